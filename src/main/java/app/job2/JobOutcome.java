/*
 * One job step's result: next state, delay in milliseconds, and data.
 */
package app.job2;

public interface JobOutcome<JobHostPostDataType> {
    long getDelayMillis();

    JobParams getState();

    JobHostPostDataType getData();
}
