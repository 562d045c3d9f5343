package app.widget;

/**
 * The style of one system bar that a WindowStyler applies: the colour for a light and for a dark
 * bar, and the mode (0 lets the system pick a transparent bar and keep it readable).
 */
public final class ApplyModel {
    public final int mode;
    public final int lightColor;
    public final int darkColor;

    public ApplyModel(int mode, int lightColor, int darkColor) {
        this.mode = mode;
        this.lightColor = lightColor;
        this.darkColor = darkColor;
    }
}
