package app.terms;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.core.base.BaseActivityWithTerms$a;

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
        // The host must be a BaseActivityWithTerms$a, or this cast throws when the link is tapped.
        BaseActivityWithTerms$a activity = (BaseActivityWithTerms$a) host;
        BaseWebviewActivity.openAssetTerms(activity.this$0);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Drops the link underline.
        ds.setUnderlineText(false);
    }
}
