/*
 * Robolectric tests for FileHelper, FileStreamWriter and DisplayMetricsFixer that work on real
 * files under a "files" folder in the app cache. setUp first initialises Utils with the test
 * application, since Utils.getApp is used later. write and read are small helpers that create
 * parent folders and compare file contents as strings.
 */
package fileutil;

import static org.junit.Assert.*;

import android.content.res.Resources;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

/**
 * The file and screen helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class FileHelperTest {
    private File root;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        root = new File(RuntimeEnvironment.getApplication().getCacheDir(), "files");
        root.mkdirs();
    }

    /**
     * Creates any missing parent folders and overwrites an existing file, so a later write
     * replaces earlier content.
     */
    private File write(String path, String text) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes());
        }
        return file;
    }

    private String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()));
    }

    @Test
    public void copyAndMoveFoldersAndFiles() throws IOException {
        File src = new File(root, "src");
        write("src/a.txt", "a");
        write("src/sub/b.txt", "bb");
        // Copying a folder into one of its own subfolders is refused and returns false.
        assertFalse(FileHelper.copyDir(src, new File(src, "sub/inner"), null, false));
        assertTrue(FileHelper.copy(src.getPath(), new File(root, "srcCopy").getPath()));
        assertEquals("bb", read(new File(root, "srcCopy/sub/b.txt")));
        // With the move flag true, the whole source tree ends up under "moved" and src is deleted.
        assertTrue(FileHelper.copyDir(src, new File(root, "moved"), null, true));
        assertFalse(src.exists());
        assertEquals("a", read(new File(root, "moved/a.txt")));

        File from = write("from.txt", "new");
        File blocker = write("blocker", "x");
        // The target's parent "blocker" is a regular file, so the copy fails and the move flag
        // leaves the source in place.
        assertFalse(FileHelper.copyFile(from, new File(blocker, "to.txt"), null, true));
        assertTrue(from.exists());
        File to = write("to.txt", "old");
        // A callback that answers false for the existing target still yields true, but the target
        // keeps "old" and the source is not removed.
        assertTrue(FileHelper.copyFile(from, to, (f, t) -> false, true));
        assertEquals("old", read(to));
        assertTrue(from.exists());
        // With no callback, the existing target is overwritten and, because this is a move, the
        // source is deleted.
        assertTrue(FileHelper.copyFile(from, to, null, true));
        assertEquals("new", read(to));
        assertFalse(from.exists());
        // Copying a file onto itself returns false.
        assertFalse(FileHelper.copyFile(to, to, null, false));
    }

    @Test
    public void createListAndDelete() throws IOException {
        // createFileByPath also creates the missing folders x and x/y.
        assertTrue(FileHelper.createFileByPath(new File(root, "x/y/z.mp4").getPath()));
        write("x/a.txt", "a");
        // A regular file already at the path makes createOrExistsDir return false.
        assertFalse(FileHelper.createOrExistsDir(new File(root, "x/a.txt")));
        // The recursive listing counts folders too, so x/y, x/y/z.mp4 and x/a.txt give 3; the
        // non-recursive call with isFile keeps only a.txt.
        assertEquals(3, FileHelper.listFilesInDir(new File(root, "x"), f -> true, true).size());
        assertEquals(1, FileHelper.listFilesInDir(new File(root, "x"), File::isFile, false).size());
        assertTrue(FileHelper.isPathExists(new File(root, "x/y/z.mp4").getPath()));
        // deleteByPath removes a folder tree that is not empty.
        assertTrue(FileHelper.deleteByPath(new File(root, "x").getPath()));
        assertFalse(FileHelper.isPathExists(new File(root, "x").getPath()));
        // Deleting a missing file counts as success, while passing null to delete returns false.
        assertTrue(FileHelper.deleteFile(new File(root, "missing")));
        assertFalse(FileHelper.delete(null));
    }

    @Test
    public void sizesOfFilesFoldersAndMissingPaths() throws IOException {
        // 1536 'x' characters are 1536 bytes, and d/e/b.bin adds 2 bytes, so the folder totals
        // 1538.
        write("d/a.bin", new String(new char[1536]).replace('\0', 'x'));
        write("d/e/b.bin", "12");
        assertEquals(1538, FileHelper.getPathLength(new File(root, "d").getPath()));
        // Sizes are shown in KB with three decimals: 1536 / 1024 = 1.5 gives "1.500KB", and 1538 /
        // 1024 ≈ 1.50195 gives "1.502KB".
        assertEquals("1.500KB", FileHelper.getFormattedSize(new File(root, "d/a.bin").getPath()));
        assertEquals("1.502KB", FileHelper.getFormattedSize(new File(root, "d").getPath()));
        String missing = new File(root, "none").getPath();
        // A missing path gives -1 for file length and path length but 0 for folder length; a null
        // path gives 0, and a missing or blank path formats as "".
        assertEquals(-1, FileHelper.getFileLength(new File(missing)));
        assertEquals(0, FileHelper.getDirLength(new File(missing)));
        assertEquals(-1, FileHelper.getPathLength(missing));
        assertEquals(0, FileHelper.getPathLength(null));
        assertEquals("", FileHelper.getFormattedSize(missing));
        assertEquals("", FileHelper.getFormattedSize(" "));
    }

    @Test
    public void namesAndExtensions() {
        assertEquals("b.mp4", FileHelper.getFileName("/a/b.mp4"));
        assertEquals("b.mp4", FileHelper.getFileName("b.mp4"));
        assertEquals("b", FileHelper.getFileNameNoExtension("/a/b.mp4"));
        // Only the last extension is removed, so "x.tar.gz" keeps "x.tar".
        assertEquals("x.tar", FileHelper.getFileNameNoExtension("x.tar.gz"));
        // A dot in a folder name does not count as an extension: "/a.d/b" has the name "b" and the
        // extension "".
        assertEquals("b", FileHelper.getFileNameNoExtension("/a.d/b"));
        assertEquals("mp4", FileHelper.getFileExtension("/a/b.mp4"));
        assertEquals("", FileHelper.getFileExtension("/a.d/b"));
        // A trailing dot gives an empty extension, a null name gives "", and a blank path gives a
        // null File.
        assertEquals("", FileHelper.getFileExtension("/a/b."));
        assertEquals("", FileHelper.getFileName(null));
        assertNull(FileHelper.getFileByPath("  "));
    }

    @Test
    public void streamWriterReplacesAppendsAndRefusesNull() throws IOException {
        File file = write("w.txt", "old");
        // writeStreamToPath replaces the old content, and writeStream with append set to true adds
        // after it.
        assertTrue(FileStreamWriter.writeStreamToPath(file.getPath(), new ByteArrayInputStream("new".getBytes())));
        assertEquals("new", read(file));
        assertTrue(FileStreamWriter.writeStream(file, new ByteArrayInputStream("+1".getBytes()), true, null));
        assertEquals("new+1", read(file));
        // A null stream fails, and so does a target whose parent is a regular file.
        assertFalse(FileStreamWriter.writeStream(file, null, false, null));
        assertFalse(FileStreamWriter.writeStream(new File(file, "sub"), new ByteArrayInputStream(new byte[1]), false, null));
    }

    @Test
    public void displayMetricsFixerScansOnceThenUsesTheCache() {
        // Clearing the cache first forces DisplayMetricsFixer to scan on this run.
        FieldCache.metricsFields = null;
        float systemXdpi = Resources.getSystem().getDisplayMetrics().xdpi;
        // The app's xdpi is set 100 above the system value so the fixer has something to restore.
        Utils.getApp().getResources().getDisplayMetrics().xdpi = systemXdpi + 100;
        new DisplayMetricsFixer().run();
        assertEquals(systemXdpi, Utils.getApp().getResources().getDisplayMetrics().xdpi, 0);
        List<Field> cache = FieldCache.metricsFields;
        assertNotNull(cache);
        int size = cache.size();
        Utils.getApp().getResources().getDisplayMetrics().xdpi = systemXdpi + 100;
        new DisplayMetricsFixer().run();
        // The second run reuses the same cache list object with the same size, and it restores
        // xdpi again.
        assertSame(cache, FieldCache.metricsFields);
        assertEquals(size, cache.size());
        assertEquals(systemXdpi, Utils.getApp().getResources().getDisplayMetrics().xdpi, 0);
    }
}
