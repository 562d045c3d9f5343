/*
 * Sends a chat message into a room over a call-state RPC stream and returns the id the server
 * assigns. sendRequest converts the app-level ChatMessage into the wire ChatMessage through
 * adaptChatMessage and its small enum and country helpers, wraps it in a SendRoomMessageReq, and
 * opens the stream with a user-action reason. SendRequestContinuation reads the first response on
 * the IO dispatcher, so the calling coroutine suspends until it gets either a Success holding the
 * message id or the output of the error builder.
 */
package app.storage5;

import okio.ByteString;

import app.live.RoomType;
import app.net.wire.ResponseEnvelope;
import app.net6.RequestOptions;
import app.paging.Result2;
import app.user2.CountryInfo;
import app.user2.DecorationItem;
import app.user2.Gender2;
import app.user2.UserInfo2;
import app.user2.UserStatus2;
import app.reserved.BindingTagValidator;

import com.jalsazo.lib.scommon.RPCReason;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import jalsazo.camvideo.live.data.model.user.Country;
import jalsazo.camvideo.live.data.model.user.DressUpData;
import message.CollectionUtils;
import app.moment4.MomentMapper;
import jalsazo.camvideo.live.data.model.user.PackageItem;
import jalsazo.camvideo.live.data.model.user.UserInfo;

import notify.CallEventService;
import notify.CallStateResponse;
import notify.ChatMessage;
import notify.ImageSection;
import notify.MessageStrategyType;
import notify.MessageUser;
import notify.MsgType;
import notify.RoomMessageClient;
import notify.SendRoomMessageReq;
import notify.TextSection;

import java.util.ArrayList;
import java.util.Map;
import kotlinx.coroutines.Dispatchers;

public final class SendRequestImpl implements RequestSender {

    /**
     * Declared as CallEventService but set from a RoomMessageClient, so that client type must be a
     * CallEventService subtype.
     */
    public final CallEventService rpc;
    /**
     * The reason code is read once at construction and sent with every request.
     */
    public final int reasonValue;

    public SendRequestImpl(RoomMessageClient rpc) {
        this.rpc = rpc;
        this.reasonValue = RPCReason.RPC_REASON_USER_ACTION.getValue();
    }

    /**
     * option is the targetUid of the interface and is placed in the request's third field
     * unchanged.
     */
    @Override
    public final Object sendRequest(RoomType roomType, String chatroomId, long option,
                                    app.chat.ChatMessage chatMessage, Continuation<? super Result2<String>> continuation) {
        SendRoomMessageReq roomMessage = new SendRoomMessageReq(
                roomType, chatroomId, option, adaptChatMessage(chatMessage), ByteString.EMPTY);

        // The two nulls, the MIDDLE options and the empty string are the same fixed arguments that
        // UserQueryClient passes on its streams.
        Flow<ResponseEnvelope<CallStateResponse>> flow =
                rpc.streamCallState(roomMessage,
                        reasonValue, null, null, RequestOptions.MIDDLE, "");

        // withContext moves the wait for the first response onto the IO dispatcher and suspends
        // the caller; the continuation is built with a null completion, and invoke runs a copy
        // from create instead.
        return BuildersKt.withContext(Dispatchers.getIO(), new SendRequestContinuation(flow, null), continuation);
    }

    /**
     * Builds the wire message field by field: an optional part that is absent in the source
     * becomes null on the wire, and an enum value with no wire counterpart falls back to the first
     * declared constant.
     */
    private ChatMessage adaptChatMessage(app.chat.ChatMessage chatMessage) {
        MessageUser messageUser = null;

        String messageId = chatMessage.getMessageId();

        app.chat.MessageUser source = chatMessage.getFromUser();

        // With no sender the wire message carries no user; with one, user info and package item
        // are converted independently, so either may be null.
        if (source != null) {
            UserInfo2 userInfo2 = null;
            app.user2.PackageItem packageItem2 = null;

            if (source.getUserInfo() != null) {
                UserInfo info = source.getUserInfo();

                long uid = info.getUid();
                String nickname = info.getNickname();
                Gender2 gender2 = adaptGender(info.getGender());
                String avatar = info.getAvatar();
                String birthday = info.getBirthday();
                long wealthLevel = info.getWealthLevel();
                CountryInfo country = adaptCountry(info.getCountry());
                // A null user type is sent as an empty string rather than null.
                String uType = info.getUType() != null ? info.getUType() : "";
                long specieLevel = info.getSpecieLevel();
                boolean online = info.isOnline();

                // Fields the source lacks get fixed defaults: null, USER_STATUS_NONE, an empty
                // string and empty unknown-field bytes.
                userInfo2 = new UserInfo2(uid, nickname, gender2, avatar,
                        birthday, wealthLevel, null, country, uType,
                        specieLevel, online, UserStatus2.USER_STATUS_NONE, "", null, ByteString.EMPTY);
            }

            if (source.getPackageItem() != null) {
                PackageItem src = source.getPackageItem();

                DecorationItem avatarFrameItem = null;
                DressUpData avatarFrame = src.getAvatarFrame();
                // Each frame is mapped only when present, so a package item may carry one frame,
                // both or neither.
                if (avatarFrame != null) {
                    avatarFrameItem = MomentMapper.toProtoDressUp(avatarFrame);
                }

                DecorationItem chatFrameItem = null;
                DressUpData chatFrame = src.getChatFrame();
                if (chatFrame != null) {
                    chatFrameItem = MomentMapper.toProtoDressUp(chatFrame);
                }
                packageItem2 = new app.user2.PackageItem(avatarFrameItem, chatFrameItem, null, ByteString.EMPTY);
            }

            messageUser = new MessageUser(userInfo2, packageItem2, ByteString.EMPTY);
        }

        // Matched by numeric value; when fromValue yields null, the first declared MsgType is used
        // instead.
        MsgType msgType = MsgType.Companion.fromValue(chatMessage.getMsgType().getValue());
        if (msgType == null) msgType = MsgType.values()[0];

        // Only strategy values 0, 1 and 2 have wire equivalents; for example, 3 gives null and
        // becomes the first declared MessageStrategyType.
        MessageStrategyType strategyType = adaptMessageStrategyType(chatMessage.getStrategyType().getValue());
        if (strategyType == null) strategyType = MessageStrategyType.values()[0];

        TextSection textSection = null;
        if (chatMessage.getText() != null) {
            app.chat.TextSection text = chatMessage.getText();
            textSection = new TextSection(text.getContent(), text.getColor(), text.getBgColor(),
                    text.getFont(), text.getFontSize(), text.getExtJson(), ByteString.EMPTY);
        }

        // Each image is copied with its url, size, action and extra JSON into a list pre-sized
        // from the source images.
        ArrayList<ImageSection> images = new ArrayList<>(CollectionUtils.sizeOrDefault(chatMessage.getImages()));
        for (app.chat.ImageSection image : chatMessage.getImages()) {
            images.add(new ImageSection(image.getUrl(), image.getWidth(), image.getHeight(),
                    image.getAction(), image.getExtJson(), ByteString.EMPTY));
        }

        Map<String, String> ext = chatMessage.getExt();

        ChatMessage message = new ChatMessage(messageId, messageUser, msgType,
                strategyType, textSection, images, ext, ByteString.EMPTY);

        return message;
    }

    private CountryInfo adaptCountry(Country country) {
        if (country == null) {
            return null;
        }

        // The code is sent in its String.valueOf form, while the name and image pass through
        // unchanged.
        return new CountryInfo(String.valueOf(country.getCode()), country.getName(), country.getImage(), ByteString.EMPTY);
    }

    /**
     * gender must not be null, since switching on a null enum throws NullPointerException; any
     * value other than Male or Female maps to GENDER_NONE.
     */
    private Gender2 adaptGender(BindingTagValidator gender) {
        Gender2 value = Gender2.GENDER_NONE;

        switch (gender) {
            case Male:
                value = Gender2.GENDER_MALE;
                break;

            case Female:
                value = Gender2.GENDER_FEMALE;
                break;
        }
        return value;
    }

    /**
     * Returns null for any value outside 0 to 2 and leaves the fallback to the caller.
     */
    private MessageStrategyType adaptMessageStrategyType(int value) {
        MessageStrategyType type = null;

        switch (value) {
            case 0:
                type = MessageStrategyType.MESSAGE_STRATEGY_TYPE_IGNORE_NONE;
                break;

            case 1:
                type = MessageStrategyType.MESSAGE_STRATEGY_TYPE_IGNORE_ALL;
                break;

            case 2:
                type = MessageStrategyType.MESSAGE_Strategy_TYPE_NOTICE_REPLACE_ALL;
                break;
        }

        return type;
    }
}
