// Stand-in for the maker's framework stark.common.basic, which no registry serves.
package stark.common.basic.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies files between the app's private storage and the shared collections.
 */
public class FileP2pUtil {
    /**
     * Adds a copy of the video at path to the shared Movies collection; returns its uri, or null.
     */
    public static Uri copyPrivateVideoToPublic(Context context, String path) {
        File file = new File(path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(file);
             OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return uri;
        } catch (IOException | RuntimeException e) {
            context.getContentResolver().delete(uri, null, null);
            return null;
        }
    }
}
