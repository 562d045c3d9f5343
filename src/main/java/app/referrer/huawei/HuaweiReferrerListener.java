/*
 * Receives the connection callbacks for one HuaweiReferrerJob attempt and moves the job to its
 * next state. A successful setup reads the referrer under HuaweiReferrerJob.lock and completes the
 * job. Every other response code, a disconnect, or any exception goes through retryOrFinish, which
 * chooses between retrying and completing with a failure.
 */
package app.referrer.huawei;

import app.referrer.ReferrerStatus;

import app.flags.StringAppender;
import app.job2.SimpleJobResult;
import app.job3.JobContext;

import com.huawei.hms.ads.installreferrer.api.InstallReferrerClient;
import com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener;

public final class HuaweiReferrerListener implements InstallReferrerStateListener {
    public final HuaweiReferrerJob job;
    public final JobContext callbackContext;

    public HuaweiReferrerListener(HuaweiReferrerJob job, JobContext callbackContext) {
        this.job = job;
        this.callbackContext = callbackContext;
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        // A disconnect retries through retryOrFinish, because ServiceDisconnected is a supported
        // status.
        HuaweiReferrerJob.logger6.info("Referrer client disconnected");
        HuaweiReferrerJob.retryOrFinish(
                job,
                callbackContext,
                ReferrerStatus.ServiceDisconnected
        );
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        try {
            job.getClass();
            ReferrerStatus status;
            // Only code 0 leads to a read; 1, 2, 3 and -1 map to named failures, and any other
            // code becomes OtherError.
            switch (responseCode) {
                case 0:
                    status = ReferrerStatus.Ok;
                    break;
                case 3:
                    status = ReferrerStatus.DeveloperError;
                    break;
                case 2:
                    status = ReferrerStatus.FeatureNotSupported;
                    break;
                case 1:
                    status = ReferrerStatus.ServiceUnavailable;
                    break;
                case -1:
                    status = ReferrerStatus.ServiceDisconnected;
                    break;
                default:
                    status = ReferrerStatus.OtherError;
                    break;
            }

            HuaweiReferrerJob.logger6.info("Referrer client setup finished with status " + status);

            if (status == ReferrerStatus.Ok) {
                synchronized (HuaweiReferrerJob.lock) {
                    // The client may already be null if the timeout pass or a disconnect closed it
                    // before this callback ran; that case completes the job with
                    // MissingDependency.
                    HuaweiReferrerJob current = job;
                    InstallReferrerClient currentClient = current.client;
                    if (currentClient == null) {
                        HuaweiReferrerJob.retryOrFinish(current, callbackContext, ReferrerStatus.MissingDependency);
                        return;
                    }

                    // Reading, disconnecting and completing all happen while holding lock, so the
                    // timeout pass cannot replace the client in between.
                    HuaweiReferrerData resultValue = HuaweiReferrerJob.readReferrer(current, currentClient);
                    job.disconnectClient();
                    job.transitionAsync(SimpleJobResult.completeWith(resultValue));
                }
            } else {
                // FeatureNotSupported ends the job here with a failure result; the other failure
                // statuses retry until the attempt limit.
                HuaweiReferrerJob.retryOrFinish(job, callbackContext, status);
            }
        } catch (Throwable e) {
            StringBuilder builder = new StringBuilder();
            // Appends the message prefix, stored with its last two characters moved to the end
            StringAppender.appendRotated("able to read the referrer: Un", 27, 29, "able to read the referrer: Un".substring(0, 27), builder);
            HuaweiReferrerJob.logger6.info(builder.append(e.getMessage()).toString());
            // MissingDependency is unsupported, so this completes the job with that failure rather
            // than retrying.
            HuaweiReferrerJob.retryOrFinish(job, callbackContext, ReferrerStatus.MissingDependency);
        }
    }
}
