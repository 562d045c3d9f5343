package app.request;

import app.network.AppInfo;
import app.submit.AuditReporter;

/**
 * The pay SDK's configuration, set once by {@code SdkManager.init}.
 */
public final class RequestContext {
    public static AppInfo appInfo;
    /**
     * The audit reporter that the audit result listener is handed to; null until one is set.
     */
    public static AuditReporter auditReporter;

    private RequestContext() {
    }
}
