/*
 * Robolectric tests of the terms dialog that SplashActivity shows on a first launch, and of the
 * four-tab bar in MainActivity. launchFirstTime builds the splash screen and hands back both the
 * dialog and the activity, the activity through a one-slot array because a Java method returns a
 * single value. The terms tests accept, follow the two links, or decline; the tab test taps each
 * tab and checks which tab is selected and which fragment is visible.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.text.Spanned;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.terms.PrivacyPolicySpan;
import app.terms.TermsSpan;
import flc.ast.activity.MainActivity;
import flc.ast.activity.SplashActivity;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.LinkFragment;
import flc.ast.fragment.MineFragment;
import flc.ast.fragment.PlayerFragment;
import stark.common.basic.base.BaseWebviewActivity;

/**
 * Terms on first start and the main tabs.
 */
public class StartTest extends AppTest {

    /**
     * Fails at once unless a dialog is showing right after setup, so every caller starts from a
     * state where the terms have not been agreed.
     */
    private AlertDialog launchFirstTime(SplashActivity[] splash) {
        splash[0] = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void agreeOpensTheTabsAndIsRemembered() {
        SplashActivity[] splash = new SplashActivity[1];
        AlertDialog dialog = launchFirstTime(splash);
        // android.R.id.message is the framework id of an AlertDialog's message view.
        CharSequence text = ((TextView) dialog.findViewById(android.R.id.message)).getText();
        assertTrue(text.toString().contains("《用户协议》"));
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        next(splash[0], MainActivity.class);
        assertTrue(splash[0].isFinishing());

        // A second splash that finishes at once and starts another activity is how the test shows
        // the agreement was stored.
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(second.isFinishing());
        assertNotNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void linksOpenTheirPages() {
        SplashActivity[] splash = new SplashActivity[1];
        AlertDialog dialog = launchFirstTime(splash);
        TextView message = dialog.findViewById(android.R.id.message);
        Spanned text = (Spanned) message.getText();
        // Clicks the first TermsSpan in the message and checks only the URL extra of the intent it
        // starts; the privacy link below is instead followed into the started page.
        text.getSpans(0, text.length(), TermsSpan.class)[0].onClick(message);
        assertEquals("file:///android_asset/terms.html", shadowOf(splash[0]).getNextStartedActivity().getStringExtra(BaseWebviewActivity.EXTRA_URL));
        text.getSpans(0, text.length(), PrivacyPolicySpan.class)[0].onClick(message);
        BaseWebviewActivity page = next(splash[0], BaseWebviewActivity.class);
        // The page's WebView is taken as the first child of its content view.
        android.webkit.WebView web = (android.webkit.WebView) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("file:///android_asset/privacy.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void disagreeExitsTheApp() {
        SplashActivity[] splash = new SplashActivity[1];
        AlertDialog dialog = launchFirstTime(splash);
        SecurityManager old = System.getSecurityManager();
        // The replacement turns System.exit into a SecurityException that carries the status, so
        // "exit 0" can be asserted. It allows every other permission, so the test keeps running
        // and the old manager can be restored in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            tap(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
            // Reached only if the negative button returned without calling System.exit.
            fail("the app did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(old);
        }
        assertTrue(splash[0].isFinishing());
        // Declining leaves the stored flag false, with false as the default when the key is
        // absent.
        assertFalse(app().getSharedPreferences("terms", 0).getBoolean("terms_agreed", false));
    }

    @Test
    public void tabsSwitchThePage() {
        MainActivity main = startMain();
        TextView[] tabs = {main.findViewById(com.fongls.sheng.R.id.ivHome), main.findViewById(com.fongls.sheng.R.id.ivRealTime),
                main.findViewById(com.fongls.sheng.R.id.ivVoicePacket), main.findViewById(com.fongls.sheng.R.id.ivCartoon)};
        Class<?>[] pages = {HomeFragment.class, PlayerFragment.class, LinkFragment.class, MineFragment.class};
        // Walks the tabs from last to first, so the home tab is tapped only after another tab has
        // been shown.
        for (int i = tabs.length - 1; i >= 0; i--) {
            tap(tabs[i]);
            for (int j = 0; j < tabs.length; j++) {
                assertEquals(i == j, tabs[j].isSelected());
            }
            Fragment shown = null;
            // assertNull fails on a second visible fragment, so exactly one page may be visible
            // after each tap.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) {
                    assertNull(shown);
                    shown = f;
                }
            }
            assertEquals(pages[i], shown.getClass());
            // The shown page must sit in the flFragment container.
            assertEquals(com.fongls.sheng.R.id.flFragment, ((android.view.View) shown.getView().getParent()).getId());
        }
    }
}
