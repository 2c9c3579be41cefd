/*
 * Builds an AlertDialog whose message carries two clickable spans over the bracketed agreement
 * names. It then sets LinkMovementMethod on the message view so that taps reach those spans. The
 * dialog closes only through its agree or disagree button, each of which is handed the host.
 */
package app.terms;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.fongls.sheng.R;

/**
 * 用户协议和隐私政策的弹窗：标题、带两个链接的正文、同意与不同意并退出。
 */
public class TermsDialogBase {

    public AlertDialog show(Activity activity, TermsHost host) {
        DialogConfig config = new DialogConfig(activity.getString(R.string.terms_title));
        String content = activity.getString(R.string.terms_content);
        SpannableString text = new SpannableString(content);
        link(text, content, "《用户协议》", new TermsSpan(this, host));
        link(text, content, "《隐私政策》", new PrivacyPolicySpan(this, host));
        // setCancelable(false) stops the back key and outside taps from dismissing the dialog.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(config.title)
                .setMessage(text)
                .setCancelable(false)
                .setPositiveButton(R.string.terms_agree, new AgreeListener((TermsDialog) this, host))
                .setNegativeButton(config.cancelText, new DisagreeListener((TermsDialog) this, host))
                .show();
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
        return dialog;
    }

    /**
     * indexOf marks only the first occurrence of name. If content lacks name, start is -1 and
     * setSpan throws, so the terms string must contain both bracketed names.
     */
    private static void link(SpannableString text, String content, String name, Object span) {
        int start = content.indexOf(name);
        text.setSpan(span, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
