/*
 * Value types for a balance made of two long amounts: an abstract base with two final subclasses,
 * CoinBalance and GoldenBalance. Each subclass compares both amounts for equality, derives a
 * matching hash from them and builds a readable toString from split text pieces. ProfileViewHolder
 * holds one in its balance field.
 */
package app.profile3;

import app.flags.StringAppender;

import unnamed.SizeConverterKt;

public abstract class Balance {
    public Balance() {
        super();
    }

    /**
     * Balance with two amounts compared field by field; because equals checks the exact subclass,
     * a GoldenBalance with the same numbers is never equal to it.
     */
    public static final class CoinBalance extends Balance {
        public final long primary;
        public final long secondary;

        public CoinBalance(long primary, long secondary) {
            super();
            this.primary = primary;
            this.secondary = secondary;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Balance.CoinBalance)) {
                return false;
            }
            Balance.CoinBalance that = (Balance.CoinBalance) other;
            if (this.primary != that.primary) {
                return false;
            }
            return this.secondary == that.secondary;
        }
        @Override
        public final int hashCode() {
            // Each field is folded like Long.hashCode, then the first is multiplied by 31 and the
            // second added; for example primary 1 and secondary 2 give 1 * 31 + 2 = 33, and equal
            // pairs always hash alike.
            long hash = this.primary;
            long hash2 = this.secondary;
            return (int)(hash ^ hash >>> 32) * 31 + (int)(hash2 >>> 32 ^ hash2);
        }
        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            // Since % binds tighter than -, 11 - 2 % 11 is 11 - 2 = 9; the literal is split at
            // that index and both pieces go to StringAppender.
            int split = 11 - 2 % 11;
            StringAppender.appendParts("er(coins=Us", split, 11, "er(coins=Us".substring(0, split), builder);
            builder.append(this.primary);
            int split2 = 8 - 2 % 8;
            StringAppender.appendParts("beans=, ", split2, 8, "beans=, ".substring(0, split2), builder);
            // The second amount is appended, followed by a closing parenthesis, and the finished
            // text is returned.
            return SizeConverterKt.appendLongChar(builder, this.secondary, ')');
        }
    }

    /**
     * Same shape and rules as CoinBalance but a separate type, so the two subclasses never compare
     * equal to each other.
     */
    public static final class GoldenBalance extends Balance {
        public final long primary;
        public final long secondary;

        public GoldenBalance(long primary, long secondary) {
            super();
            this.primary = primary;
            this.secondary = secondary;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Balance.GoldenBalance)) {
                return false;
            }
            Balance.GoldenBalance that = (Balance.GoldenBalance) other;
            if (this.primary != that.primary) {
                return false;
            }
            return this.secondary == that.secondary;
        }
        @Override
        public final int hashCode() {
            long hash = this.primary;
            long hash2 = this.secondary;
            return (int)(hash ^ hash >>> 32) * 31 + (int)(hash2 >>> 32 ^ hash2);
        }
        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            // 19 - 2 % 19 is 17 and 14 - 2 % 14 is 12; these are the split points for the two
            // label literals.
            int split = 19 - 2 % 19;
            StringAppender.appendParts("chor(goldenBeans=An", split, 19, "chor(goldenBeans=An".substring(0, split), builder);
            builder.append(this.primary);
            int split2 = 14 - 2 % 14;
            StringAppender.appendParts("silverBeans=, ", split2, 14, "silverBeans=, ".substring(0, split2), builder);
            return SizeConverterKt.appendLongChar(builder, this.secondary, ')');
        }
    }
}
