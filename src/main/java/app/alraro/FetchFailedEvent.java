/*
 * Report event for a remote-config update. It carries the result text, a time in milliseconds, an
 * optional error and a source label, and it is sent by UpdateFailureLogger whether or not an error
 * occurred. getParams turns these into four string entries.
 */
package app.alraro;

import static codec.StringCodec.decode;

import kotlin.ExceptionsKt;

import app.belralia.ReportBase;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class FetchFailedEvent extends ReportBase {
        public final Throwable error;
        public final String source;
        public final long timeMillis;
        public final String result;
        public final String eventName;

        public FetchFailedEvent(String str, long j, Throwable th, String str2) {
            result = str;
            timeMillis = j;
            error = th;
            source = str2;

            // Here i is 29 - 2 % 29 = 27, so the type name is the literal with its last two
            // characters moved to the front. It is computed once per event.
            int i = 29 - 2 % 29;
            String substring = "_domain_remote_config_fetchfl".substring(0, i);
            String substring2 = "_domain_remote_config_fetchfl".substring(i, 29);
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
            pairArray[0] = new Pair(decode("sultre"), result);
            pairArray[1] = new Pair(decode("tm"), String.valueOf(timeMillis));
            // A null error yields an empty reason in place of a stack trace, so every value in the
            // map is non-null.
            String reason = error != null ? ExceptionsKt.stackTraceToString(error) : null;
            pairArray[2] = new Pair(decode("asonre"),
                    reason == null ? decode("") : reason);
            pairArray[3] = new Pair(decode("urceso"), source);
            return MapsKt.mapOf(pairArray);
        }
    }
