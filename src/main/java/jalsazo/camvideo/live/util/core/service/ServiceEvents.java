package jalsazo.camvideo.live.util.core.service;

/**
 * Service events: message, retry, event, trigger.
 */
public interface ServiceEvents {
    void onMessage(String str);

    void onRetry(double f, String route, String backupPath);

    void onEvent(String requesOroperation, boolean verifyAes, boolean verifyHmac);

    void onTrigger(float backoffFactor, int attempt);
}
