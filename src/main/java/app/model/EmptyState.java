/*
 * Field-less marker type whose only member is a no-argument constructor.
 */
package app.model;

/**
 * 空状态标记类
 */
public final class EmptyState {
    public EmptyState() {
    }
}
