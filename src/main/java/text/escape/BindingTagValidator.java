package text.escape;

import java.io.IOException;
import java.io.StringWriter;

/**
 * A text translator: looks at the input from index {@code i} on, writes what it makes of it and
 * returns how many chars it consumed (0 when it does not apply there).
 */
public abstract class BindingTagValidator {

    public abstract int translate(CharSequence charSequence, int i, StringWriter writer) throws IOException;
}
