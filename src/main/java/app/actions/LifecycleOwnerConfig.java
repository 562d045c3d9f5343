/*
 * Shared initialization state: a volatile ready flag, a lock object, and a log tag built once in
 * the static initializer.
 */
package app.actions;

/**
 * LifecycleOwner 配置和常量
 */

public final class LifecycleOwnerConfig {

    public static final class ConfigLock {
    }

    public static volatile boolean ready = false;
    public static final ConfigLock lock = new ConfigLock();
    public static final String TAG;

    static {
        String text = "ldenEyeLifecycleOwnerInitializerGo";
        // Because % binds tighter than minus, split is 34 - 2 = 32, so the last two characters are
        // moved ahead of the first 32.
        int split = 34 - 2 % 34;
        TAG = "GE#".concat(text.substring(split, 34).concat(text.substring(0, split)));
    }
}
