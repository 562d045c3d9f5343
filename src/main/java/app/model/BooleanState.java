/*
 * Immutable holder for one enabled flag, fixed at construction.
 */
package app.model;

/**
 * 不可变布尔状态容器
 */
public final class BooleanState {
    public final boolean enabled;

    public BooleanState(boolean enabled) {
        this.enabled = enabled;
    }
}
