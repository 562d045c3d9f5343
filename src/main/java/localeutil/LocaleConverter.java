package localeutil;

import android.os.LocaleList;

import java.util.Locale;

/** Reads the user's first choice out of a locale list (API 24 and up). */
public final class LocaleConverter {
    private LocaleConverter() {
    }

    /** The first locale of the list, or null when the list is empty. */
    public static Locale first(LocaleList locales) {
        return locales.get(0);
    }
}
