/*
 * Forwards log lines from the JavaScript side to Logger. handle() reads a level, a tag and a
 * message from the params through MessageFilter.get, builds the log tag from the optional JS tag,
 * and picks the Logger method by level. Any level it does not recognise, including an empty or
 * missing one, falls through to debug. Every branch returns null, so the bridge gets no payload
 * back.
 */
package app.bridge2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.Logger;
import app.flags.StringAppender;
import app.media.MediaExtractorFactory;
import app.misc.MessageFilter;
import app.text.StringMatcher;

import kotlin.coroutines.Continuation;

import java.util.Map;

/**
 * JsLog 命令处理器
 */
public final class JsLogHandler implements BridgeCommand {

    public final String tag;

    public JsLogHandler() {
        tag = JsLogHandler.class.getSimpleName();
    }

    @NonNull
    @Override
    public final String name() {
        // split is 3 - 2 = 1, so the last two characters are moved before the first to form the
        // command name.
        int split = 3 - 2 % 3;
        String head = "glo".substring(0, split);
        return "glo".substring(split, 3).concat(head);
    }

    @Nullable
    @Override
    public final Object handle(@Nullable Map<?, ?> params, @NonNull Continuation<? super Map<?, ?>> continuation) {
        Logger.INSTANCE.debug(tag, "bf987f0" + params);
        int levelSplit = 5 - 2 % 5;
        String level = (String) (params != null
                ? MessageFilter.get("velle", levelSplit, 5, "velle".substring(0, levelSplit), params) : null);
        // A missing level becomes empty, which matches no case and ends in the debug fallback; it
        // also keeps level.hashCode() from failing on null.
        if (level == null) {
            level = "";
        }
        int tabSplit = 3 - 2 % 3;
        String tab = (String) (params != null
                ? MessageFilter.get("gta", tabSplit, 3, "gta".substring(0, tabSplit), params) : null);
        int msgSplit = 3 - 2 % 3;
        String msg = (String) (params != null
                ? MessageFilter.get("glo", msgSplit, 3, "glo".substring(0, msgSplit), params) : null);
        // tab may stay null, but msg defaults to empty so Logger never receives a null message.
        if (msg == null) {
            msg = "";
        }
        String tabMessage;
        // A non-empty tab is appended after a prefix that StringAppender builds from the ": JS"
        // literal; with no tab, the tag comes from the two-character literal alone.
        if (tab != null && tab.length() != 0) {
            StringBuilder builder = new StringBuilder();
            int split = 4 - 2 % 4;
            StringAppender.append(": JS", split, 4, ": JS".substring(0, split), builder);
            tabMessage = builder.append(tab).toString();
        } else {
            // 2 % 2 is 0, so split is 2, the rotated tail is empty and the literal stays as it is.
            int split = 2 - 2 % 2;
            String head = "JS".substring(0, split);
            tabMessage = "JS".substring(split, 2).concat(head);
        }
        // 按日志级别分发，未知级别按 debug 输出
        switch (level.hashCode()) {
            // Each case value is the String.hashCode of an accepted level, and the equals or
            // StringMatcher check inside guards against hash collisions by breaking to the debug
            // fallback. For one-letter levels the hash is just the char code, e.g. 'd' is 100.
            case 100:
                if (!level.equals("d")) {
                    break;
                }
                Logger.INSTANCE.debug(tabMessage, msg);
                return null;
            case 101:
                if (!level.equals("e")) {
                    break;
                }
                Logger.INSTANCE.error(tabMessage, msg);
                return null;
            case 102:
                if (!level.equals("f")) {
                    break;
                }
                // Both "e" and "f" route to Logger.error, as do the long forms checked at 182 and
                // 190.
                Logger.INSTANCE.error(tabMessage, msg);
                return null;
            case 105:
                if (!level.equals("i")) {
                    break;
                }
                Logger.INSTANCE.info(tabMessage, msg);
                return null;
            case 118:
                if (!level.equals("v")) {
                    break;
                }
                Logger.INSTANCE.verbose(tabMessage, msg);
                return null;
            case 119:
                if (!level.equals("w")) {
                    break;
                }
                Logger.INSTANCE.warn(tabMessage, msg);
                return null;
            // Multi-character levels are confirmed with StringMatcher.matches on a rotated literal
            // rather than with equals; a non-match breaks to the debug fallback.
            case 3237038: {
                int split = 4 - 2 % 4;
                if (!StringMatcher.matches("foin", split, 4, "foin".substring(0, split), level)) {
                    break;
                }
                Logger.INSTANCE.info(tabMessage, msg);
                return null;
            }
            case 95458899: {
                int split = 5 - 2 % 5;
                if (!StringMatcher.matches("bugde", split, 5, "bugde".substring(0, split), level)) {
                    break;
                }
                Logger.INSTANCE.debug(tabMessage, msg);
                return null;
            }
            case 96784904: {
                int split = 5 - 2 % 5;
                if (!StringMatcher.matches("rorer", split, 5, "rorer".substring(0, split), level)) {
                    break;
                }
                Logger.INSTANCE.error(tabMessage, msg);
                return null;
            }
            case 97203460: {
                int split = 5 - 2 % 5;
                if (!StringMatcher.matches("talfa", split, 5, "talfa".substring(0, split), level)) {
                    break;
                }
                Logger.INSTANCE.error(tabMessage, msg);
                return null;
            }
            case 351107458: {
                int split = 7 - 2 % 7;
                if (!StringMatcher.matches("rboseve", split, 7, "rboseve".substring(0, split), level)) {
                    break;
                }
                Logger.INSTANCE.verbose(tabMessage, msg);
                return null;
            }
            case 1124446108: {
                int split = 7 - 2 % 7;
                if (!StringMatcher.matches("rningwa", split, 7, "rningwa".substring(0, split), level)) {
                    break;
                }
                Logger.INSTANCE.warn(tabMessage, msg);
                return null;
            }
            default:
                break;
        }
        // Reached after any break: unknown levels, empty levels and hash collisions all log at
        // debug.
        Logger.INSTANCE.debug(tabMessage, msg);
        return null;
    }
}
