/*
 * Builds the PushPacket requests sent to log in to and enter a chat room, and parses reply packets
 * into room info, member and CDN models. Every field sits under an integer key. Login and
 * simple-enter packets start from buildHeaderPacket, while buildEnterPacket starts from
 * buildRequestPacket and adds keys that depend on simple mode and SDK options. Tokens go through
 * attachAuthToken, which asks the configured auth providers first; the callers fall back to a
 * token held in LoginInfo or EnterChatRoomData only when no provider gives one. It also contains
 * the retry rule for enter result codes, ack logging for sent messages and AES decryption of byte
 * payloads.
 */
package com.netease.nimlib.chatroom;

import codec.StringCodec;
import flags.ActivityChecks;

import android.text.TextUtils;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.biz.BizInfo2;
import com.netease.nimlib.chatroom.model.ChatRoomMessageImpl;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.PushChannelInfo;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.session.MessageFilter;
import com.netease.nimlib.sdk.antispam.model.AntiSpamConfig;
import com.netease.nimlib.sdk.auth.ChatRoomAuthProvider;
import com.netease.nimlib.sdk.auth.ChatRoomLoginExtProvider;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomCdnInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomSpatialLocation;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.util.DeviceInfo;
import com.netease.nimlib.util.EncodingUtils;
import com.netease.nimlib.util.TextUtil;

import java.security.InvalidKeyException;
import java.util.ArrayList;
import java.util.List;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class RoomMessageConverter {

    /**
     * Stores the token under key 1000; the log line records only where the token came from and its
     * length, 0 when the token is null.
     */
    private static void setTokenField(PushPacket packet, String token, String from) {
        int tagSplit = 14 - 2 % 14;
        String tagHead = "atRoomHelperCh".substring(0, tagSplit);
        String tag = "atRoomHelperCh".substring(tagSplit, 14).concat(tagHead);
        int formatSplit = 24 - 2 % 24;
        String formatHead = "ginToken %s length: %slo".substring(0, formatSplit);
        Logger.logInfo(tag, String.format("ginToken %s length: %slo".substring(formatSplit, 24).concat(formatHead), from, token != null ? token.length() : 0)); //打印长度, 不打印token, 保证安全
        packet.put(1000, token);
    }

    /**
     * Key 1 is set only when a custom client type exists, and keys 19 and 1000 only when LoginInfo
     * exists; key 26 is put whatever getLoginExtraInfo returns.
     */
    public static PushPacket buildLoginPacket(EnterChatRoomData data) {
        PushPacket packet = buildHeaderPacket();

        if (SdkContext.getCustomClientType() != null) {
            packet.put(1, SdkContext.getCustomClientType());
        }

        packet.put(18, SdkContext.getAppKey());

        LoginInfo loginInfo = SdkContext.getLoginInfo();
        if (loginInfo != null) {
            packet.put(19, loginInfo.getAccount());
            // A provider token wins; the LoginInfo token is used only when attachAuthToken added
            // none and that token is non-empty, otherwise no token is sent.
            if (!attachAuthToken(data, packet, SdkContext.getAppKey(), loginInfo.getAccount(), data.getRoomId())) {//聊天室登录时也需要src、accid 和 roomId 三个字段来获取 token
                String token = loginInfo.getToken();
                if (!TextUtil.isEmpty(token)) {
                    int fromSplit = 23 - 2 % 23;
                    String fromHead = "om LoginInfo getTokenfr".substring(0, fromSplit);
                    setTokenField(packet, token, "om LoginInfo getTokenfr".substring(fromSplit, 23).concat(fromHead));
                }
            }
        }
        packet.put(26, SdkContext.getLoginExtraInfo());
        return packet;
    }

    /**
     * Uses the app key from the enter data, or the SDK app key when it is empty; the account is
     * put as given, with no empty check.
     */
    public static PushPacket buildSimpleEnterPacket(EnterChatRoomData roomEnterInfo) {
        PushPacket packet = buildHeaderPacket();

        String appKey = roomEnterInfo.getAppKey();
        if (TextUtils.isEmpty(appKey)) {
            appKey = SdkContext.getAppKey();
        }

        String account = roomEnterInfo.getAccount();
        String roomId = roomEnterInfo.getRoomId();
        packet.put(18, appKey);
        packet.put(19, account);
        if (!attachAuthToken(roomEnterInfo, packet, appKey, account, roomId)) {
            String token = roomEnterInfo.getToken();
            if (!TextUtil.isEmpty(token)) {
                int fromSplit = 31 - 2 % 31;
                String fromHead = "om EnterChatRoomData getTokenfr".substring(0, fromSplit);
                setTokenField(packet, token, "om EnterChatRoomData getTokenfr".substring(fromSplit, 31).concat(fromHead));
            }
        }
        return packet;
    }

    /**
     * Only the six listed codes can retry, and never while the room is already reconnecting.
     * Example: 408 outside a reconnect gives true, 408 during one gives false, and 200 always
     * gives false.
     */
    public static boolean shouldRetry(String roomId, int resCode) {
        boolean shouldRetry = (resCode == 398
                || resCode == 399
                || resCode == 408
                || resCode == 415
                || resCode == 500
                || resCode == 1001);
        if (shouldRetry) {
            shouldRetry = !RoomStore.getInstance().isReconnecting(roomId);
        }
        return shouldRetry;
    }

    /**
     * Shared base for enter requests: device id under 3, room id under 5, and under 8 the value 0
     * while the room is reconnecting and 1 otherwise.
     */
    public static PushPacket buildRequestPacket(EnterChatRoomData roomEnterInfo) {
        PushPacket packet = new PushPacket();
        packet.put(3, PushChannelInfo.getOrCreateDeviceId());

        packet.put(5, roomEnterInfo.getRoomId());
        int reconnect = RoomStore.getInstance().isReconnecting(roomEnterInfo.getRoomId()) ? 0 : 1;
        packet.put(8, reconnect); // 8

        // Nick and avatar are sent only when non-empty; the extension maps below are serialized to
        // JSON only when non-null.
        if (!TextUtils.isEmpty(roomEnterInfo.getNick())) {
            packet.put(20, roomEnterInfo.getNick()); // 20
        }

        if (!TextUtils.isEmpty(roomEnterInfo.getAvatar())) {
            packet.put(21, roomEnterInfo.getAvatar()); // 21
        }

        if (roomEnterInfo.getExtension() != null) {
            packet.put(22, MessageFilter.toJson(roomEnterInfo.getExtension())); // 22
        }

        if (roomEnterInfo.getNotifyExtension() != null) {
            packet.put(23, MessageFilter.toJson(roomEnterInfo.getNotifyExtension())); // 23
        }

        int tagSplit = 14 - 2 % 14;
        String tagHead = "atRoomHelperCh".substring(0, tagSplit);
        String tag = "atRoomHelperCh".substring(tagSplit, 14).concat(tagHead);
        int messageSplit = 34 - 2 % 34;
        String messageHead = "ConnectionEstablished, appLogin=on".substring(0, messageSplit);
        Logger.logInfo(tag, "ConnectionEstablished, appLogin=on".substring(messageSplit, 34).concat(messageHead) + packet.getInt(8));
        return packet;
    }

    /**
     * Enable is true for any positive value under key 1. URLs are split only when the string is
     * non-empty; otherwise the array is left unset.
     */
    public static ChatRoomCdnInfo parseCdnInfo(PushPacket packet) {
        ChatRoomCdnInfo chatRoomCdnInfo = new ChatRoomCdnInfo();
        chatRoomCdnInfo.setEnable(packet.getInt(1) > 0);
        String urlsStr = packet.getString(2);
        if (!TextUtil.isEmpty(urlsStr)) {
            int separatorSplit = 2 - 2 % 2;
            String separatorHead = "\\|".substring(0, separatorSplit);
            chatRoomCdnInfo.setCdnUrlArray(urlsStr.split("\\|".substring(separatorSplit, 2).concat(separatorHead)));
        }
        chatRoomCdnInfo.setTimestamp(packet.getLong(3));
        // Example: 15 gives 15000; multiplying by 1000L does the math in long, so large values
        // can't overflow int.
        chatRoomCdnInfo.setPollingInterval(packet.getInt(4) * 1000L); // 秒->毫秒
        chatRoomCdnInfo.setDecryptKey(packet.getString(6));
        chatRoomCdnInfo.setTimeOut(packet.getInt(7));
        return chatRoomCdnInfo;
    }

    /**
     * Maps keys straight onto fields; the extension under key 12 is parsed from JSON.
     */
    public static ChatRoomInfo parseRoomInfo(PushPacket packet) {
        ChatRoomInfo chatRoomInfo = new ChatRoomInfo();
        chatRoomInfo.setRoomId(packet.getString(1));
        chatRoomInfo.setName(packet.getString(3));
        chatRoomInfo.setAnnouncement(packet.getString(4));
        chatRoomInfo.setBroadcastUrl(packet.getString(5));
        chatRoomInfo.setCreator(packet.getString(100));
        chatRoomInfo.setValidFlag(packet.getInt(9));
        chatRoomInfo.setExtension(MessageFilter.fromJson(packet.getString(12)));
        chatRoomInfo.setOnlineUserCount(packet.getInt(101));
        chatRoomInfo.setMute(packet.getInt(102));
        // 聊天室排队等级 16
        chatRoomInfo.setQueueLevel(packet.getInt(16));
        return chatRoomInfo;
    }

    /**
     * 构造进入聊天室的请求包
     *
     * @param roomEnterInfo 带参的 info
     * @param simple        是否使用 EnterChatRoomData 中的 appKey 与账号
     */
    public static PushPacket buildEnterPacket(EnterChatRoomData roomEnterInfo, boolean simple) {

        // Starts from the request base, so room id, device id, the reconnect flag and profile
        // fields are already set.
        PushPacket packet = buildRequestPacket(roomEnterInfo);

        String appKey;
        String account;
        // Simple mode takes app key and account from the enter data and is the only path that can
        // set anonymous flag 38. Otherwise the SDK's app key and account are used, plus login
        // extra info under 26.
        if (simple) {
            appKey = roomEnterInfo.getAppKey();
            if (TextUtils.isEmpty(appKey)) {
                appKey = SdkContext.getAppKey();
            }
            packet.put(1, appKey); // 1
            account = roomEnterInfo.getAccount();
            packet.put(2, account); // 2
            //匿名模式
            if (roomEnterInfo.isAnonymousMode()) {
                packet.put(38, 1); // 38
            }
        } else {
            appKey = SdkContext.getAppKey();
            packet.put(1, appKey); // 1
            account = SdkContext.getAccount();
            packet.put(2, account); // 2
            packet.put(26, SdkContext.getLoginExtraInfo());
        }

        if (!TextUtils.isEmpty(roomEnterInfo.getTags())) {
            packet.put(39, roomEnterInfo.getTags()); // 39
        }

        if (!TextUtils.isEmpty(roomEnterInfo.getNotifyTargetTags())) {
            packet.put(40, roomEnterInfo.getNotifyTargetTags()); // 40
        }

        // The anti-spam business id is sent only when a config exists and its id is non-empty.
        AntiSpamConfig antiSpamConfig = roomEnterInfo.getAntiSpamConfig();
        if (antiSpamConfig != null) {
            String antiSpamBusinessId = antiSpamConfig.getAntiSpamBusinessId();
            if (!TextUtils.isEmpty(antiSpamBusinessId)) {
                packet.put(47, antiSpamBusinessId);//47
            }
        }

        // The raw auth type is forwarded only when set; attachAuthToken treats null as 0.
        Integer loginMode = roomEnterInfo.getLoginAuthType();
        if (loginMode != null) {
            packet.put(41, loginMode); //41
        }

        // from only labels the source of loginExt in the log line below.
        String from = StringCodec.decode("");
        String loginExt = null;
        // The provider's ext has priority. The enter data's ext is used when there is no provider
        // or it returns null or empty, and key 42 is set only if one of them is non-empty.
        ChatRoomLoginExtProvider provider = SdkContext.getOptions().chatroomLoginExtProvider;
        if (provider != null) {
            loginExt = provider.getLoginExt(account, roomEnterInfo.getRoomId(), appKey);
            if (loginExt != null && !loginExt.isEmpty()) {
                from = StringCodec.decode("om ChatRoomLoginExtProviderfr");
            }
        }

        if (loginExt == null || loginExt.isEmpty()) {
            loginExt = roomEnterInfo.getLoginExt();
            if (loginExt != null && !loginExt.isEmpty()) {
                from = StringCodec.decode("om EnterChatRoomDatafr");
            }
        }

        if (loginExt != null && !loginExt.isEmpty()) {
            Logger.logInfo(StringCodec.decode("atRoomHelperCh"), StringCodec.decode("ginExt lo") + from + StringCodec.decode("ength: l") + loginExt.length());
            packet.put(42, loginExt); //42
        }

        // Location is sent only when the SDK option is enabled; each of x, y, z and distance is
        // put on its own when non-null, so a partial location sends partial keys.
        if (SdkContext.getOptions().enableChatRoomLocation) {
            ChatRoomSpatialLocation location = roomEnterInfo.getChatRoomSpatialLocation();
            if (location != null) {
                Double x = location.getX();
                if ((x != null)) {
                    packet.put(43, x); // 43
                }

                Double y = location.getY();
                if ((y != null)) {
                    packet.put(44, y); // 44
                }

                Double z = location.getZ();
                if ((z != null)) {
                    packet.put(45, z); // 45
                }

                final Double distance = location.getDistance();
                if ((distance != null)) {
                    packet.put(46, distance); // 46
                }
            }
        }

        // bizinfo 48
        String bizInfo = BizInfo2.create(SdkContext.getContext());
        // Business info is attached only when the created string is non-empty.
        if (!TextUtils.isEmpty(bizInfo)) {
            packet.put(48, bizInfo);//48
        }
        return packet;
    }


    /**
     * Fixed header shared by the login and simple-enter packets: constant values under 3, 6 and 9,
     * plus client info, OS version and device id.
     */
    public static PushPacket buildHeaderPacket() {
        PushPacket packet = new PushPacket();
        packet.put(3, 1); // 3
        packet.put(6, 92500); // 6
        packet.put(25, SdkContext.getClientInfo()); // 25
        packet.put(9, 1); // 9
        packet.put(4, DeviceInfo.getOsVersion()); // 4
        packet.put(13, PushChannelInfo.getOrCreateDeviceId()); // 13
        return packet;
    }


    /**
     * Returns true only when it put a token into the packet, which tells callers to skip their own
     * fallback token. A null auth type is treated as 0.
     */
    private static boolean attachAuthToken(EnterChatRoomData roomEnterInfo, PushPacket packet, String appKey, String account, String roomId) {
        boolean isTokenAdded = false;
        String token;
        int loginMode = roomEnterInfo.getLoginAuthType() != null ? roomEnterInfo.getLoginAuthType() : 0;
        String from = StringCodec.decode("");
        // Step one: for a type SdkContext counts as token auth, ask the SDKOptions provider with
        // account, roomId and appKey; with no provider the token stays null.
        if (SdkContext.isTokenAuthType(loginMode)) {
            ChatRoomAuthProvider authProvider = SdkContext.getOptions().chatroomAuthProvider;
            if (authProvider != null) {
                token = authProvider.getToken(account, roomId, appKey);
                if (!TextUtil.isEmpty(token)) {
                    from = StringCodec.decode("om ChatRoomAuthProvider of SDKOptionsfr");
                }
            } else {
                token = null;
            }
        } else {
            token = null;
        }

        // 优先使用sdkoptions设置的authProvider
        if (TextUtil.isEmpty(token) && loginMode == 1) {
            // 如果在options里面没有设置，就使用roomEnterInfo中的authProvider
            token = roomEnterInfo.getChatRoomAuthProvider().getToken(roomId, account);
            if (!TextUtil.isEmpty(token)) {
                from = StringCodec.decode("om ChatRoomAuthProvider of EnterChatRoomDatafr");
            }
        }

        if (!TextUtil.isEmpty(token)) {
            // 设置token
            setTokenField(packet, token, from);
            isTokenAdded = true;
        }
        return isTokenAdded;
    }

    /**
     * Flag fields are true only when their key equals 1, so missing keys or any other value read
     * as false.
     */
    public static ChatRoomMember parseMember(PushPacket packet) {
        ChatRoomMember member = new ChatRoomMember();
        member.setRoomId(packet.getString(1));
        member.setAccount(packet.getString(2));

        // Key 9 equal to 1 forces GUEST unless key 3 holds the anonymous type; otherwise the type
        // comes from key 3 only when present, and is left at its default when absent.
        if (packet.getInt(9) == 1 &&
                packet.getInt(3) != MemberType.ANONYMOUS.getValue()) {
            member.setMemberType(MemberType.GUEST);
        } else if (packet.has(3)) {
            member.setMemberType(MemberType.typeOfValue(packet.getInt(3)));
        }

        member.setMemberLevel(packet.getInt(4));
        member.setNick(packet.getString(5));
        member.setAvatar(packet.getString(6));
        member.setExtension(MessageFilter.fromJson(packet.getString(7)));
        member.setEnterTime(packet.getLong(10));
        member.setOnline(packet.getInt(8) == 1);
        member.setInBlackList(packet.getInt(12) == 1);
        member.setMuted(packet.getInt(13) == 1);
        member.setValid(packet.getInt(14) == 1);
        member.setUpdateTime(packet.getLong(15));
        member.setTempMuted(packet.getInt(16) == 1);
        member.setTempMuteDuration(packet.getLong(17));
        //聊天室成员组件化
        member.setTags(packet.getString(113));
        member.setNotifyTargetTags(packet.getString(114));
        return member;
    }

    /**
     * The members of a muted-member page reply, each parsed as parseMember does; no packets give
     * an empty page.
     */
    public static List<ChatRoomMember> toMemberPage(List<PushPacket> packets) {
        List<ChatRoomMember> members = new ArrayList<>();
        if (packets != null) {
            for (PushPacket packet : packets) {
                members.add(parseMember(packet));
            }
        }
        return members;
    }

    /**
     * The members of an authorised-member list reply, parsed as toMemberPage does.
     */
    public static List<ChatRoomMember> toMemberAuthList(List<PushPacket> packets) {
        return toMemberPage(packets);
    }

    /**
     * Marks a sent room message with its result (200 success, anything else fail) and logs the ack.
     */
    public static void updateStatus(ChatRoomMessageImpl message, short resultCode) {
        message.setStatus(resultCode == 200 ? com.netease.nimlib.sdk.msg.constant.MsgStatusEnum.success : com.netease.nimlib.sdk.msg.constant.MsgStatusEnum.fail);
        logMessageAck(message, resultCode);
    }

    /**
     * Success lines get a fixed prefix through ActivityChecks.appendPart, while failure lines
     * include the result code in brackets. Both end with the session id and uuid in brackets and
     * go to the chat room log.
     */
    public static void logMessageAck(ChatRoomMessageImpl message, int resultCode) {
        StringBuilder builder = new StringBuilder();
        if (resultCode == 200) {
            ActivityChecks.appendPart("nd room message ack: se", 21, 23, "nd room message ack: se".substring(0, 21), builder);
        } else {
            builder.append(StringCodec.decode("nd room message failed: se"));
            builder.append(StringCodec.decode("["));
            builder.append(StringCodec.decode("sponse code = re"));
            builder.append(resultCode);
            builder.append(StringCodec.decode("] "));
        }

        builder.append(StringCodec.decode("["));
        builder.append(message.getSessionId());
        builder.append(StringCodec.decode(" "));
        builder.append(message.getUuid());
        builder.append(StringCodec.decode("]"));

        NimLog.logChatRoom(builder.toString());
    }

    /**
     * Null or empty source or key returns the source unchanged without decrypting. Any listed
     * crypto exception, such as a key of unsuitable length or bad padding, is logged and gives
     * null, so callers can tell failure (null) from pass-through.
     */
    public static byte[] decryptAes(byte[] source, byte[] keyBuf) {

        if (source == null || keyBuf == null || (source.length == 0) || (keyBuf.length == 0)) {
            return source;
        }

        try {
            // The transformation and key algorithm names are decoded at call time and the
            // transformation is logged before use.
            String transformation = EncodingUtils.decode(StringCodec.decode("VTL0VDQi9QS0NTNVBhZGRpbmc=QU"));
            NimLog.logChatRoomDetail(StringCodec.decode("atRoomHelper#decryptByAES transformation = Ch") + transformation);
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBuf, StringCodec.decode("SAE")));
            return cipher.doFinal(source);
        } catch (NoSuchAlgorithmException e) {
            NimLog.logChatRoom("decryptAes error: " + e);
        } catch (NoSuchPaddingException e) {
            NimLog.logChatRoom("decryptAes error: " + e);
        } catch (InvalidKeyException e) {
            NimLog.logChatRoom("decryptAes error: " + e);
        } catch (IllegalBlockSizeException e) {
            NimLog.logChatRoom("decryptAes error: " + e);
        } catch (BadPaddingException e) {
            NimLog.logChatRoom("decryptAes error: " + e);
        }
        return null;
    }
}
