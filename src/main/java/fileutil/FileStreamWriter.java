/*
 * Copies an InputStream into a file through a 512 KiB buffer and reports success as a boolean;
 * FileHelper.copyFile uses it to copy file contents. The target file and its parent directories
 * are created first through FileHelper.createOrExistsFile.
 */
package fileutil;

import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileStreamWriter {
    public interface StreamCallback {
    }

    public static boolean writeStreamToPath(String filePath, InputStream is) {
        // Always overwrites rather than appends.
        return writeStream(FileHelper.getFileByPath(filePath), is, false, null);
    }

    public static boolean writeStream(File file, InputStream is, boolean append, StreamCallback callback) {
        if (is == null || !FileHelper.createOrExistsFile(file)) {
            Log.e("FileIOUtils", "create file <" + file + "> failed.");
            return false;
        }
        OutputStream os = null;
        try {
            // 524288 bytes is 512 KiB, used both for the buffered stream and for each read chunk.
            os = new BufferedOutputStream(new FileOutputStream(file, append), 524288);
            byte data[] = new byte[524288];
            int len;
            while ((len = is.read(data)) != -1) {
                os.write(data, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Once writing has started, both streams are closed here whether or not it succeeded,
            // so the caller must not reuse the input stream.
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
