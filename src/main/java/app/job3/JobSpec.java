/*
 * Binds the generic Job interface to JobContext, so every implementer receives that context type.
 */
package app.job3;

import app.job2.Job;

public interface JobSpec extends Job<JobContext> {
}
