/*
 * Holds one process-wide boolean flag, declared volatile so a write on one thread is seen by reads
 * on others.
 */
package app.config;

public final class GlobalFlags {
    public static volatile boolean enabled;
}
