package app.network9;

import app.config12.AppInfoProvider;

/**
 * The servers that the retrofit interfaces are bound to (through {@link ServiceBinding}). Each is
 * reached under the API address that the app's {@link AppInfoProvider} gives.
 */
public enum ServiceName {
    Account,
    Assets,
    Call,
    CancelPayChecksum,
    CommonConfig,
    Content,
    Feedback,
    GoldenEyeConfig,
    IpAddress,
    LoginAccount,
    MeetMatch,
    Reco,
    Statistics,
    SubFcmToken,
    Upload,
    User,
    UserController,
    WebSocket;

    /**
     * The service's base address, ending in a slash as retrofit needs it.
     */
    public String getName() {
        AppInfoProvider provider = ApiServices.apiClient;
        return provider.getUserId() + "/";
    }
}
