/*
 * Tests the app's video format conversion end to end under Robolectric. A short mp4 is built with
 * JavaCV's FFmpegFrameRecorder, and the conversion screen is reached by tapping through the main
 * and picker screens. The target, name and encoding fields are set through their selection
 * dialogs, and the result is checked through the toast and the written file. One test calls the
 * shared formatter directly for each target container and reads each output back with
 * FFmpegFrameGrabber. Conversion finishes asynchronously, so every check first polls with waitFor.
 */
package flc.ast;

import static org.junit.Assert.*;

import android.Manifest;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fongls.sheng.R;

import org.bytedeco.ffmpeg.global.avcodec;
import org.bytedeco.javacv.FFmpegFrameGrabber;
import org.bytedeco.javacv.FFmpegFrameRecorder;
import org.bytedeco.javacv.Frame;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.Arrays;

import fileutil.StorageDirs;
import flc.ast.activity.FormatPlayActivity;
import flc.ast.activity.MainActivity;
import flc.ast.activity.SelectVideoActivity;
import formatter.FormatCallback;
import formatterholder.FormatterHolder;
import stark.common.basic.media.video.VideoFormat;

/**
 * Format conversion.
 */
public class FormatTest extends AppTest {

    /**
     * A one-second 64x48 mp4 with a tone, made with FFmpeg.
     */
    private File video(String name) throws Exception {
        File file = new File(app().getCacheDir(), name);
        // The arguments are width 64, height 48 and one audio channel, so the audio is mono.
        try (FFmpegFrameRecorder recorder = new FFmpegFrameRecorder(file, 64, 48, 1)) {
            recorder.setFormat("mp4");
            recorder.setVideoCodec(avcodec.AV_CODEC_ID_MPEG4);
            recorder.setAudioCodec(avcodec.AV_CODEC_ID_AAC);
            // Ten frames at 10 fps make one second of video.
            recorder.setFrameRate(10);
            recorder.setSampleRate(22050);
            recorder.start();
            for (int i = 0; i < 10; i++) {
                // Each frame is 64*48*3 unsigned bytes, filled with the flat level i*25 (0, 25 …
                // 225), so every frame differs and no level exceeds 255.
                Frame frame = new Frame(64, 48, Frame.DEPTH_UBYTE, 3);
                ByteBuffer pixels = (ByteBuffer) frame.image[0];
                while (pixels.hasRemaining()) pixels.put((byte) (i * 25));
                recorder.record(frame);
                // 2205 samples at 22050 Hz are 0.1 s, one video frame's worth, so the audio also
                // lasts one second.
                short[] samples = new short[2205];
                // The amplitude of 8000 stays inside the short range, and s/5.0 gives a period of
                // about 31.4 samples, roughly 700 Hz at 22050 Hz.
                for (int s = 0; s < samples.length; s++) samples[s] = (short) (8000 * Math.sin(s / 5.0));
                recorder.recordSamples(22050, 1, ShortBuffer.wrap(samples));
            }
            // stop() flushes the encoders and writes the container trailer; the grabber reads that
            // trailer later.
            recorder.stop();
        }
        return file;
    }

    /**
     * The video is registered as device media and the read permissions are granted before any
     * screen starts. The method then taps through the main screen to the picker, confirms its
     * first row and returns the conversion screen.
     */
    private FormatPlayActivity openFormatScreen(File input) {
        addMedia("video", input, 1000);
        grant(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        MainActivity main = startMain();
        tap(main.findViewById(R.id.ivRealTime));
        tap(main.findViewById(R.id.ivPlayerFormat));
        SelectVideoActivity select = next(main, SelectVideoActivity.class);
        tapRow(select.findViewById(R.id.rvSelectVideo), 0);
        tap(select.findViewById(R.id.ivSelectVideoConfirm));
        return next(select, FormatPlayActivity.class);
    }

    /**
     * Opens the dialog of field, taps row and confirms; returns the rows' texts as first shown, a
     * selected one marked with *.
     */
    private String[] pick(FormatPlayActivity screen, int field, int row) {
        tap(screen.findViewById(field));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.rvFormat);
        String[] texts = new String[rows.getAdapter().getItemCount()];
        for (int i = 0; i < texts.length; i++) {
            TextView name = row(rows, i).findViewById(R.id.tvFormatName);
            texts[i] = (name.isSelected() ? "*" : "") + name.getText();
        }
        tapRow(rows, row);
        tap(dialog.findViewById(R.id.tvFormatConfirm));
        return texts;
    }

    @Test
    public void convertsThePickedVideoUnderTheGivenName() throws Exception {
        File input = video("input.mp4");
        FormatPlayActivity screen = openFormatScreen(input);
        pick(screen, R.id.tvFormatPlayTarget, 1);
        ((EditText) screen.findViewById(R.id.etFormatPlayName)).setText("clip");
        tap(screen.findViewById(R.id.ivFormatPlayConfirm));
        waitFor(() -> "格式转换成功".equals(lastToast()));
        File output = new File(StorageDirs.getRootPath() + "/appFormat/clip.avi");
        assertTrue(output.length() > 0);
        try (FFmpegFrameGrabber grabber = new FFmpegFrameGrabber(output)) {
            grabber.start();
            assertEquals("avi", grabber.getFormat());
        }
        // A copy named "public-" plus the output name must also appear in the cache dir, at the
        // same size.
        assertEquals(output.length(), new File(app().getCacheDir(), "public-clip.avi").length());

        // a second video under a name that is taken is not renamed over it
        long length = output.length();
        tap(screen.findViewById(R.id.ivFormatPlayConfirm));
        waitFor(() -> "格式转换失败".equals(lastToast()));
        assertEquals(length, output.length());
    }

    @Test
    public void eachTargetIsWrittenAsThatContainer() throws Exception {
        File input = video("input.mp4");
        // Each row gives the enum name, the expected extension and a prefix of FFmpeg's demuxer
        // name. mp4, 3gp and mov are all read by FFmpeg's one "mov,mp4,…" demuxer, and mkv reports
        // "matroska,webm", hence startsWith.
        String[][] expected = {{"MP4", "mp4", "mov,mp4"}, {"AVI", "avi", "avi"}, {"MKV", "mkv", "matroska"},
                {"THREE_GP", "3gp", "mov,mp4"}, {"MOV", "mov", "mov,mp4"}};
        for (String[] target : expected) {
            // Slot 0 takes the success path and slot 1 the failure message; an array lets the
            // anonymous callback write to a final local.
            String[] result = new String[2];
            FormatterHolder.formatter.format(input.getPath(), VideoFormat.valueOf(target[0]), new FormatCallback() {
                public void onSuccess(String path) {
                    result[0] = path;
                }

                public void onFailure(String msg) {
                    result[1] = msg;
                }

                public void onProgress(int progress) {
                }
            });
            // Waits for whichever callback comes first, then requires that it was success.
            waitFor(() -> result[0] != null || result[1] != null);
            assertNull(result[1]);
            assertTrue(result[0].endsWith("." + target[1]));
            try (FFmpegFrameGrabber grabber = new FFmpegFrameGrabber(result[0])) {
                grabber.start();
                assertTrue(grabber.getFormat(), grabber.getFormat().startsWith(target[2]));
                assertTrue(grabber.getLengthInFrames() > 0);
            }
        }
    }

    @Test
    public void aFileThatIsNoVideoFails() throws Exception {
        FormatPlayActivity screen = openFormatScreen(file("broken.mp4", 100));
        pick(screen, R.id.tvFormatPlayTarget, 0);
        ((EditText) screen.findViewById(R.id.etFormatPlayName)).setText("x");
        tap(screen.findViewById(R.id.ivFormatPlayConfirm));
        waitFor(() -> "格式转换失败".equals(lastToast()));
        // After a failure the output folder must hold no file, not even a partial one.
        assertEquals(0, new File(StorageDirs.getRootPath() + "/appFormat").list().length);
    }

    @Test
    public void dialogsShowAndSetTheFieldsAndConfirmNeedsFormatAndName() throws Exception {
        FormatPlayActivity screen = openFormatScreen(file("a.mp4", 10));
        tap(screen.findViewById(R.id.ivFormatPlayConfirm));
        assertEquals("请选择目标格式", lastToast());
        assertEquals(Arrays.asList("mp4", "avi（推荐）", "mkv", "3gp", "mov"), Arrays.asList(pick(screen, R.id.tvFormatPlayTarget, 2)));
        assertEquals("*mkv", pick(screen, R.id.tvFormatPlayTarget, 2)[2]);
        tap(screen.findViewById(R.id.ivFormatPlayConfirm));
        assertEquals("请输入文件名称", lastToast());
        // each field shows the value picked, with its unit, and the dialog marks it again
        assertEquals("*2000kbps", pick(screen, R.id.tvFormatPlayBitRate, 2)[1]);
        assertEquals("5000kb/s", ((TextView) screen.findViewById(R.id.tvFormatPlayBitRate)).getText().toString());
        assertEquals("*5000kbps", pick(screen, R.id.tvFormatPlayBitRate, 2)[2]);
        // Row 4 of the frame rate list is 20fps; the field shows it with its own unit.
        pick(screen, R.id.tvFormatPlayFrameRate, 4);
        assertEquals("20帧/秒", ((TextView) screen.findViewById(R.id.tvFormatPlayFrameRate)).getText().toString());
        assertEquals("*20fps", pick(screen, R.id.tvFormatPlayFrameRate, 4)[4]);
        pick(screen, R.id.tvFormatPlayResolutionRatio, 2);
        assertEquals("*720P", pick(screen, R.id.tvFormatPlayResolutionRatio, 2)[2]);

        EditText name = screen.findViewById(R.id.etFormatPlayName);
        name.setText("abcdef");
        // The cursor is placed at the end, so append adds a seventh character, which the field
        // rejects while showing the six-character limit toast.
        name.setSelection(6);
        name.getText().append("g");
        assertEquals("abcdef", name.getText().toString());
        assertEquals("最多输入6个字符", lastToast());
    }
}
