package androidx.appcompat.app;

import android.text.Html;
import android.text.Spanned;

/**
 * The app's API 24 form of {@link Html#fromHtml}, which R8 moved out of its caller: legacy
 * mode, images through the given getter, no tag handler.
 */
public final class g9_2 {
    private g9_2() {
    }

    public static Spanned d1(String source, Html.ImageGetter imageGetter) {
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
    }
}
