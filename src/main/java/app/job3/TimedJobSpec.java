/*
 * Binds JobHostCallback to JobContext; TimedJob implements this callback type.
 */
package app.job3;

import app.job.JobHostCallback;

public interface TimedJobSpec extends JobHostCallback<JobContext> {
}
