package app.about.listener;

import android.view.View;

import com.stark.more.about.DefAboutActivity;

// Dispatches a click to one of the activity's handlers, chosen by action
public final class AboutClickListener implements View.OnClickListener {
    public final int action;
    public final DefAboutActivity activity;

    public AboutClickListener(DefAboutActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 goes back and action 1 opens the terms; every other value, negatives included,
        // opens the privacy page, so an unexpected action still reaches a handler.
        switch(this.action) {
            case 0:
                DefAboutActivity.onBackClick(this.activity, view);
                return;
            case 1:
                DefAboutActivity.onTermsClick(this.activity, view);
                return;
            default:
                DefAboutActivity.onPrivacyClick(this.activity, view);
        }
    }
}
