/*
 * Drives recording in ShotActivity and saving in ShotResultActivity. The first test switches
 * camera facing and runs the on-screen timer by advancing the main looper. It then ends a
 * recording by invoking CameraView's internal video-taken dispatch through reflection, and checks
 * that the result screen plays the file. The second test saves one file into each album through
 * ShotResultActivity.shotResultPath and reads it back from AlbumActivity, with the static
 * albumType set to match.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.fongls.sheng.R;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Mode;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import app.media.adapter.AlbumSelectAdapter;
import fileutil.StorageDirs;
import flc.ast.activity.AlbumActivity;
import flc.ast.activity.MainActivity;
import flc.ast.activity.ShotActivity;
import flc.ast.activity.ShotResultActivity;

/**
 * Shoot a video, then keep it in an album.
 */
public class ShotTest extends AppTest {

    /** Hands file to the camera's listeners as its engine does when a recording ends. */
    private void videoTaken(CameraView camera, File file) throws Exception {
        // The stub result class and the mCameraCallbacks field are not public, so both are reached
        // by reflection and made accessible; renaming either inside the camera library breaks this
        // helper.
        Class<?> stubClass = Class.forName("com.otaliastudios.cameraview.VideoResult$Stub");
        Constructor<?> constructor = stubClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object stub = constructor.newInstance();
        // Only the file field is filled in, and it is the path the result screen is then expected
        // to play.
        stubClass.getField("file").set(stub, file);
        Field field = CameraView.class.getDeclaredField("mCameraCallbacks");
        field.setAccessible(true);
        Object callbacks = field.get(camera);
        Method dispatch = callbacks.getClass().getMethod("dispatchOnVideoTaken", stubClass);
        dispatch.setAccessible(true);
        // Dispatching on the callbacks object delivers the result to the camera's listeners as a
        // finished recording would.
        dispatch.invoke(callbacks, stub);
    }

    @Test
    public void recordedVideoOpensTheResult() throws Exception {
        MainActivity main = startMain();
        tap(main.findViewById(R.id.ivRealTime));
        grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        tap(main.findViewById(R.id.tvPlayerShot));
        ShotActivity shot = next(main, ShotActivity.class);
        CameraView camera = shot.findViewById(R.id.cameraView);
        assertEquals(Mode.VIDEO, camera.getMode());
        Facing facing = camera.getFacing();
        tap(shot.findViewById(R.id.ivShotSwitch));
        // The switch must change facing from whatever value it started with.
        assertNotEquals(facing, camera.getFacing());

        View time = shot.findViewById(R.id.llShotTime);
        TextView recordTime = shot.findViewById(R.id.tvShotRecordTime);
        assertEquals(View.GONE, time.getVisibility());
        // The first confirm tap starts recording and shows the timer at 00:00.
        tap(shot.findViewById(R.id.flShotConfirm));
        assertEquals(View.VISIBLE, time.getVisibility());
        assertEquals("00:00", recordTime.getText().toString());
        // Sixty-five one-second looper advances make 65 s, which shows as 1 minute 5 seconds.
        for (int i = 0; i < 65; i++) ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("01:05", recordTime.getText().toString());
        // The second confirm tap stops recording and hides the timer.
        tap(shot.findViewById(R.id.flShotConfirm));
        assertEquals(View.GONE, time.getVisibility());

        File video = new File(StorageDirs.getRootPath(), "shot.mp4");
        Files.write(video.toPath(), new byte[64]);
        videoTaken(camera, video);
        ShotResultActivity result = next(shot, ShotResultActivity.class);
        VideoView player = result.findViewById(R.id.videoView);
        assertEquals(video.getPath(), shadowOf(player).getVideoPath());
        assertTrue(player.isPlaying());
    }

    @Test
    public void eachSaveLandsInItsAlbum() throws Exception {
        File video = file("shot.mp4", 300);
        ShotResultActivity.shotResultPath = video.getPath();
        ShotResultActivity result = Robolectric.buildActivity(ShotResultActivity.class).setup().get();
        // Index type - 1 pairs each album type, 1 open and 2 private, with its save button and its
        // expected toast.
        int[] buttons = {R.id.tvShotResultSaveOpen, R.id.tvSHotResultSavePrivacy};
        String[] toasts = {"已保存到公开相册", "已保存到加密相册"};
        for (int type = 1; type <= 2; type++) {
            tap(result.findViewById(buttons[type - 1]));
            ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertEquals("正在保存…", shadowOf(dialog).getMessage().toString());
            waitFor(() -> !dialog.isShowing());
            assertEquals(toasts[type - 1], lastToast());

            AlbumActivity.albumType = type;
            AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class).setup().get();
            AlbumSelectAdapter listed = (AlbumSelectAdapter) ((RecyclerView) album.findViewById(R.id.rvAlbum)).getAdapter();
            // Each album is expected to hold exactly this one copy, which also shows that the
            // other save went to the other folder.
            assertEquals(1, listed.getItemCount());
            File copy = new File(listed.getItem(0).getAlbumPath());
            assertEquals(type == 1 ? "appOpenAlbum" : "appEncryptAlbum", copy.getParentFile().getName());
            // A length of 300 matches the source file, so the whole file was copied.
            assertEquals(300, copy.length());
        }
        // With the source deleted, another save is expected to end with a toast other than the
        // success ones.
        video.delete();
        tap(result.findViewById(R.id.tvShotResultSaveOpen));
        waitFor(() -> "保存失败".equals(lastToast()));
    }
}
