/*
 * Immutable holder of five int counters with field-by-field equality, a matching hash and a
 * readable toString.
 */
package app.follow5;

import app.flags.StringHelper;
import unnamed.BuilderEnd;
import unnamed.TextBuilderKt;

public final class MessageBadge {
    public final int totalCount;
    public final int highIntimateCount;
    public final int normalIntimateCount;
    public final int newPaidUserCount;
    public final int noReplyUserCount;

    /**
     * Gives all five counters as zero.
     */
    public MessageBadge() {
        this(0, 0, 0, 0, 0);
    }

    /**
     * Argument order is total, high intimate, normal intimate, new paid user, no reply user; all
     * are ints, so the compiler does not catch two arguments that are swapped.
     */
    public MessageBadge(int i, int i2, int i3, int i4, int i5) {
        this.totalCount = i;
        this.highIntimateCount = i2;
        this.normalIntimateCount = i3;
        this.newPaidUserCount = i4;
        this.noReplyUserCount = i5;
    }

    /**
     * Equal only to another MessageBadge whose five counters all match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageBadge)) {
            return false;
        }
        MessageBadge messageBadge = (MessageBadge) obj;
        if (this.totalCount != messageBadge.totalCount) {
            return false;
        }
        if (this.highIntimateCount != messageBadge.highIntimateCount) {
            return false;
        }
        if (this.normalIntimateCount != messageBadge.normalIntimateCount) {
            return false;
        }
        if (this.newPaidUserCount != messageBadge.newPaidUserCount) {
            return false;
        }
        return this.noReplyUserCount == messageBadge.noReplyUserCount;
    }

    @Override
    public final int hashCode() {
        // Folds the counters with multiplier 31: counts (1,0,0,0,0) hash to 31^4 = 923521.
        // Overflow only wraps the value.
        return (((totalCount * 31 + highIntimateCount) * 31 + normalIntimateCount) * 31 + newPaidUserCount) * 31
                + noReplyUserCount;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringHelper.decode("ssageBadge(messages=Me"));
        TextBuilderKt.appendValue(sb, totalCount, "messagesHighIntimate=, ");
        TextBuilderKt.appendValue(sb, highIntimateCount, "messagesNormalIntimate=, ");
        TextBuilderKt.appendValue(sb, normalIntimateCount, "messagesNewPaidUser=, ");
        TextBuilderKt.appendValue(sb, newPaidUserCount, "messagesNoReplyUser=, ");
        // The last counter goes to finish together with the closing parenthesis.
        return BuilderEnd.finish(sb, noReplyUserCount, ')');
    }
}
