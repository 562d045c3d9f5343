/*
 * Implements the logger by sending each call to as many as three outputs: the Android console,
 * then the router's primary logger, then its secondary logger. Each method gets the shared router
 * on every call and drops the message if the router rejects its level. Otherwise it passes on the
 * same tag and message, plus the throwable when one is given. Console output also depends on
 * ConsoleLog.enabled.
 */
package app.logging3;

import app.charmap.Logger;
import app.service.holder2.ServiceHolder;

public final class LogForwarder implements Logger {

    @Override
    public final void d(String tag, String msg) {
        // Because the router is fetched on each call, loggers set on it later take effect at once.
        LogRouter mgr = ServiceHolder.getService();

        // Debug is level 2. The router passes a level when its threshold is at or below it: a
        // threshold of 3 drops debug but passes info.
        if (!mgr.isLoggable(2)) return;

        ConsoleLog.log(2, tag, msg);

        // The check passes whenever a primary logger is set, whatever the tag. A null tag is
        // checked under a fixed default name, but the logger still receives null.
        if (mgr.isPrimaryEnabled(tag == null ? "X-" + "LOG" : tag)) {
            Logger l = mgr.primaryLogger;
            if (l != null) l.d(tag, msg);
        }

        // This check runs apart from the primary one, so a single message can reach both loggers.
        if (mgr.isSecondaryEnabled(tag == null ? "BU" + "GLY-LOG" : tag)) {
            Logger l = mgr.secondaryLogger;
            if (l != null) l.d(tag, msg);
        }
    }

    @Override
    public final void e(String tag, String msg, Throwable err) {
        LogRouter mgr = ServiceHolder.getService();

        // Errors are level 5, the highest, so they pass any threshold up to 5.
        if (!mgr.isLoggable(5)) return;

        ConsoleLog.log(5, tag, msg);

        if (mgr.isPrimaryEnabled(tag == null ? "X-" + "LOG" : tag)) {
            Logger l = mgr.primaryLogger;
            // Only this overload passes the throwable on; the two-argument e sends none.
            if (l != null) l.e(tag, msg, err);
        }

        if (mgr.isSecondaryEnabled(tag == null ? "BU" + "GLY-LOG" : tag)) {
            Logger l = mgr.secondaryLogger;
            if (l != null) l.e(tag, msg, err);
        }
    }

    @Override
    public final void e(String tag, String msg) {
        LogRouter mgr = ServiceHolder.getService();
        if (!mgr.isLoggable(5)) return;

        ConsoleLog.log(5, tag, msg);
        if (mgr.isPrimaryEnabled(tag == null ? "X-" + "LOG" : tag)) {
            Logger l = mgr.primaryLogger;
            if (l != null) l.e(tag, msg);
        }

        if (mgr.isSecondaryEnabled(tag == null ? "BU" + "GLY-LOG" : tag)) {
            Logger l = mgr.secondaryLogger;
            if (l != null) l.e(tag, msg);
        }
    }

    @Override
    public final void i(String tag, String msg) {
        LogRouter mgr = ServiceHolder.getService();

        if (!mgr.isLoggable(3)) return;

        ConsoleLog.log(3, tag, msg);

        if (mgr.isPrimaryEnabled(tag == null ? "X-" + "LOG" : tag)) {
            Logger l = mgr.primaryLogger;
            if (l != null) l.i(tag, msg);
        }

        if (mgr.isSecondaryEnabled(tag == null ? "BU" + "GLY-LOG" : tag)) {
            Logger l = mgr.secondaryLogger;
            if (l != null) l.i(tag, msg);
        }
    }

    @Override
    public final void v(String tag, String msg) {
        LogRouter mgr = ServiceHolder.getService();
        // Verbose is level 1, so it is the first level dropped when the threshold rises.
        if (!mgr.isLoggable(1)) return;

        ConsoleLog.log(1, tag, msg);

        if (mgr.isPrimaryEnabled(tag == null ? "X-" + "LOG" : tag)) {
            Logger l = mgr.primaryLogger;
            if (l != null) l.v(tag, msg);
        }

        if (mgr.isSecondaryEnabled(tag == null ? "BU" + "GLY-LOG" : tag)) {
            Logger l = mgr.secondaryLogger;
            if (l != null) l.v(tag, msg);
        }
    }

    @Override
    public final void w(String tag, String msg) {
        LogRouter mgr = ServiceHolder.getService();
        if (!mgr.isLoggable(4)) return;

        ConsoleLog.log(4, tag, msg);

        if (mgr.isPrimaryEnabled(tag == null ? "X-" + "LOG" : tag)) {
            Logger l = mgr.primaryLogger;
            if (l != null) l.w(tag, msg);
        }

        if (mgr.isSecondaryEnabled(tag == null ? "BU" + "GLY-LOG" : tag)) {
            Logger l = mgr.secondaryLogger;
            if (l != null) l.w(tag, msg);
        }
    }
}
