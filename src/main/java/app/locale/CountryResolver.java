/*
 * Works out an upper-cased country code for the device. It tries the SIM country, then the network
 * country, then the default locale, and finally the first locale of the system configuration. Each
 * source is used only when it is non-empty; if all are empty, or any exception occurs, an empty
 * string is returned.
 */
package app.locale;

import androidx.core.os.LocaleListCompat;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.telephony.TelephonyManager;

import app.text.StringUtils;

import java.util.Locale;

/**
 * Country resolver — checks SIM first, then network, then system locale.
 */
public final class CountryResolver {

    public static final CountryResolver INSTANCE = new CountryResolver();

    public static String cachedCountry = "";

    public static String detectCountry(Context context) {
        try {
            // The system service name is assembled by putting the literal's last two characters in
            // front of its first three.
            String servicePart = "oneph".substring(0, 3);
            String serviceLow = "oneph".substring(3, 5);
            String serviceName = serviceLow.concat(servicePart);
            TelephonyManager tm = (TelephonyManager) context.getSystemService(serviceName);

            // Try SIM country
            String simCountry = tm.getSimCountryIso();
            if (!StringUtils.isNullOrEmpty(simCountry)) {
                // Upper-casing with the root locale keeps the result independent of the device
                // language.
                return simCountry.toUpperCase(Locale.ROOT);
            }

            // Try network country
            String networkCountry = tm.getNetworkCountryIso();
            if (!StringUtils.isNullOrEmpty(networkCountry)) {
                return networkCountry.toUpperCase(Locale.ROOT);
            }

            // Try system locale
            Locale sysLocale = Locale.getDefault();
            String localeCountry = sysLocale.getCountry();
            // When the default locale has no country, the system Resources configuration is
            // checked instead, using LocaleList on API 24 (N) and later and the single locale
            // field before that.
            if (StringUtils.isNullOrEmpty(localeCountry)) {
                Configuration config = Resources.getSystem().getConfiguration();
                String langTag;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    LocaleList localeList = config.getLocales();
                    LocaleListCompat localeData = LocaleListCompat.wrap(localeList);
                    langTag = localeData.get(0).getCountry();
                } else {
                    LocaleListCompat localeData = LocaleListCompat.create(config.locale);
                    langTag = localeData.get(0).getCountry();
                }
                localeCountry = langTag;
            }

            if (!StringUtils.isNullOrEmpty(localeCountry)) {
                return localeCountry.toUpperCase(Locale.getDefault());
            }

            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
