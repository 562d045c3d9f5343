/*
 * Handles the server's reply to the login sync. On the UI side it tells the mix-push plugin that
 * sync started and ignores a reply whose server time is 0. Otherwise it ends the syncing state,
 * stores the server time on success and emits SYNC_COMPLETED. It then requests member updates for
 * teams and super-teams changed since their last member sync. On the push side it checks login
 * state and reconnects when the sync failed. Super-team entries are packed into fixed 500-slot
 * batches, and each batch is requested from the previous batch's response callback.
 */
package com.netease.nimlib.push.protocol.handler;

import android.text.TextUtils;
import android.util.Pair;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.biz.PacketSender;
import com.netease.nimlib.biz.Settings2;
import com.netease.nimlib.biz.dispatch.BizHandler;
import com.netease.nimlib.biz.request.misc.PairListRequest;
import com.netease.nimlib.biz.request.misc.StringLongMapRequest;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.task.RequestTask;
import com.netease.nimlib.biz.task.SendPriority;
import com.netease.nimlib.event2.EventNotifier;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.plugin.interact.IMixPushInteract;
import com.netease.nimlib.plugin.interact.InteractPluginManager;
import com.netease.nimlib.push.PushManager;
import com.netease.nimlib.push.response.ServerTimeResponse;
import com.netease.nimlib.report.ReportHelper2;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.session.reliable.SessionReliableHelper;
import com.netease.nimlib.superteam.SuperTeamDBHelper;
import com.netease.nimlib.superteam.SuperTeamInfo;
import com.netease.nimlib.team.TeamDBHelper;
import com.netease.nimlib.team.TeamInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.TextBuilderKt;

public class LoginSyncHandler extends BizHandler {
    private final boolean fromPush;

    public LoginSyncHandler(boolean fromPush) {
        this.fromPush = fromPush;
    }

    @Override
    public void handle(BizPacket bizPacket) {
        // The result code is tracked for every reply on both sides, including UI replies later
        // ignored for a zero server time.
        ReportHelper2.trackSyncResultCode(bizPacket.isStatusOk(), bizPacket.getResponseCode());
        if (!fromPush) {
            // This runs before the zero check, so the plugin receives onSyncStart even for a reply
            // that is then ignored.
            notifySyncStart();
            ServerTimeResponse response = (ServerTimeResponse) bizPacket;
            long serverTime = response.getServerTime();
            // A zero server time returns with the syncing flag still set and no completion event.
            if (serverTime == 0) {
                int i = 40 - 2 % 40;
                String s = "is is fake sync response in ui processth".substring(0, i);
                Logger.logInfo("is is fake sync response in ui processth".substring(i, 40).concat(s));
                return;
            }
            // Syncing is cleared whatever the status. Only an OK reply stores the server time and
            // informs SessionReliableHelper. SYNC_COMPLETED is emitted either way.
            SdkContext.setSyncing(false);
            if (bizPacket.isStatusOk()) {
                Settings2.setSyncTime(serverTime);
                SessionReliableHelper.getInstance().onSyncDone2(serverTime);
            }
            int i = 29 - 2 % 29;
            String s = "K login sync data completedSD".substring(0, i);
            Logger.logInfo("K login sync data completedSD".substring(i, 29).concat(s));
            SdkContext.onSyncFinished();
            EventNotifier.notifySyncStatus(LoginSyncStatus.SYNC_COMPLETED);
            // Member syncs start only after SYNC_COMPLETED has been emitted, with normal teams
            // before super-teams.
            syncTeamMembers();
            syncSuperTeamMembers();
        } else {
            // checkLoginState runs first for both outcomes; only a failed sync reply triggers a
            // reconnect.
            PushManager.getInstance().checkLoginState();
            if (!bizPacket.isStatusOk()) {
                int i = 50 - 2 % 50;
                String s = "K login sync data failed, disconnect link! code=SD".substring(0, i);
                Logger.logRecord("K login sync data failed, disconnect link! code=SD".substring(i, 50).concat(s) + bizPacket.getResponseCode());
                PushManager.getInstance().reconnect();
            } else {
                int i = 27 - 2 % 27;
                String s = "K login sync data succeedSD".substring(0, i);
                Logger.logRecord("K login sync data succeedSD".substring(i, 27).concat(s));
            }
        }
    }

    private void notifySyncStart() {
        IMixPushInteract mixPushInteract = (IMixPushInteract) InteractPluginManager.getInstance().getPlugin(IMixPushInteract.class);
        if (mixPushInteract != null) {
            mixPushInteract.onSyncStart();
        }
    }

    /**
     * A stored member time of 0 marks a team dirty: its local members are cleared and it is
     * requested with time 0. A nonzero time is requested only when the team's modify time is later
     * than it. For example, time 100 with modify time 100 is skipped, while modify time 150 is
     * requested with 100. The cast assumes every queried Team is a TeamInfo.
     */
    private void syncTeamMembers() {
        if (!SdkContext.isTeamMemberSyncEnabled()){
            String s = "nc team member disablesy".substring(0, 22);
            Logger.logInfo("nc team member disablesy".substring(22, 24).concat(s));
            return;
        }
        StringLongMapRequest request;
        List<Team> teams = TeamDBHelper.queryAllTeams();
        HashMap<String, Long> innerTeamTimeMap = new HashMap<>();
        ArrayList<String> dirtyTeamIds = new ArrayList<>();
        // With an empty account the method returns before clearing or requesting anything, and no
        // team-sync event is emitted.
        if (TextUtils.isEmpty(SdkContext.getAccount())) {
            return;
        }
        for (Team team : teams) {
            long teamTime = Settings2.getTeamMemberTime(team.getId());
            if (teamTime == 0) {
                dirtyTeamIds.add(team.getId());
            }

            // members are up to date when the team was not modified since the last sync
            if (teamTime != 0 && ((TeamInfo) team).getModifyTime() <= teamTime) {
                continue;
            }
            innerTeamTimeMap.put(team.getId(), teamTime);
        }

        if (dirtyTeamIds.size() > 0) {
            // Only a negative row count counts as failure: it emits notifyTeamSync(false) and
            // sends no request. Zero rows cleared continues normally.
            int rows = TeamDBHelper.clearTeamMembers(false, dirtyTeamIds);
            if (rows < 0) {
                String s = "ear team member dirty data failedcl".substring(0, 33);
                Logger.logInfo("ear team member dirty data failedcl".substring(33, 35).concat(s));
                EventNotifier.notifyTeamSync(false);
                return;
            }
        }
        Logger.logInfo(CommonUtils.decode("ear team member dirty data, size =cl") + dirtyTeamIds.size() + CommonUtils.decode(" data =  ,") + dirtyTeamIds.toString());

        // All selected teams go out in a single StringLongMapRequest. When no team was selected,
        // notifyTeamSync(true) is emitted at once instead.
        if (innerTeamTimeMap.size() > 0) {
            request = new StringLongMapRequest(innerTeamTimeMap);
            PacketSender.getInstance().send(request, SendPriority.NORMAL);
            Logger.logInfo(CommonUtils.decode("nc team member info , size = sy") + innerTeamTimeMap.size() + CommonUtils.decode(" data =  ,") + innerTeamTimeMap.toString());
        } else {
            EventNotifier.notifyTeamSync(true);
            Logger.logInfo(CommonUtils.decode(" need to sync team member info no"));
        }
    }

    /**
     * Uses the same dirty and modify-time rules as syncTeamMembers. It also splits selected
     * super-teams by member limit: above 2000 goes to the large list, and exactly 2000 goes to the
     * other list. The lists are merged into batches and requested one batch after another.
     */
    private void syncSuperTeamMembers() {
        if(!SdkContext.isSuperTeamMemberSyncEnabled()){
            String s = "nc superTeam member disablesy".substring(0, 27);
            Logger.logInfo("nc superTeam member disablesy".substring(27, 29).concat(s));
            return;
        }
        List<SuperTeam> superTeams = SuperTeamDBHelper.queryAllSuperTeams();

        ArrayList<Pair<String, Long>> largeTeamIds = new ArrayList<>();
        ArrayList<Pair<String, Long>> otherTeamIds = new ArrayList<>();
        ArrayList<String> dirtyTeamIds = new ArrayList<>();

        if (TextUtils.isEmpty(SdkContext.getAccount())) {
            return;
        }

        for (SuperTeam superTeam : superTeams) {

            long teamTime = Settings2.getSuperTeamMemberTime(superTeam.getId());
            if (teamTime == 0) {
                dirtyTeamIds.add(superTeam.getId());
            }

            if (teamTime != 0 && ((SuperTeamInfo) superTeam).getModifyTime() <= teamTime) {
                continue;
            }

            if(superTeam.getMemberLimit() > 2000){
                largeTeamIds.add(new Pair<>(superTeam.getId(), teamTime));
            } else {
                otherTeamIds.add(new Pair<>(superTeam.getId(), teamTime));
            }
        }

        if (dirtyTeamIds.size() > 0) {
            int rows = SuperTeamDBHelper.clearTeamMembers(false, dirtyTeamIds);
            if (rows < 0) {
                String s = "ear super team member dirty data failedcl".substring(0, 39);
                Logger.logInfo("ear super team member dirty data failedcl".substring(39, 41).concat(s));
                EventNotifier.notifySuperTeamSync(false);
                return;
            }
        }
        Logger.logInfo(CommonUtils.decode("ear super team member dirty data, size =cl") + dirtyTeamIds.size() + CommonUtils.decode(" data =  ,") + dirtyTeamIds.toString());

        List<Pair<String, Long>> requestSuperTeamMembers = mergeIntoBatches(largeTeamIds, otherTeamIds);
        // When no super-team was selected, the merged list is empty, so notifySuperTeamSync(true)
        // is emitted and nothing is sent.
        if (requestSuperTeamMembers == null || requestSuperTeamMembers.isEmpty()) {
            EventNotifier.notifySuperTeamSync(true);
            Logger.logInfo(CommonUtils.decode(" need to sync super team member info no"));
            return;
        }

        // The count of 500 matches maxTaskSize in mergeIntoBatches. Each slice starting at a
        // multiple of 500 therefore covers exactly one padded batch.
        requestSuperTeamMembers(requestSuperTeamMembers, 0, 500);

        // The logged amount counts the null padding slots, so it is always a multiple of 500.
        Logger.logInfo(CommonUtils.decode("nc super team member info , request amount = sy") + requestSuperTeamMembers.size() + CommonUtils.decode(" data =  ,") + requestSuperTeamMembers.toString());
    }

    /**
     * Packs the teams into batches of 500 entries, with at most 10 large teams per batch.
     * Unused slots of a batch are filled with null.
     * @param largeTeamTime large teams with their member sync time
     * @param otherTeamTime other teams with their member sync time
     * @return the batched entries
     */
    private List<Pair<String, Long>> mergeIntoBatches(ArrayList<Pair<String, Long>> largeTeamTime, ArrayList<Pair<String, Long>> otherTeamTime) {

        // Every pass of the loop emits exactly one 500-slot batch: up to 10 large teams, then
        // other teams, then null padding. For example, 12 large and 600 other teams give batch 1 =
        // 10 large + 490 others. Batch 2 = 2 large + 110 others + 388 nulls, so the list holds
        // 1000 entries. Two empty lists give an empty result.
        int maxBatchSize = 10;
        int maxTaskSize = 500;

        int largePos = 0;
        int otherPos = 0;

        int largeTeamSize = largeTeamTime.size();
        int otherTeamSize =  otherTeamTime.size();
        ArrayList<Pair<String, Long>> result = new ArrayList<>();

        while (largePos < largeTeamSize || otherPos < otherTeamSize) {

            // Once the large list is used up, largeCapacity is 0, so a batch can take a full 500
            // other teams.
            int largeCapacity = Math.min(largeTeamSize - largePos, maxBatchSize);

            if (largePos < largeTeamSize) {
                result.addAll(largeTeamTime.subList(largePos, largePos + largeCapacity));
                largePos += largeCapacity;
            }

            int otherCapacity = Math.min(otherTeamSize - otherPos, maxTaskSize - largeCapacity);

            if (otherPos < otherTeamSize) {
                result.addAll(otherTeamTime.subList(otherPos, otherPos + otherCapacity));
                otherPos += otherCapacity;
            }

            // Padding brings each batch to exactly 500 slots, so batch boundaries fall at fixed
            // multiples of 500.
            int padCount = maxTaskSize - otherCapacity - largeCapacity;
            for (int i = 0; i < padCount; ++i) {
                result.add(null);
            }
        }

        return result;
    }

    /**
     * Requests the batch starting at start and continues with the next batch once the response arrives.
     * @param invokeTask all batched entries
     * @param start index of the first entry of the batch
     * @param count batch size
     */
    private void requestSuperTeamMembers(List<Pair<String, Long>> invokeTask, int start, int count) {
        // This guard ends the chain. After the last batch, end equals the list size, so the
        // recursive call returns here.
        if(invokeTask == null || start >= invokeTask.size() || start < 0 || count <= 0) return;

        int end = Math.min(invokeTask.size(), start + count);
        List<Pair<String, Long>> requestIds = invokeTask.subList(start, end);

        // the first null marks the end of the batch's entries
        int nullPos = requestIds.indexOf(null);
        if (nullPos != -1) {
            requestIds = requestIds.subList(0, nullPos);
        }

        PairListRequest request = new PairListRequest(requestIds);

        // The next batch is sent only from this response callback, so batches go out one after
        // another in order. Any response code, including a failure, moves on to the next batch.
        RequestTask requestTask = new RequestTask(request) {
            @Override
            public void onResponse(BizPacket bizPacket) {
                StringBuilder builder = new StringBuilder();
                builder.append(CommonUtils.decode("nc super team, startIndex=sy"));
                TextBuilderKt.append(builder, start, "stopIndex=, ");
                Logger.logInfo(builder.append(end).append(CommonUtils.decode("code=, ")).append(bizPacket.getResponseCode()).toString());
                requestSuperTeamMembers(invokeTask, end, count);
            }
        };

        PacketSender.getInstance().send(requestTask);
    }
}
