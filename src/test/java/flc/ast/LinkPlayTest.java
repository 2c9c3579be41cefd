/*
 * Drives the link tab of MainActivity under Robolectric. It checks that a typed URL opens
 * SeeVideoActivity, that the stored history in AppConfig and the on-screen list stay in step, and
 * that empty input, lack of network and the clean dialog only toast or ask. Helpers read state two
 * ways: shown() lays out the RecyclerView and reads each row's URL text, and saved() reads the
 * stored list. Both return space-joined strings that the tests compare. Each test starts with
 * openLinkTab(), which has to run before any of the tab's views are looked up.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fongls.sheng.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import config.AppConfig;
import flc.ast.activity.MainActivity;
import flc.ast.activity.SeeVideoActivity;
import flc.ast.bean.LinkPlayBean;

/**
 * Link play from the link tab.
 */
public class LinkPlayTest extends AppTest {
    /**
     * The single URL is used both as typed input and as a preset saved entry, and it is compared
     * against the video view's URI and against the stored list.
     */
    private static final String URL = "https://example.com/movie.mp4";

    private MainActivity openLinkTab() {
        MainActivity main = startMain();
        // The link tab is reached by tapping this view, and views such as rvLinkPlay are looked up
        // only after this tap.
        tap(main.findViewById(R.id.ivVoicePacket));
        return main;
    }

    private RecyclerView list(MainActivity main) {
        return main.findViewById(R.id.rvLinkPlay);
    }

    /** The urls the tab shows. */
    private String shown(MainActivity main) {
        RecyclerView list = list(main);
        // A hidden list counts as showing nothing, so the empty state returns "" without touching
        // the adapter.
        if (list.getVisibility() != View.VISIBLE) return "";
        // Measuring and laying out at a fixed 1080x8000 size makes the RecyclerView bind a holder
        // for each visible item, so findViewHolderForAdapterPosition below returns a view for
        // every row that fits in that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        StringBuilder urls = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            urls.append(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvLinkPlayUrl)).getText()).append(' ');
        }
        // Each URL is followed by a space and trim drops the last one, so two rows give "a b" and
        // no rows give "".
        return urls.toString().trim();
    }

    private String saved() {
        List<LinkPlayBean> list = AppConfig.getLinkPlayList();
        StringBuilder urls = new StringBuilder();
        // A null stored list gives the same "" as an empty list.
        if (list != null) for (LinkPlayBean bean : list) urls.append(bean.getUrl()).append(' ');
        return urls.toString().trim();
    }

    private void type(MainActivity main, String text) {
        ((TextView) main.findViewById(R.id.etLinkPlayContent)).setText(text);
        // The text is set first and then confirm is tapped, as a user would submit; the
        // validation, the network check and the navigation all react to this tap.
        tap(main.findViewById(R.id.tvLinkPlayConfirm));
    }

    private void networkOff() {
        // Clearing the active network info makes the app see no connection for the rest of the
        // test.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void typedLinkPlaysAndIsListedOnBack() {
        MainActivity main = openLinkTab();
        assertEquals("", shown(main));
        type(main, URL);
        // The started intent is only peeked, so next() can still consume it; it is kept so the
        // result can be fed back against it later.
        Intent started = shadowOf(main).peekNextStartedActivity();
        SeeVideoActivity see = next(main, SeeVideoActivity.class);
        assertEquals(URL, shadowOf(videoView(see)).getVideoURIString());
        tap(((StandardGSYVideoPlayer) see.findViewById(R.id.gsy_vv)).getBackButton());
        assertTrue(see.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(see).getResultCode());
        // The finished activity's result is delivered to main by hand, together with the original
        // intent; the list and the history are asserted only after this call and idle().
        shadowOf(main).receiveResult(started, shadowOf(see).getResultCode(), shadowOf(see).getResultIntent());
        idle();
        assertEquals(URL, saved());
        assertEquals(URL, shown(main));
    }

    @Test
    public void emptyFieldAndNoNetworkOnlyToast() {
        // The history is preset so that the list has a row to tap once the network is off.
        AppConfig.saveLinkPlayList(Arrays.asList(new LinkPlayBean(URL)));
        MainActivity main = openLinkTab();
        type(main, "");
        assertEquals(app().getString(R.string.et_link_play_tips), lastToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        networkOff();
        type(main, URL);
        assertEquals(app().getString(R.string.link_network_tips), lastToast());
        // Resetting the toasts makes sure the next assertion sees a toast raised by the row tap,
        // not the one left over from the confirm tap.
        ShadowToast.reset();
        tapRow(list(main), 0);
        assertEquals(app().getString(R.string.link_network_tips), lastToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void cleanAsksThenEmptiesTheList() {
        AppConfig.saveLinkPlayList(Arrays.asList(new LinkPlayBean(URL), new LinkPlayBean("https://example.com/b.mp4")));
        MainActivity main = openLinkTab();
        assertEquals(URL + " https://example.com/b.mp4", shown(main));
        tap(main.findViewById(R.id.tvLinkClean));
        // getLatestDialog returns the confirmation dialog that was just shown, and its title and
        // buttons are found by id inside it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app().getString(R.string.clean_history_tips), ((TextView) dialog.findViewById(R.id.tvCleanTitle)).getText().toString());
        tap(dialog.findViewById(R.id.tvCleanCancel));
        assertFalse(dialog.isShowing());
        assertEquals(2, AppConfig.getLinkPlayList().size());

        tap(main.findViewById(R.id.tvLinkClean));
        dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.tvCleanConfirm));
        assertFalse(dialog.isShowing());
        assertEquals("", shown(main));
        // The no-data image sits beside the list under the same parent, so it is found through the
        // list's parent view.
        assertEquals(View.VISIBLE, ((View) list(main).getParent()).findViewById(R.id.ivNoData).getVisibility());
        assertEquals("", saved());

        tap(main.findViewById(R.id.tvLinkClean));
        assertEquals(app().getString(R.string.no_link_play_tips), lastToast());
        // With the list empty, a third clean tap only toasts; the latest dialog being the same
        // object shows that no new dialog opened.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void savedEntryPlaysAgainAndAddsNothing() {
        AppConfig.saveLinkPlayList(Arrays.asList(new LinkPlayBean(URL)));
        MainActivity main = openLinkTab();
        tapRow(list(main), 0);
        SeeVideoActivity see = next(main, SeeVideoActivity.class);
        assertEquals(URL, shadowOf(videoView(see)).getVideoURIString());
        tap(((StandardGSYVideoPlayer) see.findViewById(R.id.gsy_vv)).getBackButton());
        assertTrue(see.isFinishing());
        // Replaying a saved row leaves the history at one entry, so playing a URL that is already
        // stored adds no duplicate.
        assertEquals(URL, saved());
        assertEquals(URL, shown(main));
    }
}
