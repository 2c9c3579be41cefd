package app.terms;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.core.base.ActivityTermsHost;

/**
 * 点击后打开用户协议
 */
public class TermsSpan extends ClickableSpan {

    /**
     * Only the host is kept; the dialog argument is unused.
     */
    public final TermsHost host;

    public TermsSpan(TermsDialogBase dialog, TermsHost activity) {
        this.host = activity;
    }

    @Override
    public void onClick(View widget) {
        // The host must be an ActivityTermsHost, or this cast throws when the link is tapped.
        ActivityTermsHost termsHost = (ActivityTermsHost) host;
        BaseWebviewActivity.openAssetTerms(termsHost.activity);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Drops the link underline.
        ds.setUnderlineText(false);
    }
}
