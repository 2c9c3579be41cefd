// Stand-in for the maker's framework stark.common.basic, which no registry serves.
package stark.common.basic.media.bean;

import stark.common.basic.bean.SelBean;

/**
 * An audio file of the device: name, path and duration in milliseconds.
 */
public class AudioBean extends SelBean {
    private final String name;
    private final String path;
    private final long duration;

    public AudioBean(String name, String path, long duration) {
        this.name = name;
        this.path = path;
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }
}
