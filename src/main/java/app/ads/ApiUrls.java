package app.ads;

import jalsazo.camvideo.live.ServerSetting;

/**
 * The pay SDK's hosts and the paths that the card screens call. The hosts are the SDK's server of
 * the one server setting ({@link ServerSetting}, the port that the SDK's code gives); the paths
 * are the SDK's config's ({@link ApiRequest#configure}).
 */
public final class ApiUrls {
    /** The host when the pay app is ready (TranManager.instance.ready). */
    public static String PAY_APP_HOST = ServerSetting.url(8019);
    /** The host otherwise. */
    public static String DEFAULT_HOST = ServerSetting.url(8019);
    /** The path that removes a saved bank card. */
    public static String DELETE_CARD_PATH = "";

    private ApiUrls() {
    }
}
