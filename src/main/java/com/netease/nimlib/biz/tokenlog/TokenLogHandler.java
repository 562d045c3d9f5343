/*
 * Logs the tokens from a QChatTokenResponse with their values hidden. Any other packet type, a
 * failed status or a null token list produces no output.
 */
package com.netease.nimlib.biz.tokenlog;

import com.netease.nimlib.biz.handler.BaseHandler;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.qchattoken.QChatTokenResponse;
import com.netease.nimlib.log.trace.util.LogUtil;

public class TokenLogHandler extends BaseHandler {

    @Override
    public void onResponse(BizPacket responsePacket) {
        if (!(responsePacket instanceof QChatTokenResponse)) {
            return;
        }
        QChatTokenResponse response = (QChatTokenResponse) responsePacket;
        if (response.isStatusOk() && response.getTokens() != null) {
            for (String token : response.getTokens()) {
                // Each token is logged separately through mask, so only its length reaches the
                // log.
                LogUtil.logInfo("hatTokenResponseHandlerQC".substring(25 - 2 % 25, 25)
                                .concat("hatTokenResponseHandlerQC".substring(0, 25 - 2 % 25)),
                        String.format("nk: %sLi".substring(8 - 2 % 8, 8)
                                .concat("nk: %sLi".substring(0, 8 - 2 % 8)), mask(token)));
            }
        }
    }

    /**
     * A null token becomes the text "null"; otherwise only the length is kept, so "abcd" becomes
     * "***(4)".
     */
    private static String mask(String token) {
        if (token == null) {
            return "null";
        }
        return "***(" + token.length() + ")";
    }
}
