// Stand-in for the maker's framework stark.common.core, which no registry serves.
package stark.common.core.base;

import app.terms.TermsHost;

/**
 * The terms dialog's link to the activity that shows it.
 */
public class BaseActivityWithTerms$a implements TermsHost {
    public final BaseActivityWithTerms this$0;

    public BaseActivityWithTerms$a(BaseActivityWithTerms activity) {
        this$0 = activity;
    }
}
