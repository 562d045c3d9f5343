package app.config13;

/**
 * The outcome of a vendor permission check read through AppOpsManager: allowed (mode 0), ignored
 * (any other mode), or unknown (the check could not be made).
 */
public enum SwitchToolboxEntryResponse {
    Allowed,
    Ignored,
    UnKnown
}
