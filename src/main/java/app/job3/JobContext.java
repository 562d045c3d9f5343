/*
 * Bundles the collaborators the jobs read: the profile manager, timing, data sink, session
 * storage, privacy manager and rate limiter. Each is public final and is set once in the class's
 * only constructor.
 */
package app.job3;

import app.attribution2.DataPointCollector;
import app.attribution2.DataPointMarker;
import app.privacy.PrivacyProfile;
import app.privacy.PrivacyProfileManager;
import ratelimit.JobCallbacks;
import jobs.JobRequest;
import app.session.SessionHost;
import app.session.SessionTracker;
import app.tracking3.JobTiming;
import app.tracker.ProfileManager;

public final class JobContext extends JobRequest {
    public final ProfileManager host;
    public final JobTiming postData;
    /**
     * The field is typed as DataPointMarker, but the constructor only accepts a
     * DataPointCollector, so jobs can cast it back to DataPointCollector.
     */
    public final DataPointMarker sink;
    /**
     * The field is declared as SessionHost but always receives a SessionTracker, which the jobs'
     * casts to SessionTracker depend on.
     */
    public final SessionHost storage;
    public final PrivacyProfileManager triggers;
    public final JobCallbacks limiter;

    public JobContext(ProfileManager profileManager, JobTiming jobTiming, DataPointCollector adContext, SessionTracker adContextCallback, PrivacyProfileManager privacyProfileManager, JobCallbacks callbacks) {
        // The request is given jobTiming.startTime, so jobTiming must not be null.
        super(jobTiming.startTime);
        host = profileManager;
        postData = jobTiming;
        sink = adContext;
        storage = adContextCallback;
        triggers = privacyProfileManager;
        limiter = callbacks;
    }
}
