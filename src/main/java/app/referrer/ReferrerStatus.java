package app.referrer;

/**
 * How gathering an install referrer ended; key is the text stored with the result and read back
 * by the result's parse (an unknown key reads as NotGathered).
 */
public enum ReferrerStatus {
    Ok("ok"),
    FeatureNotSupported("feature_not_supported"),
    ServiceUnavailable("service_unavailable"),
    DeveloperError("developer_error"),
    ServiceDisconnected("service_disconnected"),
    PermissionError("permission_error"),
    OtherError("other_error"),
    MissingDependency("missing_dependency"),
    TimedOut("timed_out"),
    NoData("no_data"),
    NotGathered("not_gathered");

    public final String key;

    ReferrerStatus(String key) {
        this.key = key;
    }
}
