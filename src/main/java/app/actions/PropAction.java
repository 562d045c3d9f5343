package app.actions;

/**
 * One change to a face-beauty prop, posted to the render kit's event queue: the prop and the code
 * of the change (the style screen posts code 6 when it drops the style and falls back to the prop's
 * own levels).
 */
public final class PropAction {
    public final cQR.av prop;
    public final int code;

    public PropAction(cQR.av prop, int code) {
        this.prop = prop;
        this.code = code;
    }
}
