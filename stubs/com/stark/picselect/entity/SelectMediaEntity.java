// Stand-in for the maker's picture selector library (com.stark.picselect), which no registry serves.
package com.stark.picselect.entity;

/**
 * A picture or video of the device: file path, content uri, name, duration in milliseconds and
 * whether it is checked.
 */
public class SelectMediaEntity {
    private final String path;
    private final String uri;
    private final String mediaName;
    private final long duration;
    private boolean checked;

    public SelectMediaEntity(String path, String uri, String mediaName, long duration) {
        this.path = path;
        this.uri = uri;
        this.mediaName = mediaName;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getUri() {
        return uri;
    }

    public String getMediaName() {
        return mediaName;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
