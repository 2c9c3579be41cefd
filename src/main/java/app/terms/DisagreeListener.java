package app.terms;

import android.content.DialogInterface;

import java.util.Objects;

import stark.common.core.base.ActivityTermsHost;

public class DisagreeListener implements DialogInterface.OnClickListener {

    public final TermsHost host;

    public DisagreeListener(TermsDialog dialog, TermsHost host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The host must be an ActivityTermsHost, or the cast throws; a null host fails at
        // requireNonNull.
        ActivityTermsHost termsHost = (ActivityTermsHost) host;
        Objects.requireNonNull(termsHost);
        com.blankj.utilcode.util.AppUtils.exitApp();
    }
}
