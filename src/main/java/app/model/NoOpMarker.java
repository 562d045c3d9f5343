/*
 * Field-less marker class with only an empty public constructor.
 */
package app.model;

/**
 * 无操作的占位标记类
 */
public final class NoOpMarker {
    public NoOpMarker() {
    }
}
