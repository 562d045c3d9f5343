/*
 * Chains several translators and gives each position to the first one that consumes input.
 */
package text.escape;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;

public final class AggregateTranslator extends BindingTagValidator {
    public final ArrayList<BindingTagValidator> translators = new ArrayList<>();

    /**
     * Null arguments are dropped, and the order of the arguments sets which translator is tried
     * first.
     */
    public AggregateTranslator(BindingTagValidator... translators) {
        for (BindingTagValidator nested : translators) {
            if (nested != null) {
                this.translators.add(nested);
            }
        }
    }

    @Override
    public int translate(CharSequence charSequence, int i, StringWriter writer) throws IOException {
        Iterator iterator = this.translators.iterator();
        while (iterator.hasNext()) {
            int translate = ((BindingTagValidator) iterator.next()).translate(charSequence, i, writer);
            // A nonzero result is the number of characters consumed. Zero means this translator
            // declined, so the next one is tried; zero overall means none matched.
            if (translate != 0) {
                return translate;
            }
        }
        return 0;
    }
}
