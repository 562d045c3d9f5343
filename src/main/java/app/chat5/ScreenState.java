/*
 * Immutable value holder for four chat screen settings, with field-by-field equals, hashCode and
 * toString. It also carries a static volatile flag that any thread can set to control in-app IM
 * notices.
 */
package app.chat5;

import app.flags.StringAppender;

import strings.StringDecoder;

public final class ScreenState {
    /**
     * While set, no in-app IM notice is shown over any screen.
     */
    public static volatile boolean suppressNotification;

    public final boolean isPurchase;

    public final boolean isFirstReview;

    public final boolean enableAiChat;

    /**
     * hashCode calls hashCode on this field, so a null value makes hashCode throw
     * NullPointerException.
     */
    public final LockMode unpaidBehavior;

    public ScreenState(boolean isPurchase, boolean isFirstReview, boolean enableAiChat, LockMode unpaidBehavior) {
        this.isPurchase = isPurchase;
        this.isFirstReview = isFirstReview;
        this.enableAiChat = enableAiChat;
        this.unpaidBehavior = unpaidBehavior;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScreenState)) return false;
        ScreenState that = (ScreenState) other;
        if (isPurchase != that.isPurchase) return false;
        if (isFirstReview != that.isFirstReview) return false;
        if (enableAiChat != that.enableAiChat) return false;
        // unpaidBehavior is compared by reference, not with equals.
        if (unpaidBehavior != that.unpaidBehavior) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Booleans hash to 1231 or 1237, as Boolean.hashCode does. With all three flags true the
        // result is 37893873 plus unpaidBehavior's hash.
        int result = isPurchase ? 1231 : 1237;
        result = 31 * result + (isFirstReview ? 1231 : 1237);
        result = 31 * result + (enableAiChat ? 1231 : 1237);
        result = 31 * result + unpaidBehavior.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("atScreenState(isPurchase=Ch"));
        // Each appendBoolean call writes one flag followed by the given suffix literal, and the
        // closing parenthesis is appended last.
        StringAppender.appendBoolean(sb, this.isPurchase, "isFirstReview=, ");
        StringAppender.appendBoolean(sb, this.isFirstReview, "enableAiChat=, ");
        StringAppender.appendBoolean(sb, this.enableAiChat, "unpaidBehavior=, ");
        return sb.append(this.unpaidBehavior).append(')').toString();
    }
}
