// Stand-in for the maker's framework stark.common.core, which no registry serves.
package stark.common.core.base;

import app.terms.TermsHost;

/**
 * The terms dialog's link to the activity that shows it.
 */
public class ActivityTermsHost implements TermsHost {
    public final BaseActivityWithTerms activity;

    public ActivityTermsHost(BaseActivityWithTerms activity) {
        this.activity = activity;
    }
}
