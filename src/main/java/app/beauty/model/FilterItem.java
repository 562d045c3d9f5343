package app.beauty.model;

/**
 * One adjustable beauty or filter value of the panel: the key its value is stored under, its label,
 * and the icons shown when the value is changed from its default or not.
 */
public final class FilterItem {
    public final String name;
    public final int labelRes;
    public final int selectedIconRes;
    public final int unselectedIconRes;

    public FilterItem(String name, int labelRes, int selectedIconRes, int unselectedIconRes) {
        this.name = name;
        this.labelRes = labelRes;
        this.selectedIconRes = selectedIconRes;
        this.unselectedIconRes = unselectedIconRes;
    }
}
