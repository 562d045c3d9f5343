/*
 * Handles the server's reply to a login request along one of two paths fixed at construction. The
 * push-side path does nothing unless the SDK status is LOGINING. It hands the reply to PushManager
 * and rebuilds the listener registry from the reply's tags. On success it also sends a sync packet
 * built from stored timestamps. The UI-side path stores the token and connection config, resets
 * sync state, announces the start of sync and sends client-info and login-sync requests. It
 * reports the response code to PacketSender whether login succeeded or failed, holding the
 * PacketSender singleton's lock while a login is active.
 */
package com.netease.nimlib.push.protocol.handler;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.SdkStatusHolder;
import com.netease.nimlib.antispam.SpamRecord;
import com.netease.nimlib.biz.BizInfo2;
import com.netease.nimlib.biz.LinkAddressManager;
import com.netease.nimlib.biz.PacketSender;
import com.netease.nimlib.biz.BizListener;
import com.netease.nimlib.biz.Settings2;
import com.netease.nimlib.biz.constant.sync.SyncKeys;
import com.netease.nimlib.biz.dispatch.BizHandler;
import com.netease.nimlib.biz.request2.ClientInfoRequest;
import com.netease.nimlib.biz.request.login.LoginSyncRequest;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.event2.EventNotifier;
import com.netease.nimlib.ipc.IpcSender;
import com.netease.nimlib.ipc.parcel.PushState;
import com.netease.nimlib.ipc.parcel.SyncTimestamps;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.clock.NtpIpcUtils;
import com.netease.nimlib.util.TimeUtil2;
import com.netease.nimlib.plugin.interact.IMixPushInteract;
import com.netease.nimlib.plugin.interact.InteractPluginManager;
import com.netease.nimlib.push.ConnectionInfo;
import com.netease.nimlib.push.ListenerRegistry;
import com.netease.nimlib.push.PushChannelInfo;
import com.netease.nimlib.push.PushManager;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.request.SyncRequest;
import com.netease.nimlib.push.response.LoginResponse;
import com.netease.nimlib.report.ReportHelper2;
import com.netease.nimlib.sdk.ModeCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

import java.util.ArrayList;
import java.util.Iterator;

public class LoginResultHandler extends BizHandler {
    /**
     * Chooses which path handle() takes; it is set once in the constructor and never changes.
     */
    private final boolean fromPush;

    public LoginResultHandler(boolean fromPush) {
        this.fromPush = fromPush;
    }

    /**
     * Sends the reply's ping interval, a retry flag and the address as a PushState over IPC, but
     * only when SdkStatusHolder.isAvailable() returns false; otherwise nothing is sent.
     */
    private void syncMixPushState(LoginResponse loginResponse) {
        boolean isMainProcess = SdkStatusHolder.isAvailable();
        if (!isMainProcess) {
            ConnectionInfo connInfo = loginResponse.getServerConfig();
            // The flag is true only when the retry count is exactly 1, so a count of 0 or 2 gives
            // false.
            PushState pushState = new PushState(connInfo.getPingInterval(), connInfo.getRetryCount() == 1, connInfo.getAddress());
            IpcSender.send(pushState);
            // 2 % 24 is 2, so i is 22 and the logged text is the literal's last two characters
            // followed by its first 22; the other log lines in these handlers use the same pattern
            // with their own lengths.
            int i = 24 - 2 % 24;
            String s = "k sync MixPushState = sd".substring(0, i);
            NimLog.logDebug("k sync MixPushState = sd".substring(i, 24).concat(s) + pushState.toString());
        }
    }

    /**
     * While PacketSender reports an active login, the result is applied inside a lock on the
     * PacketSender singleton, so it cannot interleave with other code synchronized on that
     * instance; otherwise it runs unlocked. Each branch first logs which case applies.
     */
    private void handleLoginUiResponse(LoginResponse loginResponse) {
        if (PacketSender.getInstance().isLoginActive()) {
            int i = 20 - 2 % 20;
            String s = "ginResponseHandlerLo".substring(0, i);
            String tag = "ginResponseHandlerLo".substring(i, 20).concat(s);
            int i1 = 30 - 2 % 30;
            String s2 = "LoginUIRaw synchronized trueon".substring(0, i1);
            Logger.logInfo(tag, "LoginUIRaw synchronized trueon".substring(i1, 30).concat(s2));
            synchronized (PacketSender.getInstance()) {
                onLoginUiResult(loginResponse);
            }
        } else {
            int i = 20 - 2 % 20;
            String s = "ginResponseHandlerLo".substring(0, i);
            String tag = "ginResponseHandlerLo".substring(i, 20).concat(s);
            int i1 = 31 - 2 % 31;
            String s2 = "LoginUIRaw synchronized falseon".substring(0, i1);
            Logger.logInfo(tag, "LoginUIRaw synchronized falseon".substring(i1, 31).concat(s2));
            onLoginUiResult(loginResponse);
        }
    }

    /**
     * On success the steps run in a fixed order: token and connection info are stored and sync
     * state is cleared before the mode switches to IM. The plugin is then notified, the syncing
     * flag is set and BEGIN_SYNC is emitted. Only after that are the client-info and login-sync
     * requests sent.
     */
    private void onLoginUiResult(LoginResponse loginResponse) {
        if (loginResponse.isStatusOk()) {
            int i = 37 - 2 % 37;
            String s = "LoginUI SDK login success, account=on".substring(0, i);
            Logger.logRecord("LoginUI SDK login success, account=on".substring(i, 37).concat(s) + SdkContext.getAccount());
            PacketSender.getInstance().setToken(loginResponse.getServerConfig().getToken());
            BizInfo2.setConnectionInfo(loginResponse.getServerConfig());
            // Clearing here, before LoginSyncRequest is sent, makes sure the new sync begins with
            // an empty sync state rather than one left from an earlier login.
            PacketSender.getInstance().getSyncState().clear();
            SdkStatusHolder.setMode(ModeCode.IM);
            notifyMixPushInteract(loginResponse);
            SdkContext.setSyncing(true);
            int i1 = 38 - 2 % 38;
            String s1 = "tify LoginSyncDataStatus: BEGIN_SYNCno".substring(0, i1);
            Logger.logInfo("tify LoginSyncDataStatus: BEGIN_SYNCno".substring(i1, 38).concat(s1));
            EventNotifier.notifySyncStatus(LoginSyncStatus.BEGIN_SYNC);
            SpamRecord spamRecord = LinkAddressManager.getSpamRecord();
            // The client-info request carries the kind, text and label of the spam record
            // currently held by LinkAddressManager.
            ClientInfoRequest clientInfoRequest = new ClientInfoRequest(spamRecord.getKind(), spamRecord.getText(), spamRecord.getLabel());
            PacketSender.getInstance().send(clientInfoRequest);

            LoginSyncRequest syncRequest = new LoginSyncRequest();
            PacketSender.getInstance().send(syncRequest);
        } else {
            int i = 33 - 2 % 33;
            String s = "LoginUI SDK login failed, code=on".substring(0, i);
            Logger.logRecord("LoginUI SDK login failed, code=on".substring(i, 33).concat(s) + loginResponse.getResponseCode());
        }
        // This runs for both success and failure, so PacketSender always receives the response
        // code from a UI-side reply.
        PacketSender.getInstance().setLoginResult(loginResponse.getResponseCode());
        if (loginResponse.isStatusOk()) {
            // Only a successful login stores field 103 of the login reply and the current time; a
            // failed login leaves the previously stored values in place.
            Settings2.setLoginServerInfo(loginResponse.getLoginReply().getString(103));
            Settings2.setLoginTime(TimeUtil2.currentTimeMillis());
        }
    }

    /**
     * Builds the same PushState values as syncMixPushState, including the retryCount == 1 rule,
     * but passes them straight to the mix-push plugin. If no plugin is registered, nothing
     * happens.
     */
    private void notifyMixPushInteract(LoginResponse loginResponse) {
        ConnectionInfo connInfo = loginResponse.getServerConfig();
        int pingInterval = connInfo.getPingInterval();
        int retryCount = connInfo.getRetryCount();
        boolean retryFromLb = retryCount == 1;
        String lastDeviceId = connInfo.getAddress();
        IMixPushInteract mixPushInteract = (IMixPushInteract) InteractPluginManager.getInstance().getPlugin(IMixPushInteract.class);
        if (mixPushInteract != null) {
            mixPushInteract.onPushState(new PushState(pingInterval, retryFromLb, lastDeviceId));
        }
    }

    /**
     * The steps run in this order: request an NTP refresh, delete the old device-id file, forward
     * push state over IPC, then send the sync packet.
     */
    private void onLoginPushSuccess(LoginResponse loginResponse) {
        NtpIpcUtils.sendRefreshRequest(true);
        PushChannelInfo.deleteOldDeviceIdFile();
        syncMixPushState(loginResponse);
        sendSyncRequest();
    }

    @Override
    public void handle(BizPacket bizPacket) {
        // The cast assumes the dispatcher routes only LoginResponse packets to this handler; any
        // other BizPacket subtype would throw ClassCastException here.
        if (fromPush) {
            handleLoginPushResponse((LoginResponse) bizPacket);
        } else {
            handleLoginUiResponse((LoginResponse) bizPacket);
        }
    }

    private void handleLoginPushResponse(LoginResponse loginResponse) {
        // A reply that arrives when the status is not LOGINING is dropped completely: nothing is
        // logged, PushManager is not told and the listener registry is left unchanged.
        if (SdkStatusHolder.getStatus() != StatusCode.LOGINING) {
            return;
        }
        if (loginResponse.isStatusOk()) {
            int i = 39 - 2 % 39;
            String s = "LoginPush SDK login success, account=on".substring(0, i);
            Logger.logRecord("LoginPush SDK login success, account=on".substring(i, 39).concat(s) + SdkContext.getAccount());
            // A successful reply received while the link is down still counts as success and goes
            // through the success path below. Its header tag is set to 509 before PushManager
            // receives it.
            boolean connected = PushManager.getInstance().isConnected();
            if (!connected) {
                int i1 = 63 - 2 % 63;
                String s1 = "LoginPush SDK login success, but link is disconnect, account=on".substring(0, i1);
                Logger.logRecord("LoginPush SDK login success, but link is disconnect, account=on".substring(i1, 63).concat(s1) + SdkContext.getAccount());
                loginResponse.getHeader().setTag((short) 509);
            }
        } else {
            int i = 35 - 2 % 35;
            String s = "LoginPush SDK login failed, code=on".substring(0, i);
            Logger.logRecord("LoginPush SDK login failed, code=on".substring(i, 35).concat(s) + loginResponse.getResponseCode());
        }
        // PushManager gets the response for both outcomes, and it gets it before any sync packet
        // is sent.
        PushManager.getInstance().setNotifyHandler(loginResponse);
        if (loginResponse.isStatusOk()) {
            onLoginPushSuccess(loginResponse);
        }
        // Tags whose device id equals this device's id are removed, so the registry holds only the
        // other entries. For example, tags for devices A, B and this device leave A and B. The
        // iterator's remove is used because removing through the list during iteration would throw
        // ConcurrentModificationException. A null or empty tag list clears the registry instead,
        // and the device id is only fetched or created when tags exist.
        ArrayList<BizListener> tags = loginResponse.getTags();
        if (tags != null && tags.size() > 0) {
            String deviceId = PushChannelInfo.getOrCreateDeviceId();
            Iterator<BizListener> iterator = tags.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getDeviceId().equals(deviceId)) {
                    iterator.remove();
                }
            }
            ListenerRegistry.setListeners(tags);
        } else {
            ListenerRegistry.clearListeners();
        }
    }

    /**
     * Reads the stored SyncTimestamps once and puts each value under its SyncKeys key in one
     * PushPacket. It then sends that packet to PushManager as a SyncRequest. The three timing logs
     * measure elapsed milliseconds since startTime: after reading, after building, and before
     * sending.
     */
    private void sendSyncRequest() {
        PushPacket syncPacket = new PushPacket();
        long startTime = System.currentTimeMillis();
        NimLog.logInfo(CommonUtils.decode("ncData before get Datasy"));
        SyncTimestamps syncTimestamps = Settings2.getSyncTimestamps();
        NimLog.logInfo(CommonUtils.decode("ncData after get Data,cost time = sy") + (System.currentTimeMillis() - startTime));

        syncPacket.put(SyncKeys.readMsgTime.getKey(), syncTimestamps.getReadMsgTime());
        // This key is always sent as 0, whatever the stored timestamps hold.
        syncPacket.put(SyncKeys.unusedKey.getKey(), 0);
        long teamInfoTime = syncTimestamps.getTeamInfoTime();
        syncPacket.put(SyncKeys.teamInfoTime.getKey(), teamInfoTime);
        long noDisturbTime = syncTimestamps.getNoDisturbTime();
        syncPacket.put(SyncKeys.noDisturbTime.getKey(), noDisturbTime);
        syncPacket.put(SyncKeys.roamingMsgTime.getKey(), syncTimestamps.getRoamingMsgTime());
        long muteListTime = syncTimestamps.getMuteListTime();
        syncPacket.put(SyncKeys.muteListTime.getKey(), muteListTime);
        long friendListTime = syncTimestamps.getFriendListTime();
        syncPacket.put(SyncKeys.friendListTime.getKey(), friendListTime);
        long friendInfoTime = syncTimestamps.getFriendInfoTime();
        syncPacket.put(SyncKeys.friendInfoTime.getKey(), friendInfoTime);
        long userInfoTime = syncTimestamps.getUserInfoTime();
        syncPacket.put(SyncKeys.userInfoTime.getKey(), userInfoTime);
        long p2pReadMsgTime = syncTimestamps.getP2pReadTime();
        syncPacket.put(SyncKeys.p2pReadTime.getKey(), p2pReadMsgTime);
        long teamMemberTime = syncTimestamps.getTeamMemberTime();
        syncPacket.put(SyncKeys.teamMemberTime.getKey(), teamMemberTime);
        long revokeMsgTime = syncTimestamps.getRevokeMsgTime();
        syncPacket.put(SyncKeys.revokeMsgTime.getKey(), revokeMsgTime);
        long pushConfigTime = syncTimestamps.getPushConfigTime();
        syncPacket.put(SyncKeys.pushConfigTime.getKey(), pushConfigTime);
        long ackListTime = syncTimestamps.getAckListTime();
        syncPacket.put(SyncKeys.ackListTime.getKey(), ackListTime);
        // robotListTime is included only when the sessionReadAck config is on; otherwise the key
        // is left out of the packet entirely.
        if (SdkContext.getConfig().sessionReadAck) {
            long robotListTime = syncTimestamps.getRobotListTime();
            syncPacket.put(SyncKeys.robotListTime.getKey(), robotListTime);
            NimLog.logWarning(CommonUtils.decode("nc session ack list, syncTimeTag=sy") + robotListTime);
        }
        long broadcastMsgId = syncTimestamps.getBroadcastMsgId();
        syncPacket.put(SyncKeys.broadcastMsgId.getKey(), broadcastMsgId);
        long signallingTime = syncTimestamps.getSignallingTime();
        syncPacket.put(SyncKeys.signallingTime.getKey(), signallingTime);

        syncPacket.put(SyncKeys.superTeamInfoTime.getKey(), syncTimestamps.getSuperTeamInfoTime());
        long superTeamMemberTime = syncTimestamps.getSuperTeamMemberTime();
        syncPacket.put(SyncKeys.superTeamMemberTime.getKey(), superTeamMemberTime);
        long superTeamRoamingTime = syncTimestamps.getSuperTeamRoamingTime();
        syncPacket.put(SyncKeys.superTeamRoamingTime.getKey(), superTeamRoamingTime);
        // Also gated by sessionReadAck: the value from getDeleteMsgTime is logged and then put
        // under the deleteMsgTime key.
        if (SdkContext.getConfig().sessionReadAck) {
            long superTeamAckTime = syncTimestamps.getDeleteMsgTime();
            NimLog.logWarning(CommonUtils.decode("nc super team session ack list, syncTimeTag=sy") + superTeamAckTime);
            syncPacket.put(SyncKeys.deleteMsgTime.getKey(), superTeamAckTime);
        }
        long stickTopTime = syncTimestamps.getStickTopTime();
        syncPacket.put(SyncKeys.stickTopTime.getKey(), stickTopTime);
        // stickTopTime is always sent, while historyDeleteTime is added only when
        // notifyStickTopSession is enabled.
        if (SdkContext.getConfig().notifyStickTopSession) {
            long historyDeleteTime = syncTimestamps.getHistoryDeleteTime();
            syncPacket.put(SyncKeys.historyDeleteTime.getKey(), historyDeleteTime);
        }

        syncPacket.put(SyncKeys.p2pModifyTime.getKey(), syncTimestamps.getP2pModifyTime());
        syncPacket.put(SyncKeys.superTeamRevokeTime.getKey(), syncTimestamps.getSuperTeamRevokeTime());
        long superTeamMsgAckTime = syncTimestamps.getSuperTeamAckTime();
        syncPacket.put(SyncKeys.superTeamAckTime.getKey(), superTeamMsgAckTime);
        long superTeamModifyTime = syncTimestamps.getSuperTeamModifyTime();
        syncPacket.put(SyncKeys.superTeamModifyTime.getKey(), superTeamModifyTime);
        long teamModifyTime = syncTimestamps.getTeamModifyTime();
        syncPacket.put(SyncKeys.teamModifyTime.getKey(), teamModifyTime);

        NimLog.logInfo(CommonUtils.decode("ncData before send request,cost time = sy") + (System.currentTimeMillis() - startTime));

        // Pending reports are flushed before the sync request goes out.
        ReportHelper2.flush();

        SyncRequest request = new SyncRequest();
        request.setSyncPacket(syncPacket);
        PushManager.getInstance().sendRequest(request);
        Logger.logRecord(CommonUtils.decode("K send login sync data requestSD"));
        // The whole timestamps object is logged after sending, recording which tags the request
        // used.
        Logger.logRecord(CommonUtils.decode("quest sync time tags : re") + syncTimestamps);
    }
}
