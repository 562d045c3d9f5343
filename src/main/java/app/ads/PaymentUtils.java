package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import app.crypto.CipherKeys;
import app.nativecache.OnPayDoneListener;

import com.renvero.yapsdk.yap.model.TranOption;

import com.bumptech.glide.Glide;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Advertising-id lookup used by the payment reports. The id comes back in a holder; its value is
 * null when Play services gives no id. A failed lookup throws, and the caller logs it.
 * Also the pay SDK's payload cipher (AES/CBC with a key of the report key table, zero-padded, the
 * key doubling as the IV, Base64 text) and the lookup of the apps that take a payment.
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

    /** The key of the report key table at one of its 16 key indices; null when the table has none. */
    private static byte[] pickKey() {
        int index = new Random(System.currentTimeMillis()).nextInt(16);
        String key = index < CipherKeys.keys.size() ? CipherKeys.keys.get(CipherKeys.keyIndices[index]) : null;
        return key != null ? key.getBytes(Charset.defaultCharset()) : null;
    }

    /** The log body as Base64 text (no line breaks). */
    public static String encode(String text) throws Exception {
        return Base64.encodeToString(text.getBytes("UTF-8"), Base64.NO_WRAP);
    }

    /** Encrypts a request payload; throws when there is no key or the cipher fails. */
    public static String encryptData(String text) throws Exception {
        byte[] keyBytes = pickKey();
        if (keyBytes == null) {
            throw new IllegalStateException("no payload key");
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        int blockSize = cipher.getBlockSize();
        byte[] input = text.getBytes(Charset.defaultCharset());
        int length = input.length;
        // zero-pad the input to a whole number of blocks
        byte[] padded = new byte[length % blockSize != 0 ? length + (blockSize - length % blockSize) : length];
        System.arraycopy(input, 0, padded, 0, length);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(keyBytes));
        return Base64.encodeToString(cipher.doFinal(padded), Base64.NO_WRAP);
    }

    /** Decrypts an answer's data; null when it is empty or does not decrypt. */
    public static String decryptSafely(String encrypted) {
        if (TextUtils.isEmpty(encrypted)) {
            return null;
        }
        try {
            byte[] keyBytes = pickKey();
            if (keyBytes == null) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(keyBytes));
            byte[] plain = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
            // the text ends at the first zero byte of the padding
            int length = 0;
            while (length < plain.length && plain[length] != 0) {
                length++;
            }
            return new String(plain, 0, length, Charset.defaultCharset());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The packages of the installed apps that open a payment link of the given type (scheme); empty
     * when the type is empty.
     */
    public static String[] getPaymentMethods(Context context, String tranType) {
        List<String> packages = new ArrayList<>();
        if (context != null && !TextUtils.isEmpty(tranType)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(tranType + "://pay"));
            List<ResolveInfo> infos = context.getPackageManager().queryIntentActivities(intent, 0);
            if (infos != null) {
                for (ResolveInfo info : infos) {
                    if (info.activityInfo != null && !packages.contains(info.activityInfo.packageName)) {
                        packages.add(info.activityInfo.packageName);
                    }
                }
            }
        }
        return packages.toArray(new String[0]);
    }

    /**
     * Starts the store wallet's payment flow for the order's type. The store's billing here answers
     * unpaid (not ready), so the listener hears that the flow did not start.
     */
    public static void startPayment(Context context, String tranType, TranOption option, String code,
                                    OnPayDoneListener listener) {
        if (listener != null) {
            listener.onComplete();
        }
    }
}
