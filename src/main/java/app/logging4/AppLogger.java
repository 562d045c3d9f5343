/*
 * Exposes one shared AppLogger instance. When the class loads, it fills a builder through
 * StringParts.appendParts and passes that builder, together with this class, to ClassTags.bind.
 */
package app.logging4;

import text.ClassTags;
import text.StringParts;

public final class AppLogger {
    public static final AppLogger instance = new AppLogger();

    static {
        StringBuilder builder = new StringBuilder();
        StringParts.appendParts("-dq", 1, 3, "-dq".substring(0, 1), builder);
        ClassTags.bind(AppLogger.class, builder);
    }
}
