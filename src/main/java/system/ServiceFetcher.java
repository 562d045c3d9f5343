package system;

import android.content.Context;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ServiceFetcher {
    private ServiceFetcher() {
    }

    public static Object getService(String text, int split, int length, String head, Context context) {
        return context.getSystemService(text);
    }
}
