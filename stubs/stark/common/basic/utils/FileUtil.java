// Stand-in for the maker's framework stark.common.basic, which no registry serves.
package stark.common.basic.utils;

import java.io.File;

import fileutil.StorageDirs;

public class FileUtil {
    /**
     * A path for a new file in dir under the app's storage root (StorageDirs.getRootPath()), named
     * by the time and ending in ext; dir is created and no existing file is named.
     */
    public static String generateFilePath(String dir, String ext) {
        File folder = new File(StorageDirs.getRootPath() + dir);
        folder.mkdirs();
        long time = System.currentTimeMillis();
        File file = new File(folder, time + ext);
        for (int i = 1; file.exists(); i++) {
            file = new File(folder, time + "_" + i + ext);
        }
        return file.getPath();
    }
}
