/*
 * Mirrors sticky-top session changes from server replies and pushed sync notices into the local
 * database through MsgDBHelper. It also advances a stored sync time in Settings2. handleResponse
 * branches on the command id. Ids 12, 13 and 14 answer this client's own add, delete and update
 * requests and end in dispatchResult. Ids 112, 113 and 114 are pushed notices and end in an
 * EventNotifier call. Each branch writes the database before advancing the sync time, and this
 * class only raises that time.
 */
package com.netease.nimlib.biz.collect;

import com.netease.nimlib.biz.Settings2;
import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.request.collect.StickTopResult;
import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.biz.e.l.TeamInfoNotice;
import com.netease.nimlib.biz.e.l.TeamTimestampNotice;
import com.netease.nimlib.biz.e.l.TimestampNoticeE;
import com.netease.nimlib.event.EventNotifier;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.StickTopSession;

/**
 * 会话置顶请求的响应包处理器
 */
public class StickTopResponseHandler extends ResponseHandler {
    /**
     * 处理响应包
     *
     * @param response 响应包
     */
    @Override
    public void handleResponse(BizPacket response) {
        if (response.isSuccess()) {
            byte id = response.getCommandId();
            // Each case casts the packet to the notice type its id implies. A successful packet
            // with any other id is ignored and not dispatched.
            switch (id) {
                case 12: {
                    // 添加置顶
                    handleStickTopAdd((TeamInfoNotice) response);
                }
                break;
                case 13: {
                    // 删除置顶
                    handleStickTopDelete((TimestampNoticeE) response);
                }
                break;
                case 14: {
                    // 更新置顶
                    handleStickTopUpdate((TeamInfoNotice) response);
                }
                break;
                case 112: {
                    // 同步保存的置顶会话
                    handleStickTopSave((TeamInfoNotice) response);
                }
                break;
                case 113: {
                    // 同步移除的置顶会话
                    handleStickTopRemove((TeamTimestampNotice) response);
                }
                break;
                case 114: {
                    // 同步更新的置顶会话
                    handleStickTopSync((TeamInfoNotice) response);
                }
                break;
                default:
                    break;
            }
        } else {
            // Failed replies are dispatched with a null result so the waiting request still
            // completes.
            dispatchResult(response, null);
        }
    }

    /**
     * 添加置顶会话的响应处理
     *
     * @param notice 通知包
     */
    private void handleStickTopAdd(TeamInfoNotice notice) {
        // The reply carries the full session, which is saved and also handed back to the caller.
        StickTopSession stickTopSession = notice.getTeamInfo();
        MsgDBHelper.saveStickTopSession(stickTopSession);
        updateSyncTime(stickTopSession.getUpdateTime());
        dispatchResult(notice, stickTopSession);
    }

    /**
     * 删除置顶会话的响应处理
     *
     * @param notice 通知包
     */
    private void handleStickTopDelete(TimestampNoticeE notice) {
        long timestamp = notice.getTimestamp();
        // The delete reply has no session body, so the session id comes from the originating
        // request and the time comes from the notice.
        StickTopResult result = (StickTopResult) getRequest(notice);
        MsgDBHelper.deleteStickTopSession(result.getSessionId());
        updateSyncTime(timestamp);
        dispatchResult(notice, null);
    }

    /**
     * 更新置顶会话的响应处理
     *
     * @param notice 消息通知包
     */
    private void handleStickTopUpdate(TeamInfoNotice notice) {
        StickTopSession stickTopSession = notice.getTeamInfo();
        // For the session identified by id and type, only ext and the update time change.
        MsgDBHelper.updateStickTopSession(
                stickTopSession.getSessionId(),
                stickTopSession.getSessionType(),
                stickTopSession.getExt(),
                stickTopSession.getUpdateTime());
        updateSyncTime(stickTopSession.getUpdateTime());
        dispatchResult(notice, stickTopSession);
    }

    /**
     * 保存置顶会话的同步通知处理
     *
     * @param notice 通知包
     */
    private void handleStickTopSave(TeamInfoNotice notice) {
        StickTopSession stickTopSession = notice.getTeamInfo();
        MsgDBHelper.saveStickTopSession(stickTopSession);
        updateSyncTime(stickTopSession.getUpdateTime());
        EventNotifier.notifyStickTopAdd(stickTopSession);
    }

    /**
     * 移除置顶会话的同步通知处理
     *
     * @param notice 通知包
     */
    private void handleStickTopRemove(TeamTimestampNotice notice) {
        long timestamp = notice.getTimestamp();
        // This notice carries both a separate timestamp and the session. The timestamp drives the
        // sync time, and the session goes to listeners.
        StickTopSession stickTopSession = notice.getTeamInfo();
        MsgDBHelper.deleteStickTopSession(stickTopSession.getSessionId());
        updateSyncTime(timestamp);
        EventNotifier.notifyStickTopRemove(stickTopSession);
    }

    /**
     * 更新下次同步信道置顶会话列表的时间
     *
     * @param timestamp 最新的时间
     */
    private void updateSyncTime(long timestamp) {
        // Keeps the maximum. With stored 200, an incoming 150 is ignored and an incoming 250 is
        // written. An equal value is not rewritten.
        if (timestamp > Settings2.getStickTopSyncTime()) {
            Settings2.setStickTopSyncTime(timestamp);
        }
    }

    /**
     * 更新置顶会话的同步通知处理
     *
     * @param notice 通知包
     */
    private void handleStickTopSync(TeamInfoNotice notice) {
        // Performs the same database update as handleStickTopUpdate, but notifies listeners
        // instead of dispatching a result.
        StickTopSession stickTopSession = notice.getTeamInfo();
        MsgDBHelper.updateStickTopSession(
                stickTopSession.getSessionId(),
                stickTopSession.getSessionType(),
                stickTopSession.getExt(),
                stickTopSession.getUpdateTime());
        updateSyncTime(stickTopSession.getUpdateTime());
        EventNotifier.notifyStickTopUpdate(stickTopSession);
    }
}
