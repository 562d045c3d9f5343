/*
 * Immutable triple of on/off switches named im, live and call. It has value equality over all
 * three, a hash built like java.lang.Boolean's, and a text form.
 */
package app.translate;

import app.flags.BooleanAppender;
import app.flags.StringAppender;
import decoder.StringDecoder;

public final class TranslateSwitchResult {
    public final boolean call;
    public final boolean im;
    public final boolean live;

    /**
     * Parameters come as im, live, call, while the fields are declared as call, im, live.
     */
    public TranslateSwitchResult(boolean im, boolean live, boolean call) {
        this.im = im;
        this.live = live;
        this.call = call;
    }

    public boolean equals(Object translateSwitchResult) {
        if (this == translateSwitchResult) {
            return true;
        }
        if (!(translateSwitchResult instanceof TranslateSwitchResult)) {
            return false;
        }
        TranslateSwitchResult mSwitchResult = (TranslateSwitchResult) translateSwitchResult;
        if (this.im != mSwitchResult.im) {
            return false;
        }
        if (this.live != mSwitchResult.live) {
            return false;
        }
        return this.call == mSwitchResult.call;
    }

    public int hashCode() {
        int i;
        int i4;
        int i2;
        // 1231 and 1237 are what Boolean.hashCode returns for true and false, so each flag hashes
        // as a java.lang.Boolean would.
        if (this.im) {
            i = 1231;
        } else {
            i = 1237;
        }
        if (this.live) {
            i4 = 1231;
        } else {
            i4 = 1237;
        }
        if (this.call) {
            i2 = 1231;
        } else {
            i2 = 1237;
        }
        // Combines as ((im * 31) + live) * 31 + call. With all three true this is 1231 * 993 =
        // 1222383.
        return ((i * 0x1f + i4) * 0x1f) + i2;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Only the prefix is decoded here. The other labels and the closing ')' are appended by
        // the app.flags helpers.
        sb.append(StringDecoder.decode("erateTranslateSwitchResult(im=Op"));
        BooleanAppender.appendBoolean(sb, this.im, "live=, ");
        BooleanAppender.appendBoolean(sb, this.live, "call=, ");
        return StringAppender.appendBooleanChar(sb, this.call, ')');
    }
}
