/*
 * Stores a translation request value in a ViewTranslationRequest builder under the platform's
 * "android:text" key, the key for a view's text.
 */
package app.compat.media;

import android.view.translation.TranslationRequestValue;
import android.view.translation.ViewTranslationRequest;

public final class ViewTranslationHelper {
    public static void setTextValue(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        builder.setValue("android:text", value);
    }
}
