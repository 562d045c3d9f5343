/*
 * Marker interface that adds no members to the generic Job it extends.
 */
package job.host;

import jobs.Job;

public interface JobHostParameters<JobHostParametersType> extends Job<JobHostParametersType> {
}
