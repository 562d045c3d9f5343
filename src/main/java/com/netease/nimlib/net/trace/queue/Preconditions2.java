/*
 * Provides argument and null checks that throw standard exceptions, plus the formatter that builds
 * their messages. checkArgument hands its template to lenientFormat, which turns each argument
 * into text through lenientToString and fills the "%s" slots in order.
 */
package com.netease.nimlib.net.trace.queue;

import app.flags.StringAppender;
import textutil.SuffixAppender;
import decoding.StringDecoder;

import android.util.Log;

import com.netease.nimlib.log.sanitize.LogSanitizer;

public final class Preconditions2 {


    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void checkArgument(
            boolean expression,
            String errorMessageTemplate,
            int errorMessageArg) {
        if (!expression) {
            throw new IllegalArgumentException(
                    lenientFormat(errorMessageTemplate, errorMessageArg));
        }
    }


    /**
     * Each "%s" takes the next argument, and any arguments left after the last slot go in brackets
     * at the end: template "a %s" with args 1 and 2 gives "a 1 [2]". A null template becomes
     * "null" through String.valueOf.
     */
    public static String lenientFormat(
            String template, Object... args) {
        template = String.valueOf(template);

        // A null args array is replaced by a one-element array holding a fixed marker, so the
        // marker appears once in the output.
        if (args == null) {
            args = new Object[]{"bject[])null(O".substring(12, 14) + "bject[])null(O".substring(0, 12)};
        } else {
            // Overwrites the caller's array in place with the string form of each argument.
            for (int i = 0; i < args.length; i++) {
                args[i] = lenientToString(args[i]);
            }
        }
        StringBuilder builder = new StringBuilder(template.length() + (16 * args.length));
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s".substring(0, 2) + "%s".substring(2, 2), templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
            // Moves past the two characters of the placeholder just filled.
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        if (i < args.length) {
            builder.append(" [".substring(0, 2) + " [".substring(2, 2));
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ".substring(0, 2) + ", ".substring(2, 2));
                builder.append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * An exception from toString does not escape. The fallback text combines the class name, the
     * hex identity hash and the exception's class name. The failure is logged as a warning only
     * when SDK console logging is enabled.
     */
    private static String lenientToString(Object o) {
        if (o == null) {
            return "llnu".substring(2, 4) + "llnu".substring(0, 2);
        }
        try {
            return o.toString();
        } catch (Exception e) {
            String objectToString =
                    o.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(o));


            if (LogSanitizer.isSdkConsoleLogEnabled()) {
                StringBuilder builder = new StringBuilder();
                StringAppender.appendParts("ception during lenientFormat for Ex", 33, 35,
                        "ception during lenientFormat for Ex".substring(0, 33), builder);
                Log.w(("econditionsPr".substring(11, 13) + "econditionsPr".substring(0, 11)),
                        builder.append(objectToString).toString(), e);
            }
            return SuffixAppender.finish(">",
                    new StringBuilder().append(StringDecoder.decode("<")).append(objectToString)
                            .append(StringDecoder.decode("hrew  t")).append(e.getClass().getName()));
        }
    }
}
