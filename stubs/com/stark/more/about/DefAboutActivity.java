// Stand-in for the maker's about screen (com.stark.more), which no registry serves.
package com.stark.more.about;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.about.listener.AboutClickListener;
import stark.common.basic.base.BaseWebviewActivity;

/**
 * The about screen: back, the terms page and the privacy page, each wired through
 * AboutClickListener (actions 0, 1 and 2).
 */
public class DefAboutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        String[] items = {"返回", "用户协议", "隐私政策"};
        for (int action = 0; action < items.length; action++) {
            TextView item = new TextView(this);
            item.setText(items[action]);
            item.setTextSize(18);
            item.setPadding(48, 40, 48, 40);
            item.setOnClickListener(new AboutClickListener(this, action));
            layout.addView(item);
        }
        setContentView(layout);
    }

    public static void onBackClick(DefAboutActivity activity, View view) {
        activity.finish();
    }

    public static void onTermsClick(DefAboutActivity activity, View view) {
        BaseWebviewActivity.openAssetTerms(activity);
    }

    public static void onPrivacyClick(DefAboutActivity activity, View view) {
        BaseWebviewActivity.openAssetPrivacy(activity);
    }
}
