/*
 * Wraps a CountDownLatch and records, for each count-down, the class name of the object that made
 * it.
 */
package audio;

import java.util.concurrent.CountDownLatch;

import pay.marker.Marker;

public final class ReportingLatch implements Marker {
    public final CountDownLatch latch;
    public final StringBuffer report = new StringBuffer();

    public ReportingLatch(int count) {
        this.latch = new CountDownLatch(count);
    }

    public final void await() throws InterruptedException {
        this.latch.await();
    }

    /**
     * Counting down once the count is already zero throws a RuntimeException carrying the recorded
     * class names, which shows which callers used up the count. Example: with a count of 2, the
     * third call fails, and its message holds two names.
     */
    public final void countDown(Object identifier) {
        CountDownLatch countDownLatch = this.latch;
        if (countDownLatch.getCount() == 0L) {
            StringBuffer reportBuilder = this.report;
            String comment = "e count is zero, stack = Th".substring(0, 25);
            String commentResult = "e count is zero, stack = Th".substring(25, 27).concat(comment) + reportBuilder.toString();
            throw new RuntimeException(commentResult);
        } else {
            countDownLatch.countDown();

            String nl = "/n".substring(0, 2);
            String newLine = "/n".substring(2, 2).concat(nl);
            StringBuffer reportBuilder = this.report;
            reportBuilder.append(newLine).append(identifier.getClass().getName());
        }
    }
}
