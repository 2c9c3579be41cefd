/*
 * format starts a new thread for each call, picks an output path and runs convert on that thread.
 * Success, failure and progress are all posted through mainHandler, so every FormatCallback method
 * runs on the main looper. convert opens the input with an FFmpegFrameGrabber, builds a recorder
 * with the same size and channel count, copies the frames one at a time and reports progress as a
 * percentage of the input length. extension and muxer map a VideoFormat to the file suffix and to
 * FFmpeg's container name. On any exception the partial output file is deleted before onFailure is
 * posted.
 */
package formatterimpl;

import android.os.Handler;
import android.os.Looper;

import org.bytedeco.ffmpeg.global.avcodec;
import org.bytedeco.javacv.FFmpegFrameGrabber;
import org.bytedeco.javacv.FFmpegFrameRecorder;
import org.bytedeco.javacv.Frame;

import formatter.FormatCallback;
import formatter.VideoFormatter;
import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FileUtil;

/**
 * Converts a video with FFmpeg (javacv) on a background thread: every frame is decoded and encoded
 * again as MPEG-4 video with AAC audio (MP3 in avi) into a new file with the target's extension
 * under the app's "/appFormat" folder.
 */
public class VideoFormatterImpl implements VideoFormatter {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void format(String inputPath, VideoFormat videoFormat, FormatCallback callback) {
        new Thread(() -> {
            String outputPath = FileUtil.generateFilePath("/appFormat", "." + extension(videoFormat));
            try {
                convert(inputPath, outputPath, videoFormat, callback);
                mainHandler.post(() -> callback.onSuccess(outputPath));
            } catch (Exception e) {
                new java.io.File(outputPath).delete();
                // String.valueOf turns a null exception message into the text "null" instead of
                // passing null on.
                mainHandler.post(() -> callback.onFailure(String.valueOf(e.getMessage())));
            }
        }).start();
    }

    private void convert(String inputPath, String outputPath, VideoFormat videoFormat,
                         FormatCallback callback) throws Exception {
        try (FFmpegFrameGrabber grabber = new FFmpegFrameGrabber(inputPath)) {
            grabber.start();
            try (FFmpegFrameRecorder recorder = new FFmpegFrameRecorder(outputPath,
                    grabber.getImageWidth(), grabber.getImageHeight(), grabber.getAudioChannels())) {
                recorder.setFormat(muxer(videoFormat));
                recorder.setVideoCodec(avcodec.AV_CODEC_ID_MPEG4);
                // When the input reports no positive bitrate or frame rate, 2,000,000 bit/s and 30
                // fps are used instead.
                recorder.setVideoBitrate(grabber.getVideoBitrate() > 0 ? grabber.getVideoBitrate() : 2000000);
                recorder.setFrameRate(grabber.getFrameRate() > 0 ? grabber.getFrameRate() : 30);
                // Audio settings apply only when the input has audio channels. AVI output gets MP3
                // and every other target gets AAC, at the input's sample rate and 128,000 bit/s.
                if (grabber.getAudioChannels() > 0) {
                    recorder.setAudioCodec(videoFormat == VideoFormat.AVI ? avcodec.AV_CODEC_ID_MP3 : avcodec.AV_CODEC_ID_AAC);
                    recorder.setSampleRate(grabber.getSampleRate());
                    recorder.setAudioBitrate(128000);
                }
                recorder.start();
                long length = grabber.getLengthInTime();
                int lastProgress = -1;
                Frame frame;
                while ((frame = grabber.grab()) != null) {
                    recorder.record(frame);
                    // Progress is the timestamp divided by the length, both in microseconds in
                    // javacv, and capped at 100; for example, 2,500,000 of 10,000,000 gives 25.
                    // When the length is unknown, progress stays at 0.
                    int progress = length > 0 ? (int) Math.min(100, grabber.getTimestamp() * 100 / length) : 0;
                    // Only changed values are posted, so the main thread gets at most one post per
                    // percent instead of one per frame.
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        mainHandler.post(() -> callback.onProgress(progress));
                    }
                }
                // stop finishes the output file before the recorder's try block closes it; the
                // grabber is stopped only after that block ends.
                recorder.stop();
            }
            grabber.stop();
        }
    }

    private static String extension(VideoFormat videoFormat) {
        switch (videoFormat) {
            case AVI:
                return "avi";
            case MKV:
                return "mkv";
            case THREE_GP:
                return "3gp";
            case MOV:
                return "mov";
            // Any format not listed here, MP4 included, falls back to "mp4".
            default:
                return "mp4";
        }
    }

    private static String muxer(VideoFormat videoFormat) {
        // FFmpeg names the MKV container "matroska"; the other suffixes are also FFmpeg muxer
        // names, so they are reused as they are.
        return videoFormat == VideoFormat.MKV ? "matroska" : extension(videoFormat);
    }
}
