/*
 * Holds the terms dialog's title, cancel text and title color; construction replaces only the
 * title.
 */
package app.terms;

public class DialogConfig {
    public String title = "温馨提示";
    public String cancelText = "不同意并退出App";
    public int titleColor = 0xffff8800;

    public DialogConfig(String title) {
        this.title = title;
    }

}
