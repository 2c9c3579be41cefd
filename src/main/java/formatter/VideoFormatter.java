package formatter;

import stark.common.basic.media.video.VideoFormat;

/**
 * Converts a video into another container format.
 */
public interface VideoFormatter {
    void format(String inputPath, VideoFormat videoFormat, FormatCallback callback);
}
