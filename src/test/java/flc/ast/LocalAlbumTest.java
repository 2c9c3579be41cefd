/*
 * Exercises LocalPlayActivity, which lists device videos from MediaStore, and AlbumActivity, which
 * lists the files in the open or private album folder chosen by the static
 * AlbumActivity.albumType. Fixtures are built two ways: addMedia registers a media row for a file,
 * and albumVideo writes a file straight into an album folder and gives it a duration through
 * ShadowMediaMetadataRetriever. Tests then check, select, import, move or delete rows, and verify
 * the results on disk through names() as well as in the adapters and toasts. Because albumType is
 * static, whatever value a test leaves there decides which album the next AlbumActivity built in
 * that test opens.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fongls.sheng.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fileutil.StorageDirs;
import flc.ast.activity.AlbumActivity;
import flc.ast.activity.LocalPlayActivity;
import flc.ast.activity.MainActivity;
import flc.ast.activity.SeeVideoActivity;

/**
 * Local videos and the open album, with the moves to the private album.
 */
public class LocalAlbumTest extends AppTest {
    /**
     * Folder names under StorageDirs.getRootPath() for the open and the private album; each begins
     * with a slash because it is appended directly onto the root path.
     */
    private static final String OPEN = "/appOpenAlbum", PRIVATE = "/appEncryptAlbum";

    /** Answers MediaStore's delete request as the device does: a pending intent to confirm. */
    public static class DeleteRequestProvider extends MediaProvider {
        /**
         * Collects every content URI that the delete requests carry, across calls; since the list
         * is static, a test clears it before relying on its size.
         */
        static final List<Uri> asked = new ArrayList<>();

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // The URIs arrive in the "clip_data" ClipData. The returned Bundle's "result" is an
            // immutable PendingIntent built from the method name, which gives the activity
            // something it can launch as an IntentSender.
            ClipData clip = extras.getParcelable("clip_data");
            for (int i = 0; i < clip.getItemCount(); i++) asked.add(clip.getItemAt(i).getUri());
            Bundle result = new Bundle();
            result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(method), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }
    }

    private MainActivity playerTab() {
        MainActivity main = startMain();
        tap(main.findViewById(R.id.ivRealTime));
        // Image and video read permissions are granted after the tab switch and before any screen
        // that queries media is opened.
        grant(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        return main;
    }

    private LocalPlayActivity openLocal() {
        MainActivity main = playerTab();
        tap(main.findViewById(R.id.ivPlayerLocal));
        return next(main, LocalPlayActivity.class);
    }

    private AlbumActivity openAlbum() {
        MainActivity main = playerTab();
        tap(main.findViewById(R.id.ivPlayerOpen));
        AlbumActivity album = next(main, AlbumActivity.class);
        // Opening the album from the player tab's open button is expected to set albumType to 1,
        // the open album.
        assertEquals(1, AlbumActivity.albumType);
        return album;
    }

    private File albumVideo(String album, String name, long durationMs) throws IOException {
        // The file goes under root plus the album folder, and the parent folders are created
        // because the album folder may not exist yet.
        File file = new File(StorageDirs.getRootPath() + album, name);
        file.getParentFile().mkdirs();
        // The content is the bytes of the file's own name, so a file's length equals its name
        // length; only the duration comes from the shadow metadata.
        Files.write(file.toPath(), name.getBytes());
        // The duration is keyed by path, so a row built from this file with 95000 ms shows
        // "01:35".
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        return file;
    }

    private static List<String> names(String album) {
        String[] names = new File(StorageDirs.getRootPath() + album).list();
        // list() gives null for a folder that does not exist, and that becomes an empty list, so
        // tests can assert isEmpty on an album that was never created.
        return names == null ? new ArrayList<>() : Arrays.asList(names);
    }

    private RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // The list fills after the activity starts, so this waits for at least one item; a list
        // that is expected to stay empty must not go through this helper.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    private void assertPlays(Activity from, String path) {
        // getNextStartedActivity consumes the intent, so each launch can be checked only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(SeeVideoActivity.class.getName(), intent.getComponent().getClassName());
        // The path to play is read from the static SeeVideoActivity.seeVideoPath, not from the
        // intent.
        assertEquals(path, SeeVideoActivity.seeVideoPath);
    }

    /** Imports the checked videos through ImportDialog and waits for the copy to finish. */
    private void importInto(LocalPlayActivity local, int button) {
        // The import button opens a chooser in which button picks the target album; after that,
        // the latest dialog is the progress dialog shown while the copy runs.
        tap(local.findViewById(R.id.tvLocalPlayImport));
        tap(ShadowDialog.getLatestDialog().findViewById(button));
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        assertEquals("导入成功", lastToast());
        // A RESULT_OK result is expected after a successful import, which the album's reload test
        // relies on.
        assertEquals(Activity.RESULT_OK, shadowOf(local).getResultCode());
    }

    @Test
    public void localVideosPlayAndImportIntoTheAlbum() throws IOException {
        File a = file("a.mp4", 10), b = file("b.mp4", 20);
        // Four media rows are registered, two of them at cache paths this test never writes, yet
        // the list is expected to hold only 2 rows.
        addMedia("video", a, 95000);
        addMedia("video", new File(app().getCacheDir(), "gone.mp4"), 1000);
        addMedia("video", new File(app().getCacheDir(), "gone2.mp4"), 1000);
        addMedia("video", b, 5000);
        LocalPlayActivity local = openLocal();
        RecyclerView list = list(local, R.id.rvLocalPlay);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 is a.mp4 at 95000 ms, which is 95 s and so shows as 1 minute 35 seconds.
        assertEquals("01:35", text(row(list, 0), R.id.tvSelectVideoTime));
        tap(row(list, 0));
        assertPlays(local, a.getPath());

        // Select switches the rows from playing to checking, so the next row tap toggles the check
        // mark instead of playing.
        tap(local.findViewById(R.id.tvLocalPlaySelect));
        tap(row(list, 1));
        assertTrue(row(list, 1).findViewById(R.id.ivSelectVideoSelector).isSelected());
        importInto(local, R.id.tvImportEncrypt);
        assertEquals(1, names(PRIVATE).size());
        // b.mp4 was written with 20 bytes and a.mp4 with 10, so a copied length of 20 shows that
        // the private album received b.
        assertEquals(20, new File(StorageDirs.getRootPath() + PRIVATE, names(PRIVATE).get(0)).length());
        assertTrue(names(OPEN).isEmpty());
    }

    @Test
    public void openAlbumListsItsVideosAndPlays() throws IOException {
        File video = albumVideo(OPEN, "v.mp4", 95000);
        // A file in the private folder checks that the open album lists only its own folder.
        albumVideo(PRIVATE, "p.mp4", 1000);
        AlbumActivity album = openAlbum();
        assertEquals("公开相册", ((TextView) album.findViewById(R.id.tvAlbumTitle)).getText().toString());
        RecyclerView list = list(album, R.id.rvAlbum);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("01:35", text(row(list, 0), R.id.tvSelectVideoTime));
        tap(row(list, 0));
        assertPlays(album, video.getPath());
    }

    @Test
    public void emptyListsAndNothingCheckedToast() throws IOException {
        LocalPlayActivity local = openLocal();
        // With no media, the empty image shows and the list stays hidden; the image is waited on
        // because the list helper waits for at least one item.
        waitFor(() -> local.findViewById(R.id.ivNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, local.findViewById(R.id.rvLocalPlay).getVisibility());
        AlbumActivity album = openAlbum();
        assertEquals(View.VISIBLE, album.findViewById(R.id.ivNoData).getVisibility());
        tap(album.findViewById(R.id.tvAlbumSelect));
        // Tapping select on an empty album only toasts.
        assertEquals("暂无视频", lastToast());

        addMedia("video", file("a.mp4", 10), 1000);
        LocalPlayActivity local2 = openLocal();
        list(local2, R.id.rvLocalPlay);
        tap(local2.findViewById(R.id.tvLocalPlaySelect));
        // In select mode with nothing checked, delete and import each only toast and leave the
        // files in place.
        tap(local2.findViewById(R.id.tvLocalPlayDelete));
        assertEquals("请先选择要删除的文件", lastToast());
        tap(local2.findViewById(R.id.tvLocalPlayImport));
        assertEquals("请先选择要导入的文件", lastToast());

        albumVideo(OPEN, "v.mp4", 1000);
        AlbumActivity album2 = openAlbum();
        tap(album2.findViewById(R.id.tvAlbumSelect));
        tap(album2.findViewById(R.id.tvAlbumDelete));
        assertEquals("请先选择要删除的文件", lastToast());
        tap(album2.findViewById(R.id.tvAlbumImportOther));
        assertEquals("请先选择要导入的文件", lastToast());
        assertEquals(1, names(OPEN).size());
    }

    @Test
    public void selectAllCountsForImportAndDelete() throws IOException {
        // Registering the provider under the "media" authority makes the delete request reach
        // DeleteRequestProvider.
        Robolectric.buildContentProvider(DeleteRequestProvider.class).create("media");
        DeleteRequestProvider.asked.clear();
        for (String name : new String[]{"a.mp4", "b.mp4", "c.mp4"}) addMedia("video", file(name, 10), 1000);
        LocalPlayActivity local = openLocal();
        RecyclerView list = list(local, R.id.rvLocalPlay);
        TextView selectAll = local.findViewById(R.id.tvLocalPlaySelectAll);
        tap(local.findViewById(R.id.tvLocalPlaySelect));
        tap(selectAll);
        // Select all flips its label, and unchecking row 2 flips it back, leaving 2 of the 3 rows
        // checked, which is why the import copies 2 files.
        assertEquals("取消全选", selectAll.getText().toString());
        tap(row(list, 2));
        assertEquals("全选", selectAll.getText().toString());
        importInto(local, R.id.tvImportOpen);
        assertEquals(2, names(OPEN).size());

        // The first tap checks all rows and the second unchecks them, so delete finds nothing
        // checked.
        tap(selectAll);
        tap(selectAll);
        tap(local.findViewById(R.id.tvLocalPlayDelete));
        assertEquals("请先选择要删除的文件", lastToast());
        tap(selectAll);
        tap(local.findViewById(R.id.tvLocalPlayDelete));
        ShadowActivity.IntentSenderRequest request = shadowOf(local).getLastIntentSenderRequest();
        // All three rows go out in one delete request, and the third URI ends in media id 3.
        assertEquals(3, DeleteRequestProvider.asked.size());
        assertEquals("content://media/external/video/media/3", DeleteRequestProvider.asked.get(2).toString());
        // The delete is completed by calling onActivityResult with the activity's own request code
        // and RESULT_OK, after which the list empties and the control bar hides.
        local.onActivityResult(request.requestCode, Activity.RESULT_OK, null);
        assertEquals("删除成功", lastToast());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, local.findViewById(R.id.ivNoData).getVisibility());
        assertEquals(View.GONE, local.findViewById(R.id.llLocalPlayControl).getVisibility());
    }

    @Test
    public void moveGoesToTheOtherAlbumAndEmptiedListBrowses() throws IOException {
        albumVideo(OPEN, "a.mp4", 1000);
        albumVideo(OPEN, "b.mp4", 2000);
        AlbumActivity album = openAlbum();
        RecyclerView list = list(album, R.id.rvAlbum);
        tap(album.findViewById(R.id.tvAlbumSelect));
        tap(row(list, 0));
        // From the open album, the move button sends the checked file to the private folder,
        // leaving one row and one file in each folder.
        tap(album.findViewById(R.id.tvAlbumImportOther));
        assertEquals("导入成功", lastToast());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, names(OPEN).size());
        assertEquals(1, names(PRIVATE).size());

        // After the move, select mode is still on, so select all checks the one remaining row.
        tap(album.findViewById(R.id.tvAlbumSelectAll));
        tap(album.findViewById(R.id.tvAlbumDelete));
        assertEquals("删除成功", lastToast());
        assertTrue(names(OPEN).isEmpty());
        assertEquals(View.VISIBLE, album.findViewById(R.id.ivNoData).getVisibility());
        // An emptied album leaves select mode: the bottom bar hides, the import button returns and
        // the select label resets.
        assertEquals(View.GONE, album.findViewById(R.id.llAlbumBottom).getVisibility());
        assertEquals(View.VISIBLE, album.findViewById(R.id.ivAlbumImport).getVisibility());
        assertEquals("选择", ((TextView) album.findViewById(R.id.tvAlbumSelect)).getText().toString());

        // Setting the static type to 2 before building the activity opens the private album.
        AlbumActivity.albumType = 2;
        AlbumActivity secret = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        RecyclerView secretList = list(secret, R.id.rvAlbum);
        assertEquals(1, secretList.getAdapter().getItemCount());
        tap(secret.findViewById(R.id.tvAlbumSelect));
        tap(secret.findViewById(R.id.tvAlbumSelectAll));
        tap(secret.findViewById(R.id.tvAlbumImportOther));
        // Moving from the private album sends the file back into the open folder, so the open
        // folder again has one file.
        assertTrue(names(PRIVATE).isEmpty());
        assertEquals(1, names(OPEN).size());
    }

    @Test
    public void albumReloadsAfterImport() throws IOException {
        addMedia("video", file("a.mp4", 30), 1000);
        albumVideo(OPEN, "v.mp4", 1000);
        AlbumActivity album = openAlbum();
        tap(album.findViewById(R.id.ivAlbumImport));
        // The album starts LocalPlayActivity for result with request code 100, and that same
        // intent is used to build the activity so it sees the same extras.
        ShadowActivity.IntentForResult started = shadowOf(album).getNextStartedActivityForResult();
        assertEquals(LocalPlayActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(100, started.requestCode);
        LocalPlayActivity local = Robolectric.buildActivity(LocalPlayActivity.class, started.intent).setup().get();
        RecyclerView localList = list(local, R.id.rvLocalPlay);
        tap(local.findViewById(R.id.tvLocalPlaySelect));
        tap(row(localList, 0));
        importInto(local, R.id.tvImportOpen);

        // Feeding LocalPlayActivity's result back is expected to reload the album, which then
        // lists the imported file next to v.mp4.
        shadowOf(album).receiveResult(started.intent, shadowOf(local).getResultCode(), shadowOf(local).getResultIntent());
        RecyclerView list = album.findViewById(R.id.rvAlbum);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, names(OPEN).size());
    }
}
