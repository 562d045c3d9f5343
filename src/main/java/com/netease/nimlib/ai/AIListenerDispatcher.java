/*
 * Keeps a process-wide set of NIMAIListener callbacks and delivers proxy AI call results to them.
 * postResult and postStreamResult log the result and hand delivery to EventManager.post. The
 * posted task later calls dispatchResult or dispatchStreamResult, which loop over every registered
 * listener. The set is static, so registration is shared by all callers.
 */
package com.netease.nimlib.ai;

import com.netease.nimlib.event2.EventManager;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.sdk.ai.NIMAIListener;
import com.netease.nimlib.sdk.ai.result.NIMAIModelCallResult;
import com.netease.nimlib.sdk.ai.result.NIMAIModelStreamCallResult;

import java.util.concurrent.CopyOnWriteArraySet;

public class AIListenerDispatcher {

    /**
     * Adding a listener that is already registered returns false. Each loop iterates a snapshot,
     * so a listener may add or remove listeners during a callback without disturbing the current
     * round.
     */
    private static final CopyOnWriteArraySet<NIMAIListener> listeners = new CopyOnWriteArraySet<>();

    public static void dispatchResult(NIMAIModelCallResult result) {
        notifyListeners(result);
    }

    public static void dispatchStreamResult(NIMAIModelStreamCallResult streamResult) {
        notifyStreamListeners(streamResult);
    }

    public static boolean addListener(NIMAIListener listener) {
        return listeners.add(listener);
    }

    public static boolean removeListener(NIMAIListener listener) {
        return listeners.remove(listener);
    }

    private static void notifyListeners(NIMAIModelCallResult result) {
        // An exception thrown by one listener ends the loop, so the listeners after it miss this
        // result.
        for (NIMAIListener listener : listeners) {
            listener.onProxyAIModelCall(result);
        }
    }

    private static void notifyStreamListeners(NIMAIModelStreamCallResult streamResult) {
        for (NIMAIListener listener : listeners) {
            listener.onProxyAIModelStreamCall(streamResult);
        }
    }

    public static void postResult(NIMAIModelCallResult result) {
        // The cut is 23 - (2 % 23) = 21, so the tag is the literal's last two characters followed
        // by its first 21.
        int tagCut = 23 - 2 % 23;
        String tagHead = "MAINotificationCenterNI".substring(0, tagCut);
        String tag = "MAINotificationCenterNI".substring(tagCut, 23).concat(tagHead);
        int messageCut = 28 - 2 % 28;
        String messageHead = "ProxyAIModelCall, result: on".substring(0, messageCut);
        Logger.logInfo(tag, "ProxyAIModelCall, result: on".substring(messageCut, 28).concat(messageHead) + result);
        EventManager.post(() -> dispatchResult(result));
    }

    public static void postStreamResult(NIMAIModelStreamCallResult streamResult) {
        int tagCut = 23 - 2 % 23;
        String tagHead = "MAINotificationCenterNI".substring(0, tagCut);
        String tag = "MAINotificationCenterNI".substring(tagCut, 23).concat(tagHead);
        int messageCut = 34 - 2 % 34;
        String messageHead = "ProxyAIModelStreamCall, result: on".substring(0, messageCut);
        Logger.logInfo(tag, "ProxyAIModelStreamCall, result: on".substring(messageCut, 34).concat(messageHead) + streamResult);
        EventManager.post(() -> dispatchStreamResult(streamResult));
    }

}
