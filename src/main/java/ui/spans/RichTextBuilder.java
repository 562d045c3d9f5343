/*
 * Builds styled text piece by piece. A composer holds one pending segment, lets a style be applied
 * over all of it, and appends it to the output builder when the next segment starts or on flush.
 * ComposerFactory.create sets up both pending and output; a composer made any other way has them
 * null.
 */
package ui.spans;

import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;

// ✅ RichTextBuilder：由 RichTextComposer 分段拼接
public final class RichTextBuilder extends SpannableStringBuilder {
    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * Calling startSegment("a"), applyStrikethrough(), startSegment("b") and then flush() gives
     * "ab" with only "a" struck through.
     */
    public static final class RichTextComposer {

        public RichTextBuilder output;
        public SpannableText pending;

        public void applyStrikethrough() {
            pending.applyStyle(new StrikethroughSpan());
        }

        public void startSegment(CharSequence tmp) {
            flush();
            pending = new SpannableText(tmp);
        }

        public void flush() {
            // Empty segments are skipped. Pending is not reset, so flushing again before the next
            // startSegment appends the same segment a second time.
            if (pending.length() != 0) {
                output.append(pending);
            }
        }
    }

    public static final class ComposerFactory {

        /**
         * The initial empty segment means the first startSegment appends nothing.
         */
        public static RichTextComposer create() {
            final RichTextComposer editor = new RichTextComposer();
            editor.pending = new SpannableText("");
            editor.output = new RichTextBuilder();
            return editor;
        }

    }

}
