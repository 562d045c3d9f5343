/*
 * Callback contract for stream events: a close notice, three numeric metrics, a text message, and
 * a session update carrying two numbers, a flag and two strings.
 */
package jalsazo.camvideo.live.diagnostics;

public interface StreamEventListener {

    void onClosed();

    void onMetrics(double userMeta, float eventMeta, float debugMeta);

    void onMessage(String logLevel);

    void onSessionUpdate(double metaA, boolean infoFlag, double metaB, String metaName, String metaTitle);

}
