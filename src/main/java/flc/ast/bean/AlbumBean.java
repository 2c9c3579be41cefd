/*
 * Holds one album entry as three plain strings: an image path, a name and a time. Each has a
 * getter and a setter with no checks, so null or empty values are stored exactly as given.
 */
package flc.ast.bean;

import stark.common.basic.bean.SelBean;

public class AlbumBean extends SelBean {
    /**
     * 相册图片路径
     */
    private String albumPath;
    /**
     * 相册名称
     */
    private String albumName;
    /**
     * 相册时间
     */
    private String albumTime;

    /**
     * Takes the values in path, name, time order; all three are strings, so swapped arguments
     * still compile.
     */
    public AlbumBean(String albumPath, String albumName, String albumTime) {
        this.albumPath = albumPath;
        this.albumName = albumName;
        this.albumTime = albumTime;
    }

    public String getAlbumName() {
        return albumName;
    }

    public String getAlbumPath() {
        return albumPath;
    }

    public String getAlbumTime() {
        return albumTime;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setAlbumPath(String albumPath) {
        this.albumPath = albumPath;
    }

    public void setAlbumTime(String albumTime) {
        this.albumTime = albumTime;
    }
}
