/*
 * Mutable holder for base URLs, endpoint paths and one enabled flag; PaySdk.initTest fills it and
 * PaySdk.init passes it to CallSession and ApiRequest.
 */
package pay.config;

public final class PayRequest {
    public String sandboxUrl;
    public String inaUrl;
    public String sandboxTestUrl;
    public String productionUrl;
    public String ipUrl;
    public String logServerUrl;

    public String orderPath;
    public String payConfigPath;
    public String bankCardsPath;
    public String removeBankCardPath;
    public String callbackPath;
    public String appConfigPath;

    public String logPath;

    public boolean enabled;
}
