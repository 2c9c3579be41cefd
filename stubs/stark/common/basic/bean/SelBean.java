// Stand-in for the maker's framework stark.common.basic, which no registry serves.
package stark.common.basic.bean;

/**
 * A list item that can be selected.
 */
public class SelBean {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
