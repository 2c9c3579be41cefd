/*
 * Path-based file utilities for measuring and formatting sizes, checking existence, creating,
 * recursively deleting, copying or moving, listing directories and parsing file names. Most entry
 * points turn a path string into a File through getFileByPath, which yields null for a blank path,
 * so callers check for null first. Copying goes through copyFile, which hands the bytes to
 * FileStreamWriter.writeStreamToPath; copyDir recurses per entry and, for a move, deletes a source
 * only after its copy succeeded. Most failures come back as false, -1 or an empty string rather
 * than as exceptions.
 */
package fileutil;

import com.blankj.utilcode.util.ConvertUtils;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class FileHelper {

    /**
     * copyFile asks this only when the destination already exists. True lets the existing file be
     * deleted and overwritten; false leaves it alone and still counts the copy as successful.
     */
    public interface CopyCallback {
        boolean shouldCopy(File fromFile, File toFile);
    }

    /**
     * Returns an empty string for a blank or missing path. A directory is summed recursively and a
     * file is measured directly, then the size is scaled to a fitting unit with precision 3.
     */
    public static String getFormattedSize(String path) {
        final File file = getFileByPath(path);
        if (file == null) return "";
        if (file.isDirectory()) {
            final long size = getDirLength(file);
            return size != -1 ? ConvertUtils.byte2FitMemorySize(size, 3) : "";
        }
        final long size = getFileLength(file);
        return size != -1 ? ConvertUtils.byte2FitMemorySize(size, 3) : "";
    }

    public static boolean isPathExists(final String path) {
        File file = getFileByPath(path);
        if (file == null) return false;
        if (file.exists()) return true;
        // From Android Q on, a path that is not an existing file is tried as a content URI. It
        // counts as existing if a read descriptor can be opened; the descriptor is closed at once
        // and any close failure is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                Uri uri = Uri.parse(path);
                AssetFileDescriptor afd = com.blankj.utilcode.util.Utils.getApp().getContentResolver()
                        .openAssetFileDescriptor(uri, "r");
                if (afd == null) return false;
                try {
                    afd.close();
                } catch (IOException ignore) {
                }
            } catch (FileNotFoundException e) {
                return false;
            }
            return true;
        }
        // Before Q, only real files and directories count.
        return false;
    }

    public static boolean createOrExistsDir(final File file) {
        // An existing path that is a regular file yields false rather than being replaced; mkdirs
        // also creates missing parents.
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }

    public static boolean createOrExistsFile(final File file) {
        if (file == null) return false;
        if (file.exists()) return file.isFile();
        // The parent directory is created first. A bare name such as "a.txt" has no parent File,
        // so createOrExistsDir(null) makes this return false.
        if (!createOrExistsDir(file.getParentFile())) return false;
        try {
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean createFileByPath(String filePath) {
        return createOrExistsFile(getFileByPath(filePath));
    }

    public static boolean delete(final File file) {
        if (file == null) return false;
        if (file.isDirectory())
            return deleteDir(file);
        return deleteFile(file);
    }

    public static boolean deleteByPath(String filePath) {
        return delete(getFileByPath(filePath));
    }

    /**
     * dir must be non-null, and a missing directory counts as deleted. Children go first, depth
     * first, because File.delete only removes an empty directory. The walk stops at the first
     * failure, and whatever was already removed stays gone.
     */
    public static boolean deleteDir(final File dir) {
        if (!dir.exists()) return true;
        if (!dir.isDirectory()) return false;
        File[] files = dir.listFiles();
        if (files != null && files.length > 0) {
            for (File file : files) {
                if (file.isFile()) {
                    if (!file.delete()) return false;
                } else if (file.isDirectory()) {
                    if (!deleteDir(file)) return false;
                }
            }
        }
        return dir.delete();
    }

    public static boolean deleteFile(File file) {
        // True when nothing exists at the path. A directory is never removed here and yields
        // false.
        return !file.exists() || file.isFile() && file.delete();
    }

    /**
     * A blank toPath gives a null destination, which copyDir and copyFile reject with false. No
     * callback is passed, so an existing destination file is overwritten.
     */
    public static boolean copy(String fromPath, String toPath) {
        final File fromFile = getFileByPath(fromPath);
        final File toFile = getFileByPath(toPath);
        if (fromFile == null) return false;
        if (fromFile.isDirectory()) {
            return copyDir(fromFile, toFile, null, false);
        }
        return copyFile(fromFile, toFile, null, false);
    }

    /**
     * Sums file lengths recursively. A null, missing or non-directory argument gives 0, and a
     * listing that returns null adds nothing.
     */
    public static long getDirLength(final File dir) {
        if (!isDir(dir)) return 0;
        long len = 0;
        File[] files = dir.listFiles();
        if (files != null && files.length > 0) {
            for (File file : files) {
                if (file.isDirectory()) {
                    len += getDirLength(file);
                } else {
                    len += file.length();
                }
            }
        }
        return len;
    }

    public static boolean copyDir(final File srcDir,
                                  final File destDir,
                                  CopyCallback copyCallback,
                                  final boolean isMove) {
        if (srcDir == null || destDir == null) return false;
        String srcPath = srcDir.getPath() + File.separator;
        String destPath = destDir.getPath() + File.separator;
        // Refuses to copy a directory into itself or its own subtree. For src "/a/b" and dest
        // "/a/b/c", "/a/b/c/" contains "/a/b/", so this returns false. The appended separator
        // keeps "/a/bc/" from matching "/a/b/".
        if (destPath.contains(srcPath)) return false;
        if (!srcDir.exists() || !srcDir.isDirectory()) return false;
        if (!createOrExistsDir(destDir)) return false;
        File[] files = srcDir.listFiles();
        if (files != null && files.length > 0) {
            for (File file : files) {
                // Each entry keeps its name under the destination. The first failing entry aborts
                // with false and leaves the entries copied so far in place.
                File oneDestFile = new File(destPath + file.getName());
                if (file.isFile()) {
                    if (!copyFile(file, oneDestFile, copyCallback, isMove)) return false;
                } else if (file.isDirectory()) {
                    if (!copyDir(file, oneDestFile, copyCallback, isMove)) return false;
                }
            }
        }
        // For a move, the source tree is removed only after every entry was copied. copyFile has
        // already deleted its files one by one, so this clears the emptied directories.
        return !isMove || deleteDir(srcDir);
    }

    public static boolean copyFile(final File srcFile,
                                   final File destFile,
                                   CopyCallback copyCallback,
                                   final boolean isMove) {
        if (srcFile == null || destFile == null) return false;
        // Copying a file onto itself is refused.
        if (srcFile.equals(destFile)) return false;
        if (srcFile.exists()) {
            if (srcFile.isFile()) {
                if (destFile.exists()) {
                    if (copyCallback == null || copyCallback.shouldCopy(srcFile, destFile)) {
                        if (!destFile.delete()) {
                            return false;
                        }
                    } else {
                        return true;
                    }
                }
                // Creates any missing parent directories of the destination.
                if (!createOrExistsDir(destFile.getParentFile())) return false;
                try {
                    // For a move, the source is deleted only after the write returned true.
                    return FileStreamWriter.writeStreamToPath(destFile.getAbsolutePath(), new FileInputStream(srcFile))
                            && (!isMove || deleteFile(srcFile));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }
        // A missing source or a directory source ends here with false.
        return false;
    }

    public static final int DEFAULT_FLAG = 0;

    static {
        System.getProperty("line.separator");
    }

    /**
     * A blank path gives 0, but a path that does not exist gives -1 through getFileLength. A
     * directory gives its recursive total.
     */
    public static long getPathLength(final String path) {
        final File file = getFileByPath(path);
        if (file == null) return 0;
        if (file.isDirectory()) {
            return getDirLength(file);
        }
        return getFileLength(file);
    }

    public static long getFileLength(final File file) {
        if (file == null || !file.exists() || !file.isFile()) return -1;
        return file.length();
    }

    public static boolean isDir(final File file) {
        return file != null && file.exists() && file.isDirectory();
    }

    /**
     * filter must be non-null and is applied to every entry. Recursion enters each subdirectory
     * whether or not the filter accepted it, and a directory's own entry is added before its
     * contents. A non-directory argument yields an empty list.
     */
    public static List<File> listFilesInDir(final File dir,
                                            final FileFilter filter,
                                            final boolean isRecursive) {
        List<File> list = new ArrayList<>();
        if (!isDir(dir)) return list;
        File[] files = dir.listFiles();
        if (files != null && files.length > 0) {
            for (File file : files) {
                if (filter.accept(file)) {
                    list.add(file);
                }
                if (isRecursive && file.isDirectory()) {
                    list.addAll(listFilesInDir(file, filter, true));
                }
            }
        }
        return list;
    }

    public static File getFileByPath(final String path) {
        // Returns null for a blank path, as decided by StringUtils.isSpace; the other methods use
        // this null to detect bad input.
        return com.blankj.utilcode.util.StringUtils.isSpace(path) ? null : new File(path);
    }

    public static String getFileName(final String filePath) {
        if (com.blankj.utilcode.util.StringUtils.isSpace(filePath)) return "";
        int lastSep = filePath.lastIndexOf(File.separator);
        // Keeps the text after the last separator: "/sdcard/a/b.mp4" gives "b.mp4", and a path
        // without a separator is returned whole.
        return lastSep == -1 ? filePath : filePath.substring(lastSep + 1);
    }

    public static String getFileNameNoExtension(final String filePath) {
        if (com.blankj.utilcode.util.StringUtils.isSpace(filePath)) return "";
        int lastPoi = filePath.lastIndexOf('.');
        int lastSep = filePath.lastIndexOf(File.separator);
        if (lastSep == -1) {
            // With no separator, only the extension is cut: "c.txt" gives "c".
            return (lastPoi == -1 ? filePath : filePath.substring(0, lastPoi));
        }
        // A dot inside a directory name is ignored: "/a.d/b" has lastSep after lastPoi and gives
        // "b", while "/a/b.mp4" gives "b".
        if (lastPoi == -1 || lastSep > lastPoi) {
            return filePath.substring(lastSep + 1);
        }
        return filePath.substring(lastSep + 1, lastPoi);
    }

    public static String getFileExtension(final String filePath) {
        if (com.blankj.utilcode.util.StringUtils.isSpace(filePath)) return "";
        int lastPoi = filePath.lastIndexOf('.');
        int lastSep = filePath.lastIndexOf(File.separator);
        // No dot, or a dot only in a directory name, means no extension: "/a.d/b" gives "" and
        // "/a/b.mp4" gives "mp4".
        if (lastPoi == -1 || lastSep >= lastPoi) return "";
        return filePath.substring(lastPoi + 1);
    }
}
