/*
 * Finishes the cloud session query that QueryRecentSessions starts. Each of the three outcomes
 * resumes the waiting continuation and sends an analytics event with the elapsed time in seconds.
 * On a non-empty success, sessions that have a last message are passed to
 * MsgService.updateRecentByMessage. The KvStore flag that gates the query is then set to false,
 * and an event is sent with the session count and two durations. The failure and exception paths
 * resume with null and leave the flag as it was, so QueryRecentSessions can take the query path
 * again.
 */
package app.recent2;

import app.analytics4.EventLogger;
import callbacks.ClaimCallback;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;
import eventparams.KeyFormatter;
import app.kv.KvStore;
import app.config13.Logger2;
import strings.StringDecoder;

import com.netease.nim.base.common.NimHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentSession;
import com.netease.nimlib.sdk.msg.model.RecentSessionList;

import java.util.ArrayList;
import java.util.List;

public final class SessionListCallback implements RequestCallback {
    /**
     * Wall-clock milliseconds at the moment the query was issued; each outcome subtracts it from
     * the current time.
     */
    public final long startTime;
    public final Continuation<RecentSessionList> continuation;

    public SessionListCallback(long startTime, CancellableContinuation continuation) {
        this.startTime = startTime;
        this.continuation = continuation;
    }

    @Override
    public final void onException(Throwable exception) {
        String decoded = StringDecoder.decode("centContactCacheRe");
        String decodedError = StringDecoder.decode("eryMySessionList exception:qu");
        Logger2.error(decoded, decodedError + exception);
        // The continuation is resumed before the analytics event is built, so the waiting
        // coroutine is released whatever happens in the reporting below.
        continuation.resumeWith(null);

        EventLogger logger = new EventLogger(
                StringDecoder.decode("t_nim_cloud_contact_exceptionge"));
        String t0exKey = StringDecoder.decode("t0ex");
        String exceptionString = String.valueOf(exception);
        logger.putParam(t0exKey, exceptionString);
        String durationKey = StringDecoder.decode("rationdu");
        // Example: 2500 ms elapsed gives 2500 / 1000.0F = 2.5, which is sent as "2.5".
        float durationMs = System.currentTimeMillis() - startTime;
        String durationValue = String.valueOf(durationMs / 1000.0F);
        logger.putParam(durationKey, durationValue);
        EventLogger.sendDefault(logger, false, 3);
    }

    @Override
    public final void onFailed(int code) {
        String decoded = StringDecoder.decode("centContactCacheRe");
        String decodedError = StringDecoder.decode("eryMySessionList failed:qu");
        Logger2.error(decoded, decodedError + code);
        continuation.resumeWith(null);

        EventLogger logger = new EventLogger(
                StringDecoder.decode("t_nim_cloud_contact_failge"));
        String t0exKey = StringDecoder.decode("t0ex");
        String durationKey = "rationdu";
        String key = KeyFormatter.formatKey(code, logger, t0exKey, durationKey);
        float durationMs = System.currentTimeMillis() - startTime;
        String durationValue = String.valueOf(durationMs / 1000.0F);
        logger.putParam(key, durationValue);
        EventLogger.sendDefault(logger, false, 3);
    }

    @Override
    public final void onSuccess(Object objResult) {
        List<RecentSession> sessions;
        RecentSessionList list = (RecentSessionList) objResult;
        // Duration of the cloud query itself, taken as soon as the result arrives and before any
        // local work.
        String durationSec = String.valueOf(
                (System.currentTimeMillis() - startTime) / 1000.0F);

        // A second timer for the per-session work below. Its difference is sent as a separate
        // duration.
        long startTimeDb = System.currentTimeMillis();
        String decoded = "Re".concat("centContactCache");
        StringBuilder builder = new StringBuilder().append("My".concat("SessionList result size:"));
        // size stays null when the result or its session list is null, and appendCount receives
        // that null.
        Integer size = null;
        if (list != null) {
            sessions = list.getSessionList();
            if (sessions != null) {
                size = sessions.size();
            }
        }
        ClaimCallback.appendCount(builder, size, decoded);

        if (list != null) {
            sessions = list.getSessionList();
            // An empty or missing session list skips the whole block, including the flag write and
            // the success event. The continuation is still resumed at the end.
            if (sessions != null && sessions.size() > 0) {
                ArrayList recentContacts = new ArrayList();
                // Only sessions that carry a last message are copied into the local recent list.
                for (RecentSession session : sessions) {
                    if (session.getLastMsg() != null) {
                        recentContacts.add(session.toRecentContact());
                        Logger2.info(StringDecoder.decode("centContactCacheRe"),
                                StringDecoder.decode("Session:My") + session.getSessionId()
                                        + StringDecoder.decode("astmsg  l") + session.getLastMsg());
                        NimHelper nimHelper = NimHelper.INSTANCE;
                        MsgService service = nimHelper.getService(MsgService.class);
                        if (service != null) {
                            // The last message is rebuilt from its JSON through
                            // MessageBuilder.createFromJson and passed to updateRecentByMessage
                            // with false as the second argument.
                            service.updateRecentByMessage(MessageBuilder.createFromJson(session.getLastMsg()), false);
                        }
                    }
                }

                KvStore kvStore = KvStore.INSTANCE;
                String isFirst = StringDecoder.decode("_first_cloud_nim_msgis");
                // QueryRecentSessions issues the cloud query only while this flag reads true, so
                // writing false sends later runs straight to fetchRecentContacts.
                KvStore.putValue(Boolean.FALSE, isFirst);
                EventLogger logger = new EventLogger(
                        StringDecoder.decode("t_nim_cloud_contact_sucge"));
                String t0exKey = StringDecoder.decode("t0ex");
                List<RecentSession> finalSessions = list.getSessionList();
                // Counts every session returned, including those skipped because they have no last
                // message.
                String sessionCount = String.valueOf(finalSessions != null ? Integer.valueOf(finalSessions.size()) : null);
                logger.putParam(t0exKey, sessionCount);
                String durationKey = StringDecoder.decode("rationdu");
                logger.putParam(durationKey, durationSec);
                String dbDurationKey = StringDecoder.decode("_durationdb");
                float dbDuration = System.currentTimeMillis() - startTimeDb;
                String dbDurationValue = String.valueOf(dbDuration / 1000.0F);
                logger.putParam(dbDurationKey, dbDurationValue);
                EventLogger.sendDefault(logger, false, 3);
            }
        }

        // Reached on every success, so the coroutine resumes with list even when it is null or
        // empty.
        continuation.resumeWith(list);
    }
}
