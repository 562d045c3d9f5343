/*
 * Immutable set of three flags; the int-flags constructor always sets locked to false.
 */
package app.model;

/**
 * 不可变状态容器，打包 expanded、animated、locked 三个状态
 */
public final class ToggleState {
    public final boolean expanded;
    public final boolean animated;
    public final boolean locked;

    // flags 第 2 位置位时 animated 取默认值 false
    public ToggleState(boolean expanded, boolean animated, int flags) {
        // With bit 2 set, animated is false whatever was passed: flags 3 gives false, flags 1
        // keeps the argument.
        this(expanded, (flags & 2) != 0 ? false : animated, false);
    }

    public ToggleState(boolean expanded, boolean animated, boolean locked) {
        this.expanded = expanded;
        this.animated = animated;
        this.locked = locked;
    }
}
