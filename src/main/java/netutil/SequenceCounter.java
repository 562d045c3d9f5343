/*
 * Holds one shared AtomicLong, starting at zero, for lock-free counting across threads.
 */
package netutil;

import java.util.concurrent.atomic.AtomicLong;

public final class SequenceCounter {
   public static final AtomicLong counter = new AtomicLong(0L);
}
