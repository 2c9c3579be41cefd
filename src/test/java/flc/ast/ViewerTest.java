/*
 * Robolectric tests of the picture, audio and video viewers. openFromHistory stores a one-entry
 * casting history, opens it from MainActivity, taps the given tab and the first row, and checks
 * the class named in the started intent. It then builds that viewer from the intent and returns
 * the controller, so tests can drive pause, stop and destroy themselves. Audio and video progress
 * is moved forward by advancing the main looper clock with play.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fongls.sheng.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.Collections;

import javax.imageio.ImageIO;

import config.AppConfig;
import flc.ast.activity.MainActivity;
import flc.ast.activity.RecordActivity;
import flc.ast.activity.SeeAudioActivity;
import flc.ast.activity.SeePicActivity;
import flc.ast.activity.SeeVideoActivity;
import flc.ast.bean.LinkPlayBean;
import flc.ast.bean.ScreenBean;

/**
 * The picture, audio and video viewers, opened from the casting history and the link tab.
 */
public class ViewerTest extends AppTest {

    /**
     * Opens the casting history holding only file (of type), taps it in its tab and starts the viewer.
     */
    private <T extends Activity> ActivityController<T> openFromHistory(File file, int type, int tabId, int listId, Class<T> viewer) {
        // saveScreenList replaces the history with just this entry, so row 0 of the chosen tab is
        // this file.
        AppConfig.saveScreenList(Collections.singletonList(new ScreenBean(file.getPath(), 60000, type, "2024-01-01")));
        MainActivity main = startMain();
        tap(main.findViewById(R.id.ivHomeRecord));
        RecordActivity record = next(main, RecordActivity.class);
        tap(record.findViewById(tabId));
        tapRow(record.findViewById(listId), 0);
        idle();
        Intent intent = shadowOf(record).getNextStartedActivity();
        assertEquals(viewer.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume.
        return Robolectric.buildActivity(viewer, intent).setup();
    }

    private File audio(String name) throws Exception {
        File file = file(name, 1000);
        // Gives ShadowMediaPlayer a 60000 ms duration for this path with no preparation delay, so
        // the shadow player can prepare and play the file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        return file;
    }

    private void play(long ms) {
        // Moves the main looper's clock by ms and runs every task that falls due, such as timed
        // progress updates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static int icon(ImageView view) {
        // The resource id the drawable was made from, so icons can be compared with R.drawable
        // ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pictureShowsWithItsName() throws Exception {
        File pic = new File(app().getCacheDir(), "beach.png");
        // Writes a real 40×30 PNG so the viewer has an image to decode.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", pic);
        SeePicActivity see = openFromHistory(pic, 7, R.id.llPic, R.id.rvPic, SeePicActivity.class).get();
        TextView back = see.findViewById(R.id.ivSeePicBack);
        assertEquals("beach.png", back.getText().toString());
        ImageView image = see.findViewById(R.id.ivSeePicImage);
        // The drawable is not yet set when the viewer opens, so the test waits for it.
        waitFor(() -> image.getDrawable() != null);
        tap(back);
        assertTrue(see.isFinishing());
    }

    @Test
    public void audioPlaysWithTimeAndStopsOnClose() throws Exception {
        ActivityController<SeeAudioActivity> screen = openFromHistory(audio("song.mp3"), 9, R.id.llAudio, R.id.rvAudio, SeeAudioActivity.class);
        SeeAudioActivity see = screen.get();
        assertEquals("song.mp3", ((TextView) see.findViewById(R.id.ivSeeAudioBack)).getText().toString());
        // After 2200 ms the start time shows whole seconds, "00:02", while the 60000 ms duration
        // shows as "01:00". The bar is checked against a 2000–2500 range to allow for how often it
        // updates.
        play(2200);
        TextView start = see.findViewById(R.id.tvSeeAudioStartTime);
        assertEquals("00:02", start.getText().toString());
        assertEquals("01:00", ((TextView) see.findViewById(R.id.tvSeeAudioEndTime)).getText().toString());
        SeekBar bar = see.findViewById(R.id.sbSeeAudio);
        assertEquals(60000, bar.getMax());
        assertTrue(bar.getProgress() >= 2000 && bar.getProgress() < 2500);
        // zanting2 is the icon while playing; bofang2 is the one shown once paused.
        assertEquals(R.drawable.zanting2, icon(see.findViewById(R.id.ivSeeAudioPlay)));
        // closing stops playback: the time no longer moves
        tap(see.findViewById(R.id.ivSeeAudioBack));
        assertTrue(see.isFinishing());
        // After destroy, 3000 ms more must leave the start time at "00:02".
        screen.pause().stop().destroy();
        play(3000);
        assertEquals("00:02", start.getText().toString());
    }

    @Test
    public void videoPlaysFollowsTheScreenAndIsReleased() throws Exception {
        File clip = file("clip.mp4", 1000);
        // Seeds one link, so the size check after going back can show that no link was added.
        AppConfig.saveLinkPlayList(Collections.singletonList(new LinkPlayBean("http://a/1.mp4")));
        ActivityController<SeeVideoActivity> screen = openFromHistory(clip, 8, R.id.llVideo, R.id.rvVideo, SeeVideoActivity.class);
        SeeVideoActivity see = screen.get();
        StandardGSYVideoPlayer player = see.findViewById(R.id.gsy_vv);
        ShadowVideoView video = shadowOf(videoView(see));
        assertEquals("clip.mp4", player.getTitleTextView().getText().toString());
        assertEquals(clip.getPath(), video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Fullscreen must request landscape orientation.
        tap(player.getFullscreenButton());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, see.getRequestedOrientation());
        // Pausing and resuming the activity must pause and restart the video view.
        screen.pause();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        screen.resume();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // back from the history (seeVideoRecord true) records no link
        tap(player.getBackButton());
        assertTrue(see.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(see).getResultCode());
        assertEquals(1, AppConfig.getLinkPlayList().size());
        screen.pause().stop().destroy();
        // Destroying the activity must stop the video.
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
    }

    @Test
    public void playErrorToastsAndRecordsNothing() {
        MainActivity main = startMain();
        tap(main.findViewById(R.id.ivVoicePacket));
        ((TextView) main.findViewById(R.id.etLinkPlayContent)).setText("https://example.com/broken.mp4");
        tap(main.findViewById(R.id.tvLinkPlayConfirm));
        SeeVideoActivity see = next(main, SeeVideoActivity.class);
        shadowOf(videoView(see)).getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertEquals(app().getString(R.string.video_play_fail_tips), lastToast());
        assertTrue(see.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(see).getResultCode());
        assertNull(AppConfig.getLinkPlayList());
    }

    @Test
    public void audioPauseAndResumeToggleTheIcon() throws Exception {
        SeeAudioActivity see = openFromHistory(audio("tune.mp3"), 9, R.id.llAudio, R.id.rvAudio, SeeAudioActivity.class).get();
        ImageView toggle = see.findViewById(R.id.ivSeeAudioPlay);
        SeekBar bar = see.findViewById(R.id.sbSeeAudio);
        play(1000);
        tap(toggle);
        assertEquals(R.drawable.bofang2, icon(toggle));
        // While paused, 3000 ms of looper time must not move the bar.
        int paused = bar.getProgress();
        play(3000);
        assertEquals(paused, bar.getProgress());
        tap(toggle);
        assertEquals(R.drawable.zanting2, icon(toggle));
        play(3000);
        // After resuming, the same 3000 ms must move the bar at least that far past the paused
        // position.
        assertTrue(bar.getProgress() >= paused + 3000);
    }
}
