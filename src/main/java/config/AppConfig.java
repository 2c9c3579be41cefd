package config;

import com.blankj.utilcode.util.GsonUtils;

import java.util.List;

import fileutil.PreferenceStore;
import flc.ast.bean.LinkPlayBean;
import flc.ast.bean.ScreenBean;

/**
 * The app's saved settings: the password store, the casting history and the played links.
 */
public class AppConfig {
    private static final String KEY_SCREEN_LIST = "key_screen_list";
    private static final String KEY_LINK_PLAY_LIST = "key_link_play_list";

    public static PreferenceStore preferenceStore = new PreferenceStore("appConfig");

    /**
     * The casting history, or null when nothing is saved.
     */
    public static List<ScreenBean> getScreenList() {
        return GsonUtils.fromJson(preferenceStore.preferences.getString(KEY_SCREEN_LIST, ""),
                GsonUtils.getListType(ScreenBean.class));
    }

    public static void saveScreenList(List<ScreenBean> list) {
        preferenceStore.preferences.edit().putString(KEY_SCREEN_LIST, GsonUtils.toJson(list)).apply();
    }

    /**
     * The played links, or null when nothing is saved.
     */
    public static List<LinkPlayBean> getLinkPlayList() {
        return GsonUtils.fromJson(preferenceStore.preferences.getString(KEY_LINK_PLAY_LIST, ""),
                GsonUtils.getListType(LinkPlayBean.class));
    }

    public static void saveLinkPlayList(List<LinkPlayBean> list) {
        preferenceStore.preferences.edit().putString(KEY_LINK_PLAY_LIST, GsonUtils.toJson(list)).apply();
    }
}
