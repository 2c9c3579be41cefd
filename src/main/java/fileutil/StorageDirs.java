package fileutil;

import java.io.File;

public final class StorageDirs {

    /**
     * The folder that holds the app's albums and outputs: the app's external files folder, or its
     * internal one when there is no external storage.
     */
    public static String getRootPath() {
        File dir = com.blankj.utilcode.util.Utils.getApp().getExternalFilesDir(null);
        if (dir == null) {
            dir = com.blankj.utilcode.util.Utils.getApp().getFilesDir();
        }
        return dir.getPath();
    }
}
