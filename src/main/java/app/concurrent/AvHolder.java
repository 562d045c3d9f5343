/*
 * Holds one shared BindingTagValidator in a volatile static field, so writes are visible across
 * threads.
 */
package app.concurrent;

public final class AvHolder {
    public static volatile BindingTagValidator instance;
}
