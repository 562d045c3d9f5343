/*
 * Two-case state for the daily audit banner: either a DailyAuditData holding three figures or the
 * single EmptyAuditState value. Both cases give value semantics through equals, hashCode and
 * toString.
 */
package app.profile2;

import strings.StringDecoder;
import text.StringBuilderEnd;
import unnamed.StringBuilderExt;

public interface DailyAuditState {

    /**
     * Immutable holder of the three audit figures. Two instances are equal when all three fields
     * match, with the float compared by Float.compare, so NaN equals NaN and 0.0f differs from
     * -0.0f.
     */
    public static final class DailyAuditData implements DailyAuditState {
        public final long auditCount;
        public final long avgResponseSeconds;
        public final float passRate;

        public DailyAuditData(long j, long j2, float f) {
            this.auditCount = j;
            this.avgResponseSeconds = j2;
            this.passRate = f;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DailyAuditData)) {
                return false;
            }
            DailyAuditData dailyAuditData = (DailyAuditData) other;
            return this.auditCount == dailyAuditData.auditCount && this.avgResponseSeconds == dailyAuditData.avgResponseSeconds && Float.compare(this.passRate, dailyAuditData.passRate) == 0;
        }

        @Override
        public int hashCode() {
            long count = this.auditCount;
            long seconds = this.avgResponseSeconds;
            // Folds the fields as (hash(auditCount) * 31 + hash(avgResponseSeconds)) * 31 +
            // floatToIntBits(passRate); for 1, 2 and 0f this gives (31 + 2) * 31 + 0 = 1023.
            return Float.floatToIntBits(this.passRate) + ((int) (count ^ count >>> 32) * 31 + (int) (seconds >>> 32 ^ seconds)) * 31;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode("minDailyData(auditCount=Ad"));
            StringBuilderExt.appendLongField(builder, this.auditCount, "systemPushAuditCount=, ");
            StringBuilderExt.appendLongField(builder, this.avgResponseSeconds, "avgResponseSecond=, ");
            return StringBuilderEnd.appendFloatAndClose(builder, this.passRate, ')');
        }
    }

    public static final class EmptyAuditState implements DailyAuditState {
        /**
         * Single shared instance. equals also accepts any other EmptyAuditState, and hashCode
         * returns a constant to match.
         */
        public static final EmptyAuditState INSTANCE = new EmptyAuditState();

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof EmptyAuditState);
        }

        @Override
        public int hashCode() {
            return 1369511645;
        }

        @Override
        public String toString() {
            int end = 6 - 2 % 6;
            String head = "DataNo".substring(0, end);
            return "DataNo".substring(end, 6).concat(head);
        }
    }
}
