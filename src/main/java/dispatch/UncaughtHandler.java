/*
 * Callback that Dispatcher2 invokes with the thread and the error of an uncaught failure.
 */
package dispatch;

public interface UncaughtHandler {
    void onUncaught(Thread thread, Throwable th);
}
