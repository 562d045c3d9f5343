package skinattrs;

/**
 * One skinnable attribute of an inflated view: its attribute name and the resource it points to
 * (recorded by view.skin.SkinLayoutInflater).
 */
public final class AttrRef {
    public final String name;
    public final int resId;

    public AttrRef(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }
}
