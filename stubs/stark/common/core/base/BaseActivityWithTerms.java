// Stand-in for the maker's framework stark.common.core, which no registry serves.
package stark.common.core.base;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.terms.TermsDialog;

/**
 * An activity that shows the terms dialog until the user agrees once; after that, and on every
 * later start, it runs onTermsAgreed.
 */
public abstract class BaseActivityWithTerms extends AppCompatActivity {
    private static final String KEY_AGREED = "terms_agreed";
    private SharedPreferences preferences;

    /**
     * Runs once the terms are agreed to.
     */
    protected abstract void onTermsAgreed();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = getSharedPreferences("terms", MODE_PRIVATE);
        if (preferences.getBoolean(KEY_AGREED, false)) {
            onTermsAgreed();
        } else {
            new TermsDialog().show(this, new ActivityTermsHost(this));
        }
    }

    public void onUserTermsAgree() {
        preferences.edit().putBoolean(KEY_AGREED, true).apply();
        onTermsAgreed();
    }
}
