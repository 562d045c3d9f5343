/*
 * Applies successful server replies about collected items to the local database, then passes a
 * result back through notifyResult. handleResponse picks the step by the packet's runtime type: a
 * single saved item, a deletion whose keys come from the originating request, an update, or a
 * synced list that is stored only when the request asks for it. Failed packets skip all database
 * work and report a null result.
 */
package com.netease.nimlib.biz.collect;

import android.util.Pair;

import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.request.collect.RemoveCollectRequest;
import com.netease.nimlib.biz.request.collect.SyncCollectRequest;
import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.biz.e.l.CountNotice;
import com.netease.nimlib.biz.e.l.RecentSessionNotice;
import com.netease.nimlib.biz.e.l.RecentSessionNoticeB;
import com.netease.nimlib.biz.e.l.SessionsNotice;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.RecentSession2;
import com.netease.nimlib.session.RecentSessionBatch;

import java.util.ArrayList;
import java.util.List;

public class CollectHandler extends ResponseHandler {

    @Override
    public void handleResponse(BizPacket packet) {
        if (!packet.isSuccess()) {
            notifyResult(packet, null);
            return;
        }

        // Packets that match none of these types get no notifyResult call.
        if (packet instanceof RecentSessionNotice) {
            saveCollect((RecentSessionNotice) packet);
        } else if (packet instanceof CountNotice) {
            deleteCollect((CountNotice) packet);
        } else if (packet instanceof RecentSessionNoticeB) {
            updateCollect((RecentSessionNoticeB) packet);
        } else if (packet instanceof SessionsNotice) {
            saveCollectList((SessionsNotice) packet);
        }
    }

    private void saveCollect(RecentSessionNotice sessionNotice) {
        RecentSession2 session = sessionNotice.getRecentSession();
        // saveCollectInfo takes a list, so the single item is wrapped in a one-element list.
        ArrayList<RecentSession2> sessions = new ArrayList<>(1);
        sessions.add(session);
        MsgDBHelper.saveCollectInfo(sessions);
        notifyResult(sessionNotice, session);
    }

    private void deleteCollect(CountNotice countNotice) {
        RemoveCollectRequest request = (RemoveCollectRequest) getRequest(countNotice);
        // The reply carries only a count, so the keys to delete come from the request that
        // produced it. Only each pair's first value is passed on: keys [(100,5),(200,7)] delete
        // [100,200].
        List<Pair<Long, Long>> times = request.getCollectKeys();
        if (times != null && !times.isEmpty()) {
            ArrayList<Long> sessionTimes = new ArrayList<>(times.size());
            for (Pair<Long, Long> deleteTime : times) {
                sessionTimes.add(deleteTime.first);
            }
            MsgDBHelper.deleteCollectInfo(sessionTimes);
        }
        // The count is reported even when the key list is null or empty and nothing was deleted.
        notifyResult(countNotice, countNotice.getCount());
    }

    private void updateCollect(RecentSessionNoticeB sessionNotice) {
        MsgDBHelper.updateCollectInfo(sessionNotice.getRecentSession());
        notifyResult(sessionNotice, sessionNotice.getRecentSession());
    }

    private void saveCollectList(SessionsNotice notice) {
        ArrayList<RecentSession2> sessions = notice.getSessions();
        // The synced list is always returned with the notice timestamp, but it is written to the
        // database only when the request allows it.
        if (((SyncCollectRequest) getRequest(notice)).shouldSave()) {
            MsgDBHelper.saveCollectInfo(sessions);
        }
        notifyResult(notice, new RecentSessionBatch(notice.getTimestamp(), sessions));
    }


}
