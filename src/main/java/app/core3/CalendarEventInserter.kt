/*
 * Adds a calendar event with a reminder for a LongStringPair target. insert first queries the
 * calendar provider for a primary calendar, preferring one whose account type is com.google. It
 * stops if no calendar is found or if CalendarEventChecker already reports the event. Otherwise it
 * inserts a one-hour event that starts tomorrow at the target's time of day, carrying one value
 * built from the whole days between that start and the target. It then adds an alert reminder,
 * shows a toast with the outcome and issues a provider call. Failures in either phase are logged
 * and reported through EventLogger and are never thrown to the caller.
 */
package app.core3

import android.content.ContentUris
import android.content.ContentValues
import android.provider.CalendarContract
import app.analytics4.EventLogger
import app.config13.Logger2
import app.config13.ResourceUtils
import app.config13.ToastUtil
import app.core4.AppContext
import app.media.LogHelper
import app.media.CrashShieldReporter
import app.game3.ChatUtils
import java.util.Calendar
import java.util.TimeZone
import jalsazo.camvideo.live.R
import strings.StringDecoder

/**
 * 创建日历提醒
 */
class CalendarEventInserter(private val event: LongStringPair) {

    fun insert() {
        // -1 means no calendar has been picked yet. It stays -1 if the query throws before a
        // match, returns a null cursor or finds no primary calendar.
        var primaryCalendarId: Long = -1L
        try {
            val calendarUri = CalendarContract.Calendars.CONTENT_URI
            val projection = arrayOf(
                StringDecoder.decodeString("d_i"),
                StringDecoder.decodeString("Primaryis"),
                StringDecoder.decodeString("mena"),
                StringDecoder.decodeString("count_typeac")
            )
            // A null cursor skips the scan entirely. use closes the cursor even when a read inside
            // the loop throws.
            AppContext.application.contentResolver.query(calendarUri, projection, null, null, null)?.use { cursor ->
                while (cursor.moveToNext()) {
                    // getColumnIndexOrThrow throws if a column is missing, which ends the scan in
                    // the catch below.
                    val calendarId = cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decodeString("d_i")))
                    val displayName = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decodeString("mena")))
                    val isPrimary = cursor.getInt(cursor.getColumnIndexOrThrow(StringDecoder.decodeString("Primaryis")))
                    val accountType = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decodeString("count_typeac")))
                    // The first primary calendar seen is kept as a fallback. A later primary
                    // calendar replaces it only by passing the stricter check below.
                    if (isPrimary == 1 && primaryCalendarId == -1L) {
                        primaryCalendarId = calendarId
                    }
                    Logger2.logDebug(StringDecoder.decodeString("s-CalendarHelperxh"), StringDecoder.decodeString("d=ci") + primaryCalendarId + StringDecoder.decodeString("ame=,n") + displayName + StringDecoder.decodeString("sPrimary=,i") + isPrimary + StringDecoder.decodeString("ccountType=,a") + accountType)
                    // A primary calendar of account type com.google wins outright and ends the
                    // scan, even when a fallback was already chosen.
                    if (isPrimary == 1 && accountType == "com.google") {
                        primaryCalendarId = calendarId
                        break
                    }
                }
            }
        } catch (e: Exception) {
            // After a query failure the method carries on with whatever id was chosen before the
            // exception.
            Logger2.logError(StringDecoder.decodeString("s-CalendarHelperxh"), StringDecoder.decodeString("tPrimaryCalendarId=ge") + e)
            val eventLogger = EventLogger(StringDecoder.decodeString("tion_errorac"))
            eventLogger.putParam(CrashShieldReporter.putAndGet("lendar_errorca", eventLogger, StringDecoder.decodeString("b_actionsu"), "gms"), e.message)
            EventLogger.sendDefault(eventLogger, false, 3)
        }
        // With no calendar there is nowhere to insert, so the method logs and returns.
        if (primaryCalendarId == -1L) {
            val tagHead = "s-CalendarHelperxh".substring(0, 16)
            val tag = "s-CalendarHelperxh".substring(16, 18).plus(tagHead)
            LogHelper.logSplit(" find available calendarno", 24, 26, " find available calendarno".substring(0, 24), tag)
            return
        }
        // Stops when CalendarEventChecker reports the event as already present, so a repeat call
        // does not add it again.
        if (CalendarEventChecker.hasCalendarEvent(event)) {
            val tagHead = "s-CalendarHelperxh".substring(0, 16)
            val tag = "s-CalendarHelperxh".substring(16, 18).plus(tagHead)
            LogHelper.logSplit("ist eventex", 9, 11, "ist eventex".substring(0, 9), tag)
            return
        }
        try {
            // timeSeconds is in seconds. Multiplying by 1000 gives the epoch milliseconds used by
            // isSameDay and Calendar.
            val eventStartTs = event.timeSeconds * 1000
            // A target on the current day is rejected. The first occurrence is tomorrow, so dayGap
            // would come out zero or negative.
            if (ChatUtils.isSameDay(System.currentTimeMillis(), eventStartTs)) {
                Logger2.logError("xh".plus("s-CalendarHelper"), "cr".plus("eate error is same day"))
                return
            }
            val calendar = Calendar.getInstance().apply { timeInMillis = eventStartTs }
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // Only the target's hour, minute and second are used below; they fix the time of day
            // of the first occurrence.
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            val second = calendar.get(Calendar.SECOND)
            val secondsPerDay = 86400L
            // 提醒从明天的同一时刻开始
            val nextDay = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() + 1000L * secondsPerDay }
            // Adding 86400 seconds to now gives tomorrow's date in the default time zone. Only its
            // year, month and day are kept.
            val occYear = nextDay.get(Calendar.YEAR)
            val occMonth = nextDay.get(Calendar.MONTH)
            val occDay = nextDay.get(Calendar.DAY_OF_MONTH)
            val contentResolver = AppContext.application.contentResolver
            // Calendar.set leaves the millisecond field untouched, so startTime keeps the
            // milliseconds of the moment getInstance ran.
            val startTime = Calendar.getInstance().apply {
                set(occYear, occMonth, occDay, hour, minute, second)
            }.timeInMillis
            // When hour is 23, hour + 1 is 24. The lenient default Calendar rolls that over to
            // 00:00 the next day, so the event still lasts one hour.
            val finalTime = Calendar.getInstance().apply {
                set(occYear, occMonth, occDay, hour + 1, minute, second)
            }.timeInMillis
            // This is the count of whole days, truncated. Example: it is 15:00 on day 0 and the
            // target is 10:00 on day 5. startTime is then 10:00 on day 1, the gap is 4 × 86400
            // seconds, and dayGap is 4. A clock change that shortens the span by an hour would
            // truncate the result to 3.
            val dayGap = (eventStartTs / 1000 - startTime / 1000) / secondsPerDay
            Logger2.logDebug(StringDecoder.decodeString("s-CalendarHelperxh"), StringDecoder.decodeString("art=st") + startTime + StringDecoder.decodeString("nd=,e") + finalTime + StringDecoder.decodeString("d=,i") + TimeZone.getDefault().id)
            Logger2.logDebug(StringDecoder.decodeString("s-CalendarHelperxh"), StringDecoder.decodeString("dGap=en") + dayGap)
            val values = ContentValues().apply {
                put(StringDecoder.decodeString("startdt"), startTime)
                put(StringDecoder.decodeString("enddt"), finalTime)
                put(StringDecoder.decodeString("tleti"), event.title)
                put(StringDecoder.decodeString("scriptionde"), ResourceUtils.getString(R.string.s5o))
                put(StringDecoder.decodeString("lendar_idca"), primaryCalendarId)
                put(StringDecoder.decodeString("entTimezoneev"), TimeZone.getDefault().id)
                // This value ends with dayGap, so in the example above it ends in 4.
                put(StringDecoder.decodeString("ulerr"), StringDecoder.decodeString("EQ=DAILY;COUNT=FR") + dayGap)
            }
            // insert returns null when the provider rejects the row. In that case only an error
            // toast is shown and no reminder is attempted.
            val uri = contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
            val noReminderRes = R.string.s5i
            if (uri == null) {
                Logger2.logError(StringDecoder.decodeString("s-CalendarHelperxh"), StringDecoder.decodeString("iled to insert event!Fa"))
                ToastUtil.showShortRes(R.string.s5i)
            } else {
                // parseId reads the new event's id from the end of the returned uri, and the
                // reminder row uses that id to point at the event.
                val eventId = ContentUris.parseId(uri)
                Logger2.logDebug(StringDecoder.decodeString("s-CalendarHelperxh"), StringDecoder.decodeString("ent created with ID: Ev") + eventId)
                val reminderValues = ContentValues().apply {
                    put(StringDecoder.decodeString("nutesmi"), 30)
                    put(StringDecoder.decodeString("ent_idev"), eventId)
                    put(StringDecoder.decodeString("thodme"), CalendarContract.Reminders.METHOD_ALERT)
                }
                val reminderUri = contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues)
                val reminderCreated = reminderUri != null
                // On success the toast shows R.string.r45. Otherwise it shows the same message as
                // a failed event insert.
                ToastUtil.showShort(ResourceUtils.getString(if (reminderCreated) R.string.r45 else noReminderRes))
                // The provider call runs after every successful event insert, whether or not the
                // reminder row was added.
                contentResolver.call(CalendarContract.Calendars.CONTENT_URI, StringDecoder.decodeString("ncsy"), null, null)
            }
        } catch (e: Exception) {
            // Failures while building or inserting are reported like query failures and are not
            // retried. Here e.message.toString() sends the text "null" when there is no message,
            // while the query branch passes e.message unchanged.
            Logger2.logDebug(StringDecoder.decodeString("s-CalendarHelperxh"), StringDecoder.decodeString("eateDailyEvent=cr") + e)
            val reportErrorEventLogger = EventLogger(StringDecoder.decodeString("tion_errorac"))
            reportErrorEventLogger.putParam(CrashShieldReporter.putAndGet("ent_createev", reportErrorEventLogger, StringDecoder.decodeString("b_actionsu"), "gms"), e.message.toString())
            EventLogger.sendDefault(reportErrorEventLogger, false, 3)
        }
    }
}
