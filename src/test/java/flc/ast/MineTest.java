/*
 * Checks the mine tab: its buttons open settings, the privacy page, a mail chooser and the about
 * screen. It also checks that the setting switch's state carries over to a new SettingActivity,
 * and that the about rows and AboutClickListener open the terms or privacy page or finish the
 * activity. url() asserts that an intent targets BaseWebviewActivity and returns its URL extra.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fongls.sheng.R;
import com.stark.more.about.DefAboutActivity;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.about.listener.AboutClickListener;
import app.binding.MineBindingBase;
import flc.ast.activity.MainActivity;
import flc.ast.activity.SettingActivity;
import stark.common.basic.base.BaseWebviewActivity;

/**
 * The mine tab, settings and about.
 */
public class MineTest extends AppTest {

    private String url(Intent intent) {
        assertEquals(BaseWebviewActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra(BaseWebviewActivity.EXTRA_URL);
    }

    @Test
    public void eachMineButtonOpensItsScreen() {
        MainActivity main = startMain();
        // This tap switches MainActivity to the mine tab before any of its buttons are tapped.
        tap(main.findViewById(R.id.ivCartoon));
        tap(main.findViewById(R.id.ivMineSetting));
        next(main, SettingActivity.class);
        tap(main.findViewById(R.id.ivMinePrivacy));
        assertEquals("file:///android_asset/privacy.html", url(shadowOf(main).getNextStartedActivity()));
        tap(main.findViewById(R.id.ivMineFeedback));
        // Feedback starts a chooser that wraps the SENDTO mail intent in EXTRA_INTENT, so the
        // action and the mailto data are read from the inner intent.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@example.com", mail.getDataString());
        tap(main.findViewById(R.id.ivMineAboutUs));
        next(main, DefAboutActivity.class);

        // Inflating the layout separately checks that the binding's fields point at the same ids
        // the taps above used.
        MineBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(main), R.layout.fragment_mine, null, false);
        assertEquals(R.id.ivMineSetting, binding.settingView.getId());
        assertEquals(R.id.ivMinePrivacy, binding.privacyView.getId());
        assertEquals(R.id.ivMineFeedback, binding.feedbackView.getId());
        assertEquals(R.id.ivMineAboutUs, binding.aboutView.getId());
    }

    @Test
    public void settingSwitchIsRememberedAndProtectOpensPrivacy() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View switchView = setting.findViewById(R.id.ivSettingSwitch);
        // The switch starts selected; after a tap its state is read back from a fresh
        // SettingActivity, so it has to be stored somewhere other than the view.
        assertTrue(switchView.isSelected());
        tap(switchView);
        assertFalse(switchView.isSelected());
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertFalse(again.findViewById(R.id.ivSettingSwitch).isSelected());
        tap(again.findViewById(R.id.ivSettingProtect));
        assertEquals("file:///android_asset/privacy.html", url(shadowOf(again).getNextStartedActivity()));
        tap(again.findViewById(R.id.ivSettingBack));
        assertTrue(again.isFinishing());
    }

    @Test
    public void aboutActionsRunBackTermsAndPrivacy() {
        DefAboutActivity about = Robolectric.buildActivity(DefAboutActivity.class).setup().get();
        // The first child of the about screen's content root holds the rows: index 0 finishes, 1
        // opens terms and 2 opens privacy.
        LinearLayout items = (LinearLayout) ((android.view.ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        tap(items.getChildAt(1));
        assertEquals("file:///android_asset/terms.html", url(shadowOf(about).getNextStartedActivity()));
        tap(items.getChildAt(2));
        assertEquals("file:///android_asset/privacy.html", url(shadowOf(about).getNextStartedActivity()));
        // A listener built with -1 and clicked directly also opens privacy and does not finish the
        // activity.
        new AboutClickListener(about, -1).onClick(items);
        assertEquals("file:///android_asset/privacy.html", url(shadowOf(about).getNextStartedActivity()));
        assertFalse(about.isFinishing());
        tap(items.getChildAt(0));
        assertTrue(about.isFinishing());
    }
}
