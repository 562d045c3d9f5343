/*
 * Receives callbacks from the Google install referrer client for one DorriVelJob attempt and turns
 * them into job transitions. A disconnect or any non-Ok setup code goes to
 * DorriVelJob.retryOrFail. An Ok code reads the details under LOCK3, closes the client and
 * completes the job. createOutcome makes a new listener for each connection attempt, fixing the
 * job and context it reports to.
 */
package app.dorrivel;

import app.referrer.ReferrerStatus;

import app.flags.StringAppender;

import app.job2.SimpleJobResult;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import app.job3.JobContext;

/**
 * Wires the Google install-referrer callbacks onto the job state.
 */
public final class DorriVelStateListener implements InstallReferrerStateListener {

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        DorriVelJob.LOGGER.log("Re" + "ferrer client disconnected");
        // A disconnect is handled as a failure under the same attempt limit as other errors.
        DorriVelJob.retryOrFail(job, callbackContext, ReferrerStatus.ServiceDisconnected);
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        try {
            ReferrerStatus status;
            // response codes reported by the install referrer service
            switch (responseCode) {
                case -1:
                    status = ReferrerStatus.ServiceDisconnected;
                    break;

                case 0:
                    status = ReferrerStatus.Ok;
                    break;

                case 1:
                    status = ReferrerStatus.ServiceUnavailable;
                    break;

                case 2:
                    status = ReferrerStatus.FeatureNotSupported;
                    break;

                case 3:
                    status = ReferrerStatus.DeveloperError;
                    break;

                case 4:
                    status = ReferrerStatus.PermissionError;
                    break;

                // Any code outside -1 to 4 maps to OtherError.
                default:
                    status = ReferrerStatus.OtherError;
                    break;
            }

            DorriVelJob.LOGGER.log("Re" + "ferrer client setup finished with status " + status);

            if (status == ReferrerStatus.Ok) {
                Object obj = DorriVelJob.LOCK3;
                // Holding LOCK3 keeps this read from interleaving with createOutcome assigning the
                // client or closeClient clearing it.
                synchronized (obj) {
                    InstallReferrerClient client = job.referrerClient;
                    // A null client means the attempt was already closed, for example by a timeout
                    // resume, so it is handled as MissingDependency.
                    if (client == null) {
                        DorriVelJob.retryOrFail(job, callbackContext, ReferrerStatus.MissingDependency);
                        return;
                    }

                    ReferrerResult result = DorriVelJob.readReferrer(job, client);

                    // The client is closed before the transition so the connection is released
                    // whatever the job does next.
                    job.closeClient();

                    job.transitionAsync(SimpleJobResult.completeWith(result));
                }
            } else {
                DorriVelJob.retryOrFail(job, this.callbackContext, status);
            }
        } catch (Throwable th) {
            StringBuilder builder = new StringBuilder();
            StringAppender.appendRotated("able to read the referrer: Un", 27, 29,
                    "able to read the referrer: Un".substring(0, 27), builder);
            DorriVelJob.LOGGER.log(builder.append(th.getMessage()).toString());
            DorriVelJob.retryOrFail(job, this.callbackContext, ReferrerStatus.MissingDependency);
        }
    }

    /**
     * Job whose state this callback updates and whose retryOrFail it drives.
     */
    public final DorriVelJob job;
    public final JobContext callbackContext;

    public DorriVelStateListener(DorriVelJob job, JobContext context) {
        this.job = job;
        this.callbackContext = context;
    }
}
