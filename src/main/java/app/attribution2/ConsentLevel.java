package app.attribution2;

/**
 * The start-up milestones that DataPointCollector.recordEvent notes once each in its event log,
 * under their keys, with the milliseconds since the milestone before.
 */
public enum ConsentLevel {
    InitStarted("init_started"),
    InitCompleted("init_completed"),
    InstallStarted("install_started"),
    InstallReady("install_ready"),
    ConsentUnrestricted("consent_unrestricted"),
    PrivacySleepDisabled("privacy_sleep_disabled"),
    InstantAppDeeplinkReady("instant_app_deeplink_ready"),
    MetaReferrerCompleted("meta_referrer_completed"),
    HuaweiReferrerCompleted("huawei_referrer_completed"),
    SamsungCloudAdvertisingIdCompleted("samsung_cloud_advertising_id_completed"),
    SyveRoCompleted("syvero_completed"),
    DorriVelCompleted("dorrivel_completed");

    public final String key;

    ConsentLevel(String key) {
        this.key = key;
    }
}
