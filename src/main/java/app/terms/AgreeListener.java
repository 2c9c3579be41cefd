package app.terms;

import android.content.DialogInterface;

import java.util.Objects;

import stark.common.core.base.ActivityTermsHost;

public class AgreeListener implements DialogInterface.OnClickListener {

    public final TermsHost host;

    public AgreeListener(TermsDialog dialog, TermsHost host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which){
        // The host must be an ActivityTermsHost; a null host throws before onUserTermsAgree
        // is reached.
        ActivityTermsHost termsHost = (ActivityTermsHost) host;
        Objects.requireNonNull(termsHost);
        termsHost.activity.onUserTermsAgree();
    }
}
