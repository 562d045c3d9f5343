/*
 * Builds the one-line preview text for a row in the recent-contacts list. WhenMappings turns the
 * message type into a case number: text gets its content, with a bracketed draft label for drafts.
 * Media, location, file and call types get a bracketed resource label, and tip messages get the
 * stored message's content. Any other type reads the attachment instead, with a different priority
 * order depending on whether the contact's extension holds a given key.
 */
package app.notify;

import app.callbacks.IntLogHelper;

import app.flags.StringAppender;

import android.content.Context;

import com.netease.nim.base.common.NimHelper;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.config13.ResourceUtils;

import app.chat.attach.BaseAttachment;
import app.chat.attach.GiftMessage;
import app.chat.attach.TransferAttachment;
import app.chat.attach.CallInfoAttachment;
import app.chat.attach.GameRoomAttachment;
import app.chat.attach.ChatMsgAttachment;
import app.chat.attach.HintAttachment;

import app.gift.GiftSvgHelper;

import jalsazo.camvideo.live.DatingApplication;
import jalsazo.camvideo.live.R;

public final class RecentDigestCustomization extends RecentCustomization {
    public static final int $stable = 0;

    @Override
    public final String getDefaultDigest(final RecentContact recentContact) {
        String digest;
        String prefix = "";
        Context context = DatingApplication.instance;
        HintAttachment hintAttachment = null;
        List<IMMessage> messages = null;
        if (context == null) {
            context = null;
        }
        MsgTypeEnum msgType = recentContact.getMsgType();
        // A null type gives -1 and a type missing from the table reads 0; both reach the default
        // case.
        int index = msgType == null ? -1
                : WhenMappings.$SwitchMap$com$netease$nimlib$sdk$msg$constant$MsgTypeEnum[msgType.ordinal()];
        switch (index){
        case 1:
            // Only drafts get a prefix, made from "[", the rpv string and ']'. Other text rows get
            // an empty prefix, so the digest starts with a single space before the content.
            if (recentContact.getMsgStatus() == MsgStatusEnum.draft) {
                prefix = IntLogHelper.concatWithChar("[", context.getString(R.string.rpv), ']');
            }
            digest = (prefix + " ") + recentContact.getContent();
            break;
        case 2:
            digest = IntLogHelper.concatWithChar("[", context.getString(R.string.rmk), ']');
            break;
        case 3:
            digest = IntLogHelper.concatWithChar("[", context.getString(R.string.rmj), ']');
            break;
        case 4:
            digest = IntLogHelper.concatWithChar("[", context.getString(R.string.rmd), ']');
            break;
        case 5:
            digest = IntLogHelper.concatWithChar("[", context.getString(R.string.rml), ']');
            break;
        case 6:
            digest = IntLogHelper.concatWithChar("[", context.getString(R.string.rme), ']');
            break;
        case 7:
            digest = IntLogHelper.concatWithChar("[", context.getString(R.string.rma), ']');
            break;
        case 8: {
            ArrayList<String> uuids = new ArrayList<>();
            // The contact stores only the last message's id, so the tip text is fetched from the
            // message store by that id.
            uuids.add(recentContact.getRecentMessageId());
            // This uses the blocking query variant, so the lookup runs on the calling thread.
            MsgService service = NimHelper.INSTANCE.getService(MsgService.class);
            if (service != null) {
                messages = service.queryMessageListByUuidBlock(uuids);
            }
            // With no service or no match, the row shows the bracketed rmi label instead of the
            // tip text.
            digest = messages != null && !messages.isEmpty() ? CollectionsKt.first(messages).getContent()
                    : IntLogHelper.concatWithChar("[", context.getString(R.string.rmi), ']');
            break;
        }
        default: {
            // When the extension has this key, attachment types are tried in order: gift, game
            // room, transfer, call info, hint. The first match returns its summary, and with no
            // match the extension value itself is shown.
            if ((recentContact.getExtension() != null) && (recentContact.getExtension().get(StringDecoder.StringDecoder.decode("st_recent_msgla")) != null)) {
                MsgAttachment attachment = recentContact.getAttachment();
                if (attachment instanceof GiftMessage) {
                    GiftMessage giftMessage = (GiftMessage) recentContact.getAttachment();
                    String giftLabel = ResourceUtils.getString3(R.string.rmf);
                    String separator = StringDecoder.StringDecoder.decode("] ");
                    ConcurrentHashMap<String, Integer> cache = GiftSvgHelper.viewIds;
                    // The gift digest joins the bracketed rmf label with tip text built from the
                    // sender id, gift name and gender.
                    return "[" + giftLabel + separator + GiftSvgHelper.buildTipText(giftMessage.getUserId(), giftMessage.getGiftName(), giftMessage.getUserGender());
                }
                MsgAttachment attachment2 = recentContact.getAttachment();
                GameRoomAttachment gameRoomAttachment;
                if (attachment2 instanceof GameRoomAttachment) {
                    gameRoomAttachment = (GameRoomAttachment) attachment2;
                } else {
                    gameRoomAttachment = null;
                }
                if (gameRoomAttachment != null) {
                    return gameRoomAttachment.getSummary();
                }
                MsgAttachment attachment3 = recentContact.getAttachment();
                TransferAttachment transferAttachment;
                if (attachment3 instanceof TransferAttachment) {
                    transferAttachment = (TransferAttachment) attachment3;
                } else {
                    transferAttachment = null;
                }
                if (transferAttachment != null) {
                    return transferAttachment.getSummary();
                }
                MsgAttachment attachment4 = recentContact.getAttachment();
                CallInfoAttachment callInfoAttachment;
                if (attachment4 instanceof CallInfoAttachment) {
                    callInfoAttachment = (CallInfoAttachment) attachment4;
                } else {
                    callInfoAttachment = null;
                }
                if (callInfoAttachment != null) {
                    return callInfoAttachment.getSummary();
                }
                MsgAttachment attachment5 = recentContact.getAttachment();
                if (attachment5 instanceof HintAttachment) {
                    hintAttachment = (HintAttachment) attachment5;
                }
                if (hintAttachment != null) {
                    return hintAttachment.getSummary();
                }
                // String.valueOf turns the stored value, whatever its type, into the preview text.
                return String.valueOf(recentContact.getExtension().get(StringDecoder.StringDecoder.decode("st_recent_msgla")));
            }
            MsgAttachment attachment6 = recentContact.getAttachment();
            // Without the extension key, any BaseAttachment decides: gifts build the gift text,
            // ChatMsgAttachment gives an empty preview, others give their summary.
            if (attachment6 instanceof BaseAttachment) {
                if (attachment6 instanceof GiftMessage) {
                    GiftMessage giftMessage2 = (GiftMessage) recentContact.getAttachment();
                    StringBuilder sb2 = new StringBuilder("[");
                    sb2.append(ResourceUtils.getString3(R.string.rmf));
                    StringAppender.appendPart("] ", 2, 2, "] ".substring(0, 2), sb2);
                    ConcurrentHashMap<String, Integer> cache = GiftSvgHelper.viewIds;
                    return sb2.append(GiftSvgHelper.buildTipText(giftMessage2.getUserId(), giftMessage2.getGiftName(), giftMessage2.getUserGender()))
                            .toString();
                }
                else if (attachment6 instanceof ChatMsgAttachment) {
                    return "";
                }
                else {
                    BaseAttachment baseAttachment = (BaseAttachment) attachment6;
                    return baseAttachment.getSummary();
                }
            }
            else {
                // A null attachment also lands here, because instanceof is false for null.
                digest = IntLogHelper.concatWithChar("[", context.getString(R.string.rmh), ']');
            }
            break;
        }
        }
        return digest;
    }

    /**
     * Maps each MsgTypeEnum ordinal to a case number 1 to 8, built once when the class is first
     * used.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$netease$nimlib$sdk$msg$constant$MsgTypeEnum;

        static {
            // Sized to the enum, so any constant not assigned below keeps 0 and goes to the
            // default case.
            int[] mapping = new int[MsgTypeEnum.values().length];
            try {
                mapping[MsgTypeEnum.text.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[MsgTypeEnum.image.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[MsgTypeEnum.video.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[MsgTypeEnum.audio.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[MsgTypeEnum.location.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[MsgTypeEnum.file.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[MsgTypeEnum.avchat.ordinal()] = 7;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[MsgTypeEnum.tip.ordinal()] = 8;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$netease$nimlib$sdk$msg$constant$MsgTypeEnum = mapping;
        }
    }
}
