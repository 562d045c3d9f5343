package app.beauty.model;

/**
 * One makeup or filter preset of the beauty panel: the level it applies, the icon and label shown
 * for it, and the key it is stored and sent under ("origin" is the entry that applies nothing).
 */
public final class BeautyOption {
    public double value;
    public final int iconRes;
    public final int labelRes;
    public final String key;

    public BeautyOption(double value, int iconRes, int labelRes, String key) {
        this.value = value;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.key = key;
    }
}
