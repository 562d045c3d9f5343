package app.ads;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Advertising-id lookup used by the payment reports. The id comes back in a holder; its value is
 * null when Play services gives no id. A failed lookup throws, and the caller logs it.
 */
public final class PaymentUtils {

    public static final class AdIdResult {
        public final Object value;

        AdIdResult(Object value) {
            this.value = value;
        }
    }

    private PaymentUtils() {
    }

    /** Must not be called on the main thread (Play services blocks). */
    public static AdIdResult fetchAdvertisingId(Context context) throws Exception {
        AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
        return new AdIdResult(info != null ? info.getId() : null);
    }

    /** Loads the icon at uri into the view, showing placeholder while it loads and when it fails. */
    public static void loadImage(ImageView imageView, String uri, int placeholder) {
        Glide.with(imageView).load(uri).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
