/*
 * Field-less type whose only member is an empty public constructor.
 */
package app.model;

/**
 * 空占位符类型
 */
public final class EmptyHolder {
    public EmptyHolder() {
    }
}
