/*
 * Supplies the text and extra data for IM push notifications. Text messages show their own
 * content, and custom messages with a TranslatedTextAttachment show its summary. Any other
 * message, including a null one, shows the rs1 string resource from the application instance. The
 * payload is a two-entry map holding a title and the sender's account.
 */
package app.notify;

import android.content.Context;

import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.Map;

import app.chat.attach.TranslatedTextAttachment;

import app.user3.UserManager;

import jalsazo.camvideo.live.DatingApplication;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;

public final class PushContentProvider implements CustomPushContentProvider {
    @Override
    public final String getPushContent(final IMMessage imMessage) {
        Context context = null;
        String string;
        MsgTypeEnum msgTypeEnum = null;
        // A null message leaves the type null, which falls to the last branch and the resource
        // string.
        if (imMessage != null) {
            msgTypeEnum = imMessage.getMsgType();
        }
        if (msgTypeEnum == MsgTypeEnum.text) {
            string = imMessage.getContent();
        } else if (msgTypeEnum == MsgTypeEnum.custom) {
            if (imMessage.getAttachment() instanceof TranslatedTextAttachment) {
                string = ((TranslatedTextAttachment) imMessage.getAttachment()).getSummary();
            } else {
                // The application instance supplies the resource lookup, since this provider holds
                // no context of its own.
                Context context1 = DatingApplication.instance;
                if (context1 != null) {
                    context = context1;
                }
                string = context.getString(R.string.rs1);
            }
        }
        else {
            Context context1 = DatingApplication.instance;
            if (context1 != null) {
                context = context1;
            }
            string = context.getString(R.string.rs1);
        }
        return string;
    }

    @Override
    public final Map<String, Object> getPushPayload(final IMMessage imMessage) {
        UserProperties properties = UserManager.getUserInfo2();
        String fromAccount;
        if (imMessage != null) {
            fromAccount = imMessage.getFromAccount();
        } else {
            fromAccount = null;
        }
        if (fromAccount == null) {
            fromAccount = "";
        }
        String displayName;
        // The title uses the current user's profile name. Without a profile or name it becomes the
        // sender account. For a null message with no profile, both values are "".
        if (properties == null || (displayName = properties.getDisplayName()) == null) {
            displayName = fromAccount;
        }
        Pair[] pairs = new Pair[2];
        String titleHead = "shTitlepu".substring(0, 7);
        // Both keys are built by moving the literal's last two characters to the front.
        String titleKey = "shTitlepu".substring(7, 9).concat(titleHead);
        pairs[0] = new Pair<>(titleKey, displayName);
        String accountHead = "countac".substring(0, 5);
        String accountKey = "countac".substring(5, 7).concat(accountHead);
        pairs[1] = new Pair<>(accountKey, fromAccount);
        return MapsKt.mapOf(pairs);
    }
}
