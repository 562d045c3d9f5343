/*
 * Works out the current language or locale tag, from the default locale list or from a Context's
 * configuration. Each language code is passed through languageAliases and kept unchanged when it
 * has no entry.
 */
package app.device;

import app.callbacks.IntLogHelper;

import localeutil.LocaleConverter;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import strutil.StringDecoder;

import text.StringUtils;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.Locale;
import java.util.Map;

public final class LocaleUtils {

    public static Locale getLocale() {
        Locale v;
        try {
            // On API 24 and later, the first entry of the default LocaleList is used.
            // Locale.getDefault covers an empty list, a null first entry, older releases and any
            // exception.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (LocaleList.getDefault().size() > 0) {
                    v = LocaleConverter.first(LocaleList.getDefault());
                    if (v == null) {
                        v = Locale.getDefault();
                    }
                } else {
                    v = Locale.getDefault();
                }

            } else {
                v = Locale.getDefault();
            }
        } catch (Exception v2) {
           v = Locale.getDefault();
        }

        return v;
    }

    public static String toLocaleTag(Locale locale) {
        String s;
        String language = locale.getLanguage();

        String v = languageAliases.get(language);
        if (v == null) {
            v = language;
        }

        String country = locale.getCountry();
        if (country != null && !StringUtils.isBlank(country)) {
            // Joins the aliased language, an underscore and the country when the country is not
            // blank; otherwise only the language is returned.
            s = IntLogHelper.concatThree(v, "_".substring(0,0) + "_".substring(0,1), country);
        } else {
            s = v;
        }
        return s;
    }

    public static String getLanguageCode() {
        String c = getLocale().getLanguage();
        String v = languageAliases.get(c);
        if (v == null) {
            v = c;
        }
        return v;
    }

    public static String getContextLanguage(Context context) {
        Locale c;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Uses the context's resource configuration, which can differ from the process default
            // that getLocale reads.
            c = LocaleConverter.first(context.getResources().getConfiguration().getLocales());
        } else {
            c = context.getResources().getConfiguration().locale;
        }
        String language = c.getLanguage();
        String v = languageAliases.get(language);
        if (v == null) {
            v = language;
        }
        return v;
    }

    /**
     * Keys and values are decoded language codes; a key found here is replaced by its value in
     * every lookup above.
     */
    public static final Map<String, String> languageAliases = MapsKt.mapOf(new Pair[]{
            new Pair<>(StringDecoder.decode("in"), StringDecoder.decode("id")),
            new Pair<>(StringDecoder.decode("iw"), StringDecoder.decode("he")),
            new Pair<>(StringDecoder.decode("ji"), StringDecoder.decode("yi"))
    });

}
