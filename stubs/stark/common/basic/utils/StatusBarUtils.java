// Stand-in for the maker's framework stark.common.basic, which no registry serves.
package stark.common.basic.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/**
 * Colours the status bar and its text.
 */
public class StatusBarUtils {
    private final Activity activity;
    private int color = Color.WHITE;

    private StatusBarUtils(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarUtils with(Activity activity) {
        return new StatusBarUtils(activity);
    }

    public StatusBarUtils setColor(int color) {
        this.color = color;
        return this;
    }

    public void init() {
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * Dark status bar text when dark is true, light text otherwise.
     */
    public static void setSystemStatusTextColor(boolean dark, Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
