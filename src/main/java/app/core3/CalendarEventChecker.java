/*
 * Checks whether the calendar provider holds at least one event whose title matches the given
 * pair's title. It returns true only if the query yields a row. Any exception ends in false, such
 * as a SecurityException when calendar access is denied. Other failures are also sent as an
 * analytics event.
 */
package app.core3;

import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

import app.analytics4.EventLogger;
import app.config13.Logger2;
import app.core4.AppContext;
import kotlin.io.CloseableKt;
import app.media.CrashShieldReporter;
import app.text.StringDecoder;

import java.io.Closeable;

public final class CalendarEventChecker {
    public static boolean hasCalendarEvent(LongStringPair data) {
        Throwable ex;
        try {
            Context context = AppContext.application;
            if (context == null) {
                // A null application context leads to a NullPointerException at the query, which
                // the outer catch turns into false.
                context = null;
            }
            // The projection and selection are assembled from split literals. The title is passed
            // as a selection argument instead of being concatenated into the selection.
            Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, new String[]{"tleti".substring(3, 5).concat("tleti".substring(0, 3))}, "tle=?ti".substring(5, 7).concat("tle=?ti".substring(0, 5)), new String[]{data.getTitle()}, null);
            if (cursor == null) {
                return false;
            }
            Closeable closeable = cursor;
            boolean moveToFirst;
            try {
                moveToFirst = cursor.moveToFirst();
            } catch (Throwable th) {
                CloseableKt.closeFinally(closeable, th);
                throw th;
            }
            // closeFinally closes the cursor on both paths. If moveToFirst throws, the cursor is
            // closed with that throwable attached, and the rethrow reaches the outer catch.
            CloseableKt.closeFinally(closeable, null);
            return moveToFirst;
        } catch (Exception e) {
            ex = e;
        }
        Logger2.d(StringDecoder.decode("s-CalendarHelperxh"), StringDecoder.decode("ndExistingDailyEvent=fi") + ex);
        // A SecurityException is only logged; any other exception is also reported.
        if (!(ex instanceof SecurityException)) {
            EventLogger event = new EventLogger(StringDecoder.decode("tion_errorac"));
            event.putParam(CrashShieldReporter.putAndGet("nd_calendar_errorfi", event, StringDecoder.decode("b_actionsu"), "gms"), String.valueOf(ex.getMessage()));
            EventLogger.sendDefault(event, false, 3);
        }
        return false;
    }
}
