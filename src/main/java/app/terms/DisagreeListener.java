package app.terms;

import android.content.DialogInterface;

import java.util.Objects;

import stark.common.core.base.BaseActivityWithTerms$a;

public class DisagreeListener implements DialogInterface.OnClickListener {

    public final TermsHost host;

    public DisagreeListener(TermsDialog dialog, TermsHost host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The host must be a BaseActivityWithTerms$a, or the cast throws; a null host fails at
        // requireNonNull.
        BaseActivityWithTerms$a activity = (BaseActivityWithTerms$a) host;
        Objects.requireNonNull(activity);
        com.blankj.utilcode.util.AppUtils.exitApp();
    }
}
