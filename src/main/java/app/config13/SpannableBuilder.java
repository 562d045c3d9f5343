package app.config13;

import android.text.SpannableStringBuilder;

public final class SpannableBuilder
        extends SpannableStringBuilder {
    @Override
    public SpannableStringBuilder append(CharSequence seq) {
        super.append(seq);
        return this;
    }

    public SpannableBuilder(CharSequence text) {
        super(text);
    }
    /** The span flags that the caller sets its spans with. */
    public int flags;
}
