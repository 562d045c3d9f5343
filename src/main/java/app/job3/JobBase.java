/*
 * Fixes the request type of AbstractJob to JobContext and ties it to JobSpec. Subclasses therefore
 * receive the host, timing, sink, storage, privacy and limiter collaborators that JobContext
 * carries.
 */
package app.job3;

import app.logging5.AdClient;
import app.task4.JobPolicy;
import app.job2.AbstractJob;
import app.job2.JobSchedule;

import java.util.List;

abstract public class JobBase<JobHostPostDataType> extends AbstractJob<JobContext, JobHostPostDataType> implements JobSpec {
    public JobBase(String name, List<String> adSettingsRequest, JobSchedule jobSchedule, JobPolicy policy, AdClient adClient) {
        // The short constructor passes an empty string as the type argument; the longer one
        // forwards a type the caller chooses.
        super(name, "", adSettingsRequest, jobSchedule, policy, adClient);
    }

    public JobBase(String name, String type, List<String> adSettingsRequest, JobSchedule adProfileRequest, JobPolicy policy, AdClient adDataStore) {
        super(name, type, adSettingsRequest, adProfileRequest, policy, adDataStore);
    }
}
