/*
 * Report event for a failed sort of the domain remote config. It stores a possibly null time, a
 * source, a detail text and an optional error, and getParams turns them into four string entries.
 * The type name is fixed when the event is built.
 */
package app.alraro;

import static codec.StringCodec.decode;

import kotlin.ExceptionsKt;

import app.belralia.ReportBase;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class SortFailedEvent extends ReportBase {

        public final Throwable error;
        public final String source;
        public final Long timeMillis;
        public final String detail;

        public final String eventName;

        public SortFailedEvent(Long l, String str, String str2, Throwable th) {
            source = str;
            error = th;
            detail = str2;
            timeMillis = l;

            // Here i is 28 - 2 % 28 = 26, so the type name is the literal with its last two
            // characters moved in front of the first 26.
            int i = 28 - 2 % 28;
            String substring = "_domain_remote_config_sortfl".substring(0, i);
            String substring2 = "_domain_remote_config_sortfl".substring(i, 28);
            StringBuilder sb = new StringBuilder();
            sb.append(substring2);
            sb.append(substring);
            eventName = sb.toString();
        }

        @Override
        public final String getType() {
            return eventName;
        }

        @Override
        public final Map<String, String> getParams() {
            Pair[] pairArray = new Pair[4];
            pairArray[0] = new Pair(decode("sultre"), source);
            // A null error gives an empty reason in place of a stack trace.
            String reason = error != null ? ExceptionsKt.stackTraceToString(error) : null;
            pairArray[1] = new Pair(decode("asonre"),
                    reason == null ? decode("") : reason);
            pairArray[2] = new Pair(decode("urceso"), detail);
            // The time is boxed and may be null. It then becomes an empty value, so every map
            // value stays a string.
            String time = timeMillis != null ? timeMillis.toString() : null;
            pairArray[3] = new Pair(decode("trt"),
                    time == null ? decode("") : time);
            return MapsKt.mapOf(pairArray);
        }
    }
