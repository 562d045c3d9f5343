/*
 * Holds a coin count and a rate, with value equality, a matching hash and a text form.
 */
package app.call8;

import StringHelper.StringAppender;

import text.IntAppender;

import unnamed.StringBuilders;

public final class PayData {
    /**
     * coins starts at 0 and rate at -1 for every instance, since neither constructor assigns them.
     */
    public int coins = 0;
    public int rate = -1;

    public PayData() {
        this(0);
    }

    // The argument is not used; rate keeps its default.
    public PayData(int i) {}

    @Override
    public final String toString() {
        // The text is assembled by helper appenders around coins and rate and ends with a closing
        // parenthesis.
        StringBuilder builder = new StringBuilder();
        int i = 18 - 2 % 18;
        StringAppender.appendRotated("llPayData(coins=Ca", i, 18, "llPayData(coins=Ca".substring(0, i), builder);
        int offset = IntAppender.appendInt(builder, this.coins, 2, 7, 7);
        StringAppender.appendRotated("rate=, ", offset, 7, "rate=, ".substring(0, offset), builder);
        return StringBuilders.appendAndBuild(builder, this.rate, ')');
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals; for coins 2 and rate -1 the hash is 2*31-1 = 61.
        return (this.coins * 31) + this.rate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayData)) {
            return false;
        }
        PayData payData = (PayData) obj;
        return this.coins == payData.coins && this.rate == payData.rate;
    }
}
