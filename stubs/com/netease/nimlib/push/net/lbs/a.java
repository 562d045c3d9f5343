// Stand-in for com.netease.nimlib.push.net.lbs.a of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the listener that hears whether an address family is supported (a_2) and the two helpers that hand the answer to a waiting thread.
package com.netease.nimlib.push.net.lbs;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;

public class a {

    public interface a_2 {
        void onObtainedSupportive(Boolean supportive);
    }

    /** Stores the answer in the first slot, wakes the waiting thread and frees the permit. */
    public static void b2(Boolean[] result, CountDownLatch latch, Semaphore semaphore, Boolean supportive) {
        hand(result, latch, semaphore, supportive);
    }

    /** Same hand-over as {@link #b2} for the second family's check. */
    public static void d1(Boolean[] result, CountDownLatch latch, Semaphore semaphore, Boolean supportive) {
        hand(result, latch, semaphore, supportive);
    }

    private static void hand(Boolean[] result, CountDownLatch latch, Semaphore semaphore, Boolean supportive) {
        if (result != null && result.length > 0) {
            result[0] = supportive;
        }
        if (latch != null) {
            latch.countDown();
        }
        if (semaphore != null) {
            semaphore.release();
        }
    }
}
