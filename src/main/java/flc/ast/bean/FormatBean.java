/*
 * Pairs a display label with the VideoFormat it maps to; both values are set only in the
 * constructor and have no setters, and the rest of the class's state comes from SelBean.
 */
package flc.ast.bean;

import stark.common.basic.bean.SelBean;
import stark.common.basic.media.video.VideoFormat;

public class FormatBean extends SelBean {
    /**
     * 显示的名称
     */
    private String formatName;
    /**
     * 对应的视频格式
     */
    private VideoFormat videoFormatType;

    public FormatBean(String formatName, VideoFormat videoFormatType) {
        this.formatName = formatName;
        this.videoFormatType = videoFormatType;
    }

    public String getFormatName() {
        return formatName;
    }

    public VideoFormat getVideoFormatType() {
        return videoFormatType;
    }
}
