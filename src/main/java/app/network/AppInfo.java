package app.network;

/**
 * The pay SDK's servers and paths, handed to {@code SdkManager.init} and kept in
 * {@link app.request.RequestContext#appInfo}; {@link ApiRequest} reads its hosts and paths from it.
 * The two cancel-checksum addresses stay empty unless set, which turns the cancel notice off.
 */
public final class AppInfo {
    public String apiBaseUrl;
    public String orderUrl;
    public String walletUrl;
    public String walletOrderUrl;
    public String notifyUrl;
    public String logUrl;
    public String encryptKey;
    public String iv;
    public String orderPath;
    public String payConfigPath;
    public String callbackPath;
    public String appConfigPath;
    public String logPath;
    public String cancelPath;
    public String checksum = "";
    public String highlight = "";
    public boolean debugMode;
}
