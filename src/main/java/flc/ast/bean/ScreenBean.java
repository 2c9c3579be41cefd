/*
 * One cast-history record holding the file path, the duration in milliseconds, a media type code
 * (7, 8 or 9, the same codes HomeFragment passes) and the cast time text, all fixed at
 * construction.
 */
package flc.ast.bean;

import stark.common.basic.bean.SelBean;

public class ScreenBean extends SelBean {
    /**
     * 投屏文件路径
     */
    private String path;
    /**
     * 时长（毫秒）
     */
    private long duration;
    /**
     * 类型：图片 7、视频 8、音频 9
     */
    private int type;
    /**
     * 投屏时间
     */
    private String time;

    public ScreenBean(String path, long duration, int type, String time) {
        this.path = path;
        this.duration = duration;
        this.type = type;
        this.time = time;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }

    public int getType() {
        return type;
    }

    public String getTime() {
        return time;
    }
}
