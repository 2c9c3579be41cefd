package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.hpplay.sdk.source.api.LelinkSourceSDK;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cast.CastScreenManager;
import config.AppConfig;
import fileutil.PreferenceStore;
import flc.ast.activity.MainActivity;
import flc.ast.activity.SplashActivity;

/**
 * Runs the app as a user does: from the launcher, by taps, following each started activity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * MediaStore rows by collection ("images", "video", "audio"), served by MediaProvider.
     */
    protected static final Map<String, List<Map<String, Object>>> MEDIA = new HashMap<>();

    @Before
    public void resetApp() {
        // Robolectric makes a new Application for each test; utilcodex keeps the first one.
        Utils.init(app());
        AppConfig.preferenceStore = new PreferenceStore("appConfig");
        CastScreenManager.getInstance().disconnect();
        LelinkSourceSDK.getInstance().playHistory.clear();
        System.clearProperty(LelinkSourceSDK.RECEIVERS_PROPERTY);
        MEDIA.clear();
        Robolectric.buildContentProvider(MediaProvider.class).create("media");
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Starts the launcher as a returning user (terms agreed) and opens the main tabs.
     */
    protected MainActivity startMain() {
        app().getSharedPreferences("terms", 0).edit().putBoolean("terms_agreed", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return next(splash, MainActivity.class);
    }

    /**
     * Starts the activity that from started last, which must be of class cls.
     */
    protected <T extends Activity> T next(Activity from, Class<T> cls) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until condition holds (work of background threads included).
     */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected void tap(View view) {
        view.performClick();
        idle();
    }

    /**
     * The row at position of a list, once the list holds it.
     */
    protected View row(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected void tapRow(RecyclerView list, int position) {
        tap(row(list, position));
    }

    protected String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The VideoView inside SeeVideoActivity's player.
     */
    protected static VideoView videoView(Activity see) {
        return (VideoView) ((ViewGroup) see.findViewById(com.fongls.sheng.R.id.gsy_vv)).getChildAt(0);
    }

    protected String lastToast() {
        idle();
        return ShadowToast.getLatestToast() == null ? null : ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(android.R.id.message)).getText().toString();
    }

    protected void grant(String... permissions) {
        shadowOf(app()).grantPermissions(permissions);
    }

    protected File file(String name, int size) throws IOException {
        File file = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /**
     * Adds a MediaStore row for file to collection ("images", "video" or "audio").
     */
    protected void addMedia(String collection, File file, long duration) {
        Map<String, Object> row = new HashMap<>();
        row.put("_id", (long) MEDIA.computeIfAbsent(collection, k -> new ArrayList<>()).size() + 1);
        row.put("_data", file.getPath());
        row.put("_display_name", file.getName());
        row.put("duration", duration);
        MEDIA.get(collection).add(row);
    }

    public static class MediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Map<String, Object> row : MEDIA.getOrDefault(uri.getPathSegments().get(1), new ArrayList<>())) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Adds a row whose file, written through openFile, lies in the cache folder.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            String collection = uri.getPathSegments().get(1);
            File file = new File(getContext().getCacheDir(), "public-" + values.getAsString("_display_name"));
            Map<String, Object> row = new HashMap<>();
            row.put("_id", (long) MEDIA.computeIfAbsent(collection, k -> new ArrayList<>()).size() + 1);
            row.put("_data", file.getPath());
            row.put("_display_name", values.getAsString("_display_name"));
            MEDIA.get(collection).add(row);
            return Uri.withAppendedPath(uri, String.valueOf(row.get("_id")));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            List<Map<String, Object>> rows = MEDIA.get(uri.getPathSegments().get(1));
            File file = new File((String) rows.get(Integer.parseInt(uri.getLastPathSegment()) - 1).get("_data"));
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
