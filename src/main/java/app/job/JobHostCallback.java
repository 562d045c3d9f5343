/*
 * Adds nothing to JobCallback; it only fixes the same parameter type.
 */
package app.job;

import app.job.request.JobCallback;

public interface JobHostCallback<JobHostParametersType>
extends JobCallback<JobHostParametersType> {
}
