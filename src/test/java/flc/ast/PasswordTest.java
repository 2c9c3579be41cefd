/*
 * Covers the password dialogs that guard the private album. The first visit shows
 * SetPasswordDialog, later visits show InputPasswordDialog, and "forget" opens
 * ChangePasswordDialog, which checks the security answer. State lives in AppConfig's
 * SharedPreferences under key_password, key_problem and key_answer, and saved() writes these keys
 * directly to skip the set flow. privacy() creates main once per test, so repeated calls reopen a
 * dialog from the same activity.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fongls.sheng.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import config.AppConfig;
import fileutil.StorageDirs;
import flc.ast.activity.AlbumActivity;
import flc.ast.activity.MainActivity;
import flc.ast.dialog.ChangePasswordDialog;
import flc.ast.dialog.InputPasswordDialog;
import flc.ast.dialog.SetPasswordDialog;

/**
 * The private album behind a password.
 */
public class PasswordTest extends AppTest {
    /**
     * Kept across privacy() calls within one test so that every dialog opens from the same
     * MainActivity and its started activities can be checked.
     */
    private MainActivity main;

    private String[] questions() {
        // The security questions; the set dialog's hint starts at index 0 and each change tap
        // moves it on by one.
        return app().getResources().getStringArray(R.array.problem_name);
    }

    private SharedPreferences prefs() {
        return AppConfig.preferenceStore.preferences;
    }

    private void saved(String password, String question, String answer) {
        // commit writes synchronously, so the next dialog reads these values at once.
        prefs().edit().putString("key_password", password).putString("key_problem", question).putString("key_answer", answer).commit();
    }

    private Dialog privacy() {
        // Only the first call starts MainActivity and switches to the player tab.
        if (main == null) {
            main = startMain();
            tap(main.findViewById(R.id.ivRealTime));
        }
        tap(main.findViewById(R.id.ivPlayerPrivacy));
        // Whether a password is stored decides which dialog type appears here.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Types text key by key at the end of the field. */
    private EditText type(Dialog dialog, int id, String text) {
        // Appending one key at a time with the cursor at the end makes the field react per key,
        // which is what the six-character limit in setAndChangeCheckEveryField relies on.
        EditText field = dialog.findViewById(id);
        for (char c : text.toCharArray()) {
            field.setSelection(field.length());
            field.getText().append(c);
        }
        return field;
    }

    private String hint(Dialog dialog, int id) {
        return ((EditText) dialog.findViewById(id)).getHint().toString();
    }

    @Test
    public void setThenEnterOpensThePrivateAlbum() throws IOException {
        File video = new File(StorageDirs.getRootPath() + "/appEncryptAlbum", "p.mp4");
        video.getParentFile().mkdirs();
        // The private folder gets one file so that the album opened at the end lists one row.
        Files.write(video.toPath(), new byte[10]);
        Dialog set = privacy();
        assertTrue(set instanceof SetPasswordDialog);
        type(set, R.id.etSetPassword, "123456");
        type(set, R.id.etSetAgainPassword, "123456");
        // One change tap moves the question from index 0 to 1, and that question is the one saved
        // with the answer.
        tap(set.findViewById(R.id.ivSetChange));
        assertEquals(questions()[1], hint(set, R.id.etSetAnswer));
        type(set, R.id.etSetAnswer, "北京");
        tap(set.findViewById(R.id.ivSetConfirm));
        assertEquals("密码设置成功", lastToast());
        assertFalse(set.isShowing());
        assertEquals("123456", prefs().getString("key_password", null));
        assertEquals(questions()[1], prefs().getString("key_problem", null));
        assertEquals("北京", prefs().getString("key_answer", null));

        Dialog input = privacy();
        assertTrue(input instanceof InputPasswordDialog);
        type(input, R.id.etInputPassword, "123456");
        tap(input.findViewById(R.id.ivInputConfirm));
        assertFalse(input.isShowing());
        AlbumActivity album = next(main, AlbumActivity.class);
        // The right password is expected to open the private album (type 2), whose move button
        // targets the open album.
        assertEquals(2, AlbumActivity.albumType);
        assertEquals("加密相册", ((TextView) album.findViewById(R.id.tvAlbumTitle)).getText().toString());
        assertEquals("移入公开相册", ((TextView) album.findViewById(R.id.tvAlbumImportOther)).getText().toString());
        assertEquals(1, ((RecyclerView) album.findViewById(R.id.rvAlbum)).getAdapter().getItemCount());
    }

    @Test
    public void wrongPasswordToastsAndForgetChangesIt() {
        saved("111111", questions()[2], "小学");
        Dialog input = privacy();
        type(input, R.id.etInputPassword, "222222");
        tap(input.findViewById(R.id.ivInputConfirm));
        assertEquals("密码错误，请重新输入", lastToast());
        // A wrong password keeps the dialog open and starts nothing.
        assertTrue(input.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        tap(input.findViewById(R.id.tvInputForget));
        Dialog change = ShadowDialog.getLatestDialog();
        assertTrue(change instanceof ChangePasswordDialog);
        assertEquals(questions()[2], hint(change, R.id.etChangeAnswer));
        EditText answer = type(change, R.id.etChangeAnswer, "中学");
        type(change, R.id.etChangePassword, "333333");
        type(change, R.id.etChangeAgainPassword, "333333");
        tap(change.findViewById(R.id.ivChangeConfirm));
        // A wrong answer rejects the change and leaves the stored password as it was.
        assertEquals("密保答案错误", lastToast());
        assertEquals("111111", prefs().getString("key_password", null));
        // setText replaces the whole wrong answer at once before the retry.
        answer.setText("小学");
        tap(change.findViewById(R.id.ivChangeConfirm));
        assertEquals("密码修改成功", lastToast());
        assertFalse(change.isShowing());
        assertEquals("333333", prefs().getString("key_password", null));
    }

    /** Empty fields, a short password and a mismatch each toast their tip and keep the dialog. */
    private void checkFields(Dialog dialog, int password, int again, int answer, int confirm) {
        // Each row is password, repeat, answer and the expected toast. The order shows the checks
        // run password, repeat, answer, then length, then match; for example "123", "123", "a"
        // fails only on length.
        String[][] cases = {{"", "", "", "请输入密码"}, {"123", "", "", "请再次输入密码"}, {"123", "123", "", "请输入密保答案"},
                {"123", "123", "a", "密码须为6位"}, {"123456", "123457", "a", "两次输入的密码不一致"}};
        for (String[] c : cases) {
            ((EditText) dialog.findViewById(password)).setText(c[0]);
            ((EditText) dialog.findViewById(again)).setText(c[1]);
            ((EditText) dialog.findViewById(answer)).setText(c[2]);
            tap(dialog.findViewById(confirm));
            assertEquals(c[3], lastToast());
            assertTrue(dialog.isShowing());
        }
    }

    @Test
    public void setAndChangeCheckEveryField() {
        Dialog set = privacy();
        // The seventh key is refused with a toast, so the field keeps six characters.
        assertEquals("123456", type(set, R.id.etSetPassword, "1234567").getText().toString());
        assertEquals("密码最多6位", lastToast());
        assertEquals("123456", type(set, R.id.etSetAgainPassword, "1234567").getText().toString());
        assertEquals(questions()[0], hint(set, R.id.etSetAnswer));
        // Tapping change once per question wraps the hint back to index 0.
        for (int i = 0; i < questions().length; i++) tap(set.findViewById(R.id.ivSetChange));
        assertEquals(questions()[0], hint(set, R.id.etSetAnswer));
        checkFields(set, R.id.etSetPassword, R.id.etSetAgainPassword, R.id.etSetAnswer, R.id.ivSetConfirm);
        // None of the rejected cases stored a password.
        assertFalse(prefs().contains("key_password"));

        saved("111111", questions()[0], "a");
        Dialog input = privacy();
        tap(input.findViewById(R.id.tvInputForget));
        Dialog change = ShadowDialog.getLatestDialog();
        checkFields(change, R.id.etChangePassword, R.id.etChangeAgainPassword, R.id.etChangeAnswer, R.id.ivChangeConfirm);
        assertEquals("111111", prefs().getString("key_password", null));
    }
}
