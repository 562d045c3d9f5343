/*
 * Receives the outcome of MessageSender.sendMessage: the failure code, or the sent message on
 * success.
 */
package app.chat4;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface SendCallback {
    void onFailed(int i);

    void onSuccess(IMMessage iMMessage);
}
