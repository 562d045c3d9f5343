/*
 * Wraps a Runnable and forwards run() to it on the same thread, adding no behavior.
 */
package app.concurrent;

public final class RunnableDelegate implements Runnable {
    public final Runnable runnable;

    public RunnableDelegate(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }
}
