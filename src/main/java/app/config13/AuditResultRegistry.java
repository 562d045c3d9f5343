/*
 * Attaches a logging config listener to the shared audit reporter and queues a SubmitTask on a
 * background executor, choosing the task's first argument from the login flag.
 * registerAuditListener does nothing but log unless isInitialized is already true. The listener
 * built here logs the login flag and three fields of each NetworkOptions it receives.
 */
package app.config13;

import app.builders.FlagAppender;
import app.builders.FlagLogger;
import app.listener2.ConfigListener;
import app.network3.NetworkOptions;
import app.strings.StringDecoder;
import app.submit.AuditReporter;
import app.submit.SubmitTask;
import app.thread.BackgroundExecutor;

/**
 * 审核结果监听
 */
public final class AuditResultRegistry {
    /**
     * This must be true before registerAuditListener does any work; nothing in this class sets it.
     */
    public static boolean isInitialized;
    /** The audit reporter the library was initialised with. */
    public static AuditReporter auditReporter;
    public static void registerAuditListener(final boolean isLogin) {
        if (!isInitialized) {
            Logger2.logInfo(StringDecoder.decode("viewLibRe"), StringDecoder.decode("gisterAuditResultListener isLogin=re") + isLogin + StringDecoder.decode("s not init i"));
            return;
        }
        // The anonymous listener captures isLogin, so each config change logs it next to the
        // config's verbose, persistent and secure flags.
        ConfigListener configListener = new ConfigListener() {
            @Override // app.listener2.ConfigListener
            public final void onConfigChanged(NetworkOptions config) {
                String tag = StringDecoder.decode("viewLibRe");
                StringBuilder builder = new StringBuilder();
                builder.append(StringDecoder.decode("ditResult: isLogin=au"));
                FlagAppender.appendFlag(builder, isLogin, "auditToggle=, ");
                FlagAppender.appendFlag(builder, config.verbose, "isFirstPub=, ");
                FlagAppender.appendFlag(builder, config.persistent, "isIntranet=, ");
                FlagLogger.appendAndLog(builder, config.secure, tag);
            }
        };
        // The static field is read once into a local, so the null checks and the uses below all
        // see the same reference.
        AuditReporter auditReporter = AuditResultRegistry.auditReporter;
        if (auditReporter != null) {
            auditReporter.listener = configListener;
        }
        // Login selects 2 as the SubmitTask's first argument and anything else selects 1; with no
        // reporter set, nothing is queued and no listener is attached.
        if (isLogin) {
            if (auditReporter != null) {
                BackgroundExecutor.execute(new SubmitTask(2, 0, auditReporter));
            }
        } else if (auditReporter != null) {
            BackgroundExecutor.execute(new SubmitTask(1, 0, auditReporter));
        }
    }
}
