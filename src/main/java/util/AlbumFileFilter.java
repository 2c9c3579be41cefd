/*
 * Keeps only regular files whose lowercased extension appears in VIDEO_EXTENSIONS.
 */
package util;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.List;

import fileutil.FileHelper;

/**
 * Accepts the video files of an album folder.
 */
public class AlbumFileFilter implements FileFilter {
    private static final List<String> VIDEO_EXTENSIONS = Arrays.asList("mp4", "avi", "mkv", "3gp", "mov", "flv");

    @Override
    public boolean accept(File file) {
        // Folders are refused, and a name with no extension gives "", which matches nothing; a
        // file named "CLIP.MOV" passes as "mov".
        return file.isFile() && VIDEO_EXTENSIONS.contains(FileHelper.getFileExtension(file.getName()).toLowerCase());
    }
}
