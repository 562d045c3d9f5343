/*
 * Holds a fixed set of country-code strings and resolves a language value from the best available
 * Context.
 */
package app.config13;

import android.content.Context;

import java.util.Map;
import java.util.Set;

import app.device.LocaleUtils;
import app.gif.GifDrawableEncoder;
import app.text.StringDecoder;
import kotlin.collections.SetsKt;

public final class LiveToolboxSwitchType {
    public static final Set<String> arabCountryCodes = SetsKt.setOf(new String[]{StringDecoder.decode("tr"), StringDecoder.decode("eg"), StringDecoder.decode("ma"), StringDecoder.decode("sy"), StringDecoder.decode("dz"), StringDecoder.decode("jo"), StringDecoder.decode("lb"), StringDecoder.decode("sa"), StringDecoder.decode("iq"), StringDecoder.decode("eua"), StringDecoder.decode("qa"), StringDecoder.decode("bh"), StringDecoder.decode("kw"), StringDecoder.decode("om"), StringDecoder.decode("az")});

    /**
     * Prefers the current activity from ActivityStack, falls back to the application context, and
     * returns LocaleUtils.getContextLanguage for it; the result is whatever that call reports, not
     * a value looked up in the set above.
     */
    public static String getCountryCode() {
        Map<String, String> map = LocaleUtils.languageAliases;
        ActivityStack.instance.getClass();
        Context context = ActivityStack.currentActivity;
        if (context == null) {
            context = GifDrawableEncoder.appContext;
            if (context == null) {
                context = null;
            }
        }
        return LocaleUtils.getContextLanguage(context);
    }
}
