// Stand-in for the Lelink casting SDK (com.hpplay.sdk), which no registry serves; the TV receiver is a device.
package com.hpplay.sdk.source.api;

import android.net.Uri;

/**
 * What to cast: the media type (101 audio, 102 video, 103 picture) and a file path or content uri.
 */
public class LelinkPlayerInfo {
    private int type;
    private String localPath;
    private Uri localUri;

    public void setType(int type) {
        this.type = type;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setLocalUri(Uri localUri) {
        this.localUri = localUri;
    }

    @Override
    public String toString() {
        return "type=" + type + " " + (localUri != null ? localUri : localPath);
    }
}
