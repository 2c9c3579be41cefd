package app.terms;

import android.content.DialogInterface;

import java.util.Objects;

import stark.common.core.base.BaseActivityWithTerms$a;

public class AgreeListener implements DialogInterface.OnClickListener {

    public final TermsHost host;

    public AgreeListener(TermsDialog dialog, TermsHost host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which){
        // The host must be a BaseActivityWithTerms$a; a null host throws before onUserTermsAgree
        // is reached.
        BaseActivityWithTerms$a activity = (BaseActivityWithTerms$a) host;
        Objects.requireNonNull(activity);
        activity.this$0.onUserTermsAgree();
    }
}
