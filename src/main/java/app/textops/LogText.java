package app.textops;

import app.logging5.AdClient;

/** Hidden-string helper: takes each scrambled piece as it is given, decodes nothing, and logs the text on the client. */
public final class LogText {
    private LogText() {
    }

    public static void logDecoded(String text, int split, int length, String head, AdClient client) {
        client.verbose(text);
    }
}
