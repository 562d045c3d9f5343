/*
 * Holds job and pendency names as constants produced by StringDecoder.decode when the class
 * initializes. Job classes read these fields, or payloadQueueJobs, in their own static
 * initializers. That forces this initializer to run first, so the names are set before anything
 * uses them.
 */
package app.job3;

import app.text.StringDecoder;

import java.util.Arrays;
import java.util.List;

public final class JobNames {
    /**
     * Fields are not assigned in declaration order: the static block sets payloadQueueJobs first
     * and the rest afterwards. All of them are set before outside code can read them.
     */
    public static final String bGroupPublicApiPriorityJo;
    public static final String bGroupPublicApiSettersJo;
    public static final String bGroupSleepJo;
    public static final String bGroupAsyncDatapointsGatheredJo;
    public static final String bGroupPayloadQueueBaseJo;
    public static final String bProcessStandardDeeplinkJo;
    public static final String bBuildEventJo;
    public static final String pendencyHostSleepDe;
    public static final String pendencyPrivacyProfileSleepDe;
    public static final String pendencyAttributionWaitDe;
    /**
     * InstallEligibilityJob uses this value as its jobName.
     */
    public static final String pendencyPostInstallReadyDe;
    public static final String pendencyInstantAppDeeplinkProcessedDe;
    public static final String pendencyRateLimitDe;
    /**
     * ScheduledWindowJob uses this value as its jobName.
     */
    public static final String pendencyInstallTrackingWaitDe;
    public static final String pendencyClickTrackingWaitDe;
    public static final String pendencyIdentityLinkTrackingWaitDe;
    public static final String derIdEventsOr;
    public static final String bSetAppLimitAdTrackingJo;
    public static final String bSetConsentStateJo;
    public static final String bUpdatePrivacyProfileJo;
    public static final String bRetrieveInstallAttributionJo;
    /**
     * Built with Arrays.asList, so the list has a fixed size: add and remove throw
     * UnsupportedOperationException, while set writes through to the backing array. It holds 22
     * decoded names.
     */
    public static final List<String> payloadQueueJobs;
    public static final String bExecuteAdvancedInstructionJo;
    public static final String bRegisterDeeplinksAugmentationJo;
    public static final String bRegisterCustomIdentifierJo;
    public static final String bRegisterCustomValueJo;
    public static final String bRegisterIdentityLinkJo;

    static {
        // Each entry is decoded once here, and the list keeps the order of the arguments.
        payloadQueueJobs = Arrays.asList(
                StringDecoder.decode("bInitJo"),
                StringDecoder.decode("bInitCompletedJo"),
                StringDecoder.decode("bBackFillPayloadsJo"),
                StringDecoder.decode("bDorriVelJo"),
                StringDecoder.decode("bGoogleAdvertisingIdJo"),
                StringDecoder.decode("bSamsungCloudAdvertisingIdJo"),
                StringDecoder.decode("bGoogleAppSetIdJo"),
                StringDecoder.decode("bAmazonAdvertisingIdJo"),
                StringDecoder.decode("bHuaweiReferrerJo"),
                StringDecoder.decode("bHuaweiAdvertisingIdJo"),
                StringDecoder.decode("bSyveRoJo"),
                StringDecoder.decode("bMetaAttributionIdJo"),
                StringDecoder.decode("bMetaReferrerJo"),
                StringDecoder.decode("bInstallJo"),
                StringDecoder.decode("bUpdateInstallJo"),
                StringDecoder.decode("bUpdatePushJo"),
                StringDecoder.decode("bPayloadQueueClicksJo"),
                StringDecoder.decode("bPayloadQueueUpdatesJo"),
                StringDecoder.decode("bPayloadQueueTokensJo"),
                StringDecoder.decode("bPayloadQueueIdentityLinksJo"),
                StringDecoder.decode("bPayloadQueueSessionsJo"),
                StringDecoder.decode("bPayloadQueueEventsJo")
        );
        // Each remaining name is decoded once, and later reads of the field return the stored
        // value without decoding again.
        bGroupPublicApiPriorityJo = StringDecoder.decode("bGroupPublicApiPriorityJo");
        bGroupPublicApiSettersJo = StringDecoder.decode("bGroupPublicApiSettersJo");
        bGroupSleepJo = StringDecoder.decode("bGroupSleepJo");
        bGroupAsyncDatapointsGatheredJo = StringDecoder.decode("bGroupAsyncDatapointsGatheredJo");
        bGroupPayloadQueueBaseJo = StringDecoder.decode("bGroupPayloadQueueBaseJo");
        bExecuteAdvancedInstructionJo = StringDecoder.decode("bExecuteAdvancedInstructionJo");
        bRegisterDeeplinksAugmentationJo = StringDecoder.decode("bRegisterDeeplinksAugmentationJo");
        bRegisterCustomIdentifierJo = StringDecoder.decode("bRegisterCustomIdentifierJo");
        bRegisterCustomValueJo = StringDecoder.decode("bRegisterCustomValueJo");
        bRegisterIdentityLinkJo = StringDecoder.decode("bRegisterIdentityLinkJo");
        bSetAppLimitAdTrackingJo = StringDecoder.decode("bSetAppLimitAdTrackingJo");
        bSetConsentStateJo = StringDecoder.decode("bSetConsentStateJo");
        bUpdatePrivacyProfileJo = StringDecoder.decode("bUpdatePrivacyProfileJo");
        bRetrieveInstallAttributionJo = StringDecoder.decode("bRetrieveInstallAttributionJo");
        // Results not stored
        StringDecoder.decode("bRetrieveDeviceIdJo");
        // Discarded calls like this still run the decoder during class initialization, so any cost
        // or failure of decoding happens here as well.
        StringDecoder.decode("bProcessDeferredDeeplinkJo");
        // Assignments are interleaved with discarded calls, and only the assigned names can be
        // reached through fields.
        bProcessStandardDeeplinkJo = StringDecoder.decode("bProcessStandardDeeplinkJo");
        StringDecoder.decode("bProcessPushOpenJo");
        StringDecoder.decode("bSetPushStateJo");
        bBuildEventJo = StringDecoder.decode("bBuildEventJo");
        StringDecoder.decode("bRegisterDefaultEventParameterJo");
        // The pendency names are assigned from here on, and two of them serve as jobName for
        // InstallEligibilityJob and ScheduledWindowJob.
        pendencyHostSleepDe = StringDecoder.decode("pendencyHostSleepDe");
        pendencyPrivacyProfileSleepDe = StringDecoder.decode("pendencyPrivacyProfileSleepDe");
        pendencyAttributionWaitDe = StringDecoder.decode("pendencyAttributionWaitDe");
        pendencyPostInstallReadyDe = StringDecoder.decode("pendencyPostInstallReadyDe");
        pendencyInstantAppDeeplinkProcessedDe = StringDecoder.decode("pendencyInstantAppDeeplinkProcessedDe");
        pendencyRateLimitDe = StringDecoder.decode("pendencyRateLimitDe");
        pendencyInstallTrackingWaitDe = StringDecoder.decode("pendencyInstallTrackingWaitDe");
        pendencyClickTrackingWaitDe = StringDecoder.decode("pendencyClickTrackingWaitDe");
        pendencyIdentityLinkTrackingWaitDe = StringDecoder.decode("pendencyIdentityLinkTrackingWaitDe");
        // This is the last assignment, and every final field declared above is set by this point.
        derIdEventsOr = StringDecoder.decode("derIdEventsOr");
    }
}
