/*
 * Wraps a Runnable with a priority and a creation sequence number used for ordering.
 */
package com.netease.nimlib.priority;

public class PriorityTask implements Runnable {

    private static int sequence = 0;

    private Runnable task;

    private int priority;

    private int order;

    public PriorityTask(Runnable task, int priority) {
        this.order = sequence++;
        this.task = task;
        this.priority = priority;
    }

    /**
     * Higher priority sorts first, e.g. priorities 5 and 3 give 3-5=-2, so x goes first; equal
     * priorities fall back to creation order.
     */
    public static int compare(PriorityTask x, PriorityTask y) {
        if (x.priority != y.priority) {
            return y.priority - x.priority;
        } else {
            return x.order - y.order;
        }
    }

    @Override
    public void run() {
        if (task != null) {
            task.run();
        }
    }
}
