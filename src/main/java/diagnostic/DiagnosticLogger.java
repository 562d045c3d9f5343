package diagnostic;

import app.callbacks.ImageUtils;

import app.flags.StringAppender;

import app.logging5.AdClient;

import app.logging5.AdSettings;

/**
 * Holds one shared AdSettings and writes prefixed diagnostic lines through an AdClient's AdSettings.
 */
public final class DiagnosticLogger {

    public static volatile AdSettings settings;

    public static final Object lock = new Object();

    /**
     * Created on first use, with forced logging off and the logging property not yet read. The second null check inside
     * the lock stops two racing threads from each installing their own instance.
     */
    public static AdSettings getSettings() {
        if (settings == null) {
            synchronized(lock) {
                if (settings == null) {
                    // Fully configured before it is assigned, so no caller sees a half-set
                    // instance through the field.
                    AdSettings settings2 = new AdSettings();
                    settings2.loggable = false;
                    settings2.initialized = false;
                    settings = settings2;
                }
            }
        }
        return settings;
    }

    // The message prefixes are kept rotated: their last two characters belong in front.
    public static void logInfo(AdClient adClient, String msg) {
        StringBuilder builder = new StringBuilder();
        // With a 21-character prefix, (19, 21) moves the last two characters to the front, then
        // the first 19 follow.
        StringAppender.appendRotated("chava Diagnostic - Ko", 19, 21, "chava Diagnostic - Ko".substring(0, 19), builder);
        // Level 4 is used for info lines; logFailure uses 5.
        adClient.logger.write(adClient.tag, adClient.label, 4, builder.append(msg).toString());
    }

    public static void logFailure(AdClient adClient, String reason, String msg) {
        // The reason comes first, then the rotated separator, then the message.
        StringBuilder builder = ImageUtils.newBuilder(reason);
        StringAppender.appendRotated("ailure,  f", 8, 10, "ailure,  f".substring(0, 8), builder);
        adClient.logger.write(adClient.tag, adClient.label, 5, builder.append(msg).toString());
    }

    public static void logMessage(AdClient adClient, String msg) {
        // Same rotated prefix as logInfo, but goes through adClient.log instead of writing at a
        // level of its own.
        adClient.log("chava Diagnostic - Ko".substring(19, 21).concat("chava Diagnostic - Ko".substring(0, 19)) + msg);
    }
}
