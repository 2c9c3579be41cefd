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
        // Action 0 runs f and action 1 runs e; every other value, negatives included, runs d, so
        // an unexpected action still reaches a handler.
        switch(this.action) {
            case 0:
                DefAboutActivity.f(this.activity, view);
                return;
            case 1:
                DefAboutActivity.e(this.activity, view);
                return;
            default:
                DefAboutActivity.d(this.activity, view);
        }
    }
}
