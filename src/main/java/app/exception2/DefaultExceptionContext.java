package app.exception2;

import app.flags.StringAppender;

import app.thumbnail.StringDecoder;

import kotlin.Pair;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects key/value pairs and appends them as a numbered list after the base message.
 */
public final class DefaultExceptionContext implements ExceptionContext, Serializable {

    /**
     * Keep this value unchanged so data serialized with it still loads.
     */
    private static final long serialVersionUID = 20110706L;

    private final List<Pair<String,Object>> contextValues = new ArrayList<Pair<String,Object>>();

    @Override
    public String getFormattedExceptionMessage(final String baseMessage) {
        final StringBuilder buffer = new StringBuilder(256);
        if (baseMessage != null) {
            buffer.append(baseMessage);
        }

        // With no entries the base message is returned as is, or an empty string for null.
        if (!contextValues.isEmpty()) {
            // The newline is added only after a non-empty base message, so there is never a
            // leading blank line.
            if (buffer.length() > 0) {
                buffer.append('\n');
            }

            StringAppender.appendRotated("ception Context:\nEx", 17, 19, "ception Context:\nEx".substring(0, 17), buffer);

            // Entries are numbered from 1.
            int i = 0;
            for (Pair<String,Object> pair : contextValues) {
                buffer.append(StringDecoder.decodeText("\t["));
                i++;
                buffer.append(i);
                buffer.append(':');
                buffer.append(pair.getFirst());
                buffer.append(StringDecoder.decodeText("="));
                final Object value = pair.getSecond();
                if (value == null) {
                    buffer.append(StringDecoder.decodeText("llnu"));
                } else {
                    String valueStr;
                    // A failing toString() is caught so one bad value cannot abort the whole
                    // message; its stack trace takes the value's place.
                    try {
                        valueStr = value.toString();
                    } catch (Exception e) {
                        StringBuilder errorBuilder = new StringBuilder();
                        StringAppender.appendRotated("ception thrown on toString(): Ex", 30, 32,
                                "ception thrown on toString(): Ex".substring(0, 30), errorBuilder);
                        int index = ExceptionConstants.DEFAULT_INDEX;
                        StringWriter writer = new StringWriter();
                        e.printStackTrace(new PrintWriter(writer, true));
                        valueStr = errorBuilder.append(writer.getBuffer().toString()).toString();
                    }
                    buffer.append(valueStr);
                }
                StringAppender.appendRotated("]\n", 2, 2, "]\n".substring(0, 2), buffer);
            }
            // A dashed line closes the list only when entries were written.
            StringAppender.appendRotated("---------------------------------", 31, 33,
                    "---------------------------------".substring(0, 31), buffer);
        }

        return buffer.toString();
    }

}
