/*
 * Turns a serialized attachment string into a concrete MsgAttachment for the messaging SDK. It
 * parses the text, reads an integer code and a nested object from the root, and builds the
 * attachment class for that code. The new instance then fills itself from the nested object
 * through readFromJson. Codes with no case become an UnknownMsgAttachment, which takes a tips text
 * from the root object, and the message is logged.
 */
package app.chat.attach;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import decoding.StringDecoder;
import json.JsonParser2;
import json.ParamMap;
import app.config13.Logger2;

/**
 * Holds no state; every value lives in locals of parse, so one instance can serve any number of
 * calls.
 */
public final class AttachParser implements MsgAttachmentParser {

    private static final String KEY_DATA = "data";

    private static final String KEY_TYPE = "type";

    private static final String TAG = "CustomAttachParser";

    /**
     * Builds the attachment for the message type; unknown types fall back to an
     * {@link UnknownMsgAttachment}. Returns whatever was built so far when parsing fails.
     */
    @Override
    public final MsgAttachment parse(String str) {
        // Declared outside the try so the outer catch can return it. If readFromJson throws, the
        // instance built by the switch comes back with whatever fields it had already set. If the
        // failure comes before the switch, the result is null.
        BaseAttachment msgAttachment = null;
        try {
            ParamMap json = JsonParser2.parse(str);
            int i = json.getIntValue(StringDecoder.decode("pety"));
            ParamMap data;
            // A failure to read the nested object ends parsing with null before any attachment
            // exists. A null result instead lets the switch run, and the attachment keeps its
            // defaults because readFromJson is skipped below.
            try {
                data = json.getParamMap(StringDecoder.decode("tada"));
            } catch (Exception e) {
                return null;
            }
            // Codes 7 and 17 share GiftMessage, and 14 and 19 use field-less types that keep the
            // code they were built with, so it is written back unchanged. Case 15 starts from
            // TransferStatus.Done, 0L and null, which readFromJson can overwrite.
            // LinkAttachment.TYPE must be a constant distinct from 1 to 21 for the switch to
            // compile.
            switch (i) {
                case 1:
                    msgAttachment = new CallBillAttachment();
                    break;
                case 2:
                    msgAttachment = new TranslatedTextAttachment();
                    break;
                case 3:
                    msgAttachment = new ExpiringRefAttachment();
                    break;
                case 4:
                    msgAttachment = new CallAttachment();
                    break;
                case 5:
                    msgAttachment = new CallAttachment2();
                    break;
                case 6:
                    msgAttachment = new ChatMsgAttachment();
                    break;
                case 7:
                    msgAttachment = new GiftMessage(7);
                    break;
                case 8:
                    msgAttachment = new FollowAttachment();
                    break;
                case 9:
                    msgAttachment = new GiftAttachment();
                    break;
                case 10:
                    msgAttachment = new GameRoomAttachment();
                    break;
                case 11:
                    msgAttachment = new UserInfoMsgAttachment();
                    break;
                case 12:
                    msgAttachment = new ChatRoomRequest();
                    break;
                case 13:
                    msgAttachment = new MomentMessage();
                    break;
                case 14:
                    msgAttachment = new PlaceholderAttachment(14);
                    break;
                case 15:
                    msgAttachment = new TransferAttachment(TransferStatus.Done, 0L, null);
                    break;
                case 16:
                    msgAttachment = new CallInfoAttachment();
                    break;
                case 17:
                    msgAttachment = new GiftMessage(17);
                    break;
                case 18:
                    msgAttachment = new HintAttachment();
                    break;
                case 19:
                    msgAttachment = new EmptyAttachment(19);
                    break;
                case 20:
                    msgAttachment = new ContributeMsgAttachment();
                    break;
                case 21:
                    msgAttachment = new GiftMsgAttachment();
                    break;
                case LinkAttachment.TYPE:
                    msgAttachment = new LinkAttachment();
                    break;
                default:
                    // Built with type 0, so the code the message arrived with is not kept in the
                    // attachment; only the logged text records it.
                    UnknownMsgAttachment unknownAttachment = new UnknownMsgAttachment();
                    // The tips come from the root object, not from the nested one;
                    // setUnsupportedTips stores an empty string in place of null.
                    unknownAttachment.setUnsupportedTips(json.getString(StringDecoder.decode("support_tipsun")));
                    msgAttachment = unknownAttachment;
                    String tag = Logger2.logTag;
                    Logger2.logInfo(StringDecoder.decode("stomAttachParserCu"), StringDecoder.decode("llback unsupported message, type: fa") + i + StringDecoder.decode("on: js") + str);
                    break;
            }
            // UnknownMsgAttachment.readFromJson calls a method on its argument without a null
            // check, so this guard protects it as well as the others.
            if (data != null) {
                msgAttachment.readFromJson(data);
            }
            return msgAttachment;
        } catch (Exception e) {
            // Any exception, such as malformed text or a failure inside readFromJson, is logged
            // together with the full input string.
            String message = StringDecoder.decode("on=js") + str + StringDecoder.decode("rror=,e") + e;
            String tag = Logger2.logTag;
            Logger2.logError(StringDecoder.decode("stomAttachParserCu"), message);
            return msgAttachment;
        }
    }
}
