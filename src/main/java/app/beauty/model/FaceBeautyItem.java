package app.beauty.model;

/**
 * One face style of the beauty panel: its name, icon and label, and the key of the style (null for
 * the entry that applies no style).
 */
public final class FaceBeautyItem {
    public final int nameRes;
    public final int iconRes;
    public final int labelRes;
    public final String styleKey;

    public FaceBeautyItem(int nameRes, int iconRes, int labelRes, String styleKey) {
        this.nameRes = nameRes;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.styleKey = styleKey;
    }
}
