/*
 * Chains a process-wide uncaught-exception handler in front of whichever handler was installed
 * before it. On a crash, it checks the stack-trace text for two fixed markers; only when both
 * appear does it log a header naming the package, thread and process, and report a runtime crash
 * event. It then passes the same thread and throwable to the previous handler, if one existed, so
 * the app's earlier crash behavior still runs. The logging stage and the forwarding stage each
 * have their own try/catch, so a failure while logging or reporting never stops the hand-off.
 */
package com.netease.nimlib.util;

import app.flags.StringAppender;
import thumbnail.StringDecoder;

import android.content.Context;
import android.util.Log;

import com.netease.nimlib.report.ReportHelper;
import com.netease.nimlib.report.model.RuntimeTrackInfo;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.sdk.util.NIMUtil;

/**
 * 安装全局未捕获异常处理器：记录并上报 SDK 相关崩溃，然后交给原有处理器
 */

public class CrashHandler {

    /**
     * Each call wraps whatever handler is current at that moment. Calling install twice chains two
     * of these handlers, and a matching crash is then logged and reported by both.
     */
    public static void install(final Context context) {
        // This must be read before replacing the default handler. Reading it afterwards would
        // return the new handler itself, and forwarding would recurse into it.
        final Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();

        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                try {
                    String stackTraceString = Log.getStackTraceString(e);
                    // A crash whose trace text lacks either decoded marker skips logging and
                    // reporting here and only reaches the previous handler.
                    if (stackTraceString.contains(StringDecoder.decodeText("m.neteaseco")) && stackTraceString.contains(StringDecoder.decodeText("mni"))) {
                        String msgHead = StringDecoder.decodeText("*********** crash *************\n** Thread: **") +
                                context.getPackageName() + StringDecoder.decodeText("/") + t.getName() + StringDecoder.decodeText(" Process:   ") + NIMUtil.getProcessName(context) +
                                StringDecoder.decodeText("* *");
                        Logger.logWarning2(StringDecoder.decodeText("PAP"), msgHead, e);
                        TextUtil.generateId();
                        // The exception message may be null. The full trace text and the same
                        // header used for the log line go with it.
                        ReportHelper.trackRuntimeEvent(RuntimeTrackInfo.CRASH, e.getMessage(), stackTraceString, msgHead);
                    }
                } catch (Throwable ignore) {
                    // The tag and message are assembled from fixed fragments at runtime. The
                    // caught throwable is appended to the message and also passed to the logger
                    // for its trace.
                    String tag = "mCrashHandlerNi".substring(13, 15) + "mCrashHandlerNi".substring(0, 13);
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendRotated("tch ignored:ca", 12, 14, "tch ignored:ca".substring(0, 12), builder);
                    Logger.logWarning2(tag, builder.append(ignore).toString(), ignore);
                }

                // This is a separate try, so an exception thrown by the previous handler is logged
                // here instead of escaping this handler.
                try {
                    // The previous handler is null when none was installed before install ran; in
                    // that case nothing more happens after logging.
                    if (defaultUncaughtExceptionHandler != null) {
                        defaultUncaughtExceptionHandler.uncaughtException(t, e);
                    }
                } catch (Throwable ignore) {
                    String tag = "mCrashHandlerNi".substring(13, 15) + "mCrashHandlerNi".substring(0, 13);
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendRotated("tch in def:ca", 11, 13, "tch in def:ca".substring(0, 11), builder);
                    Logger.logWarning2(tag, builder.append(ignore).toString(), ignore);
                }
            }
        });
    }
}
