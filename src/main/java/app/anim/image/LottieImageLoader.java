/*
 * Supplies Lottie with bitmaps for its image assets, sized to the animation view or, failing that,
 * to the screen. fetchBitmap first fills in the target size from the view, then either decodes an
 * inline Base64 payload carried in the asset's file name or opens the file from the app assets
 * under imagesFolder. Both paths decode twice: once for bounds only, then for real with the sample
 * size that calculateInSampleSize picks. Any decode, lookup or I/O failure ends in a null bitmap,
 * except a missing images folder, which throws.
 */
package app.anim.image;

import app.download.FileUtils;
import app.ui.resource.ServiceLocator;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieImageAsset;

import strings.StringDecoder;

import text.StringUtils;

import kotlin.Pair;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

public final class LottieImageLoader implements ImageAssetDelegate {

    /**
     * Read once from the system resources when the class loads, so these are the whole display's
     * pixels, not the view's; they cap every decoded size.
     */
    public final static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public final static int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

    /**
     * Zero means unknown; fetchBitmap fills both from the view once it has a positive size, and
     * while they stay zero only the screen cap applies.
     */
    public int targetWidth;
    public int targetHeight;

    public String imagesFolder;

    public Context context;
    public WeakReference<LottieAnimationView> viewRef;

    @Override
    public final Bitmap fetchBitmap(LottieImageAsset lottieImageAsset) {
        // The view may not be laid out yet, so a zero or negative view size leaves the targets at
        // zero and the lookup is tried again on the next call.
        if (targetWidth == 0 || targetHeight == 0) {
            if (viewRef != null) {
                LottieAnimationView view = viewRef.get();
                if (!(view == null || view.getWidth() <= 0 || view.getHeight() <= 0)) {
                    targetWidth = view.getWidth();
                    targetHeight = view.getHeight();
                }
            }
        }

        // Starts as a bounds-only pass; inJustDecodeBounds is switched off only after the sample
        // size is known.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = true;
        options.inDensity = DisplayMetrics.DENSITY_DEFAULT;
        options.inJustDecodeBounds = true;

        String header = StringDecoder.decode("ta:da");
        String filename = lottieImageAsset.getFileName();
        // File names with this prefix carry the image itself rather than a path, so no asset is
        // opened for them.
        if (filename.startsWith(header)) {
            int base64Index = StringUtils.indexOf(filename, StringDecoder.decode("se64,ba"), 0, false, 6);
            // The marker must be found past position 0 before the payload is taken; otherwise the
            // name falls through to the asset lookup.
            if (base64Index > 0) {
                byte[] retArray;
                try {
                    String pureData = filename.substring(StringUtils.indexOfChar(filename, ',', 0, false, 6) + 1);
                    retArray = Base64.decode(pureData, Base64.DEFAULT);
                } catch (IllegalArgumentException ex) {
                    return null;
                }
                // Only fills options.outWidth and outHeight; the returned value is ignored.
                BitmapFactory.decodeByteArray(retArray, 0, retArray.length, options);
                options.inSampleSize = calculateInSampleSize(options, targetWidth, targetHeight);
                options.inJustDecodeBounds = false;
                return BitmapFactory.decodeByteArray(retArray, 0, retArray.length, options);
            }
        }

        InputStream inputStream;
        try {
            // This IllegalStateException is not caught by the IOException handler below, so a null
            // or empty folder reaches the caller.
            if (TextUtils.isEmpty(imagesFolder)) {
                String message =
                        StringDecoder.decode("u must set an images folder before loading an image. Set it with LottieComposition#setImagesFolder or LottieDrawable#setImagesFolderYo");
                throw new IllegalStateException(message.toString());
            } else {
                Context context = this.context;
                if (context == null) {
                    return null;
                }

                AssetManager assets = context.getAssets();
                if (assets == null) {
                    return null;
                }
                // The asset path is the folder joined directly with the file name, so the folder
                // must already end with its separator.
                inputStream = ServiceLocator.openAssetStream(assets, imagesFolder + filename);
                if (inputStream == null) {
                    return null;
                }
            }
        } catch (IOException ex) {
            return null;
        }

        Bitmap bitmap;
        try {
            // The bounds pass consumes the stream, so the asset is opened again for the real
            // decode; each stream is closed here.
            BitmapFactory.decodeStream(inputStream, null, options);
            options.inSampleSize = calculateInSampleSize(options, targetWidth, targetHeight);
            options.inJustDecodeBounds = false;
            // The first stream is closed here on success; if decoding throws before this line, the
            // finally block closes it instead.
            inputStream.close();
            inputStream = ServiceLocator.openAssetStream(context.getAssets(), imagesFolder + filename);
            if (inputStream == null) {
                return null;
            }
            bitmap = BitmapFactory.decodeStream(inputStream, null, options);
        } catch (IllegalArgumentException ex) {
            return null;
        } catch (IOException ex) {
            return null;
        } finally {
            // Closes whichever stream inputStream currently points at, the reopened one on the
            // normal path.
            FileUtils.closeQuietly(inputStream);
        }
        if (bitmap == null) {
            return null;
        }
        return bitmap;
    }

    /**
     * Returns a power of two: it doubles while both halved dimensions still meet the requested
     * size, then keeps doubling until the result fits the screen. Example: a 4000x3000 image with
     * a 1000x750 request gives halves 2000 and 1500; the loop goes 1 to 2 (1500 >= 750, 2000 >=
     * 1000), then 2 to 4 (750 >= 750, 1000 >= 1000), and stops at 4 because 375 < 750. Unknown
     * bounds, zero or negative, give 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
                                            int reqHeight) {
        int inSampleSize = 1;

        // The first component is the height and the second the width, so outDim2 is the height and
        // outDim the width.
        Pair<Integer, Integer> pair = new Pair<>(options.outHeight, options.outWidth);
        int outDim2 = pair.component1().intValue();
        int outDim = pair.component2().intValue();

        if (outDim2 > 0 && outDim > 0) {
            // The requested-size loop runs only when both requested sizes are positive and the
            // image exceeds one of them.
            if ((outDim2 > reqHeight || outDim > reqWidth) && reqHeight > 0 && reqWidth > 0) {
                int halfHeight = outDim2 / 2;
                int halfWidth = outDim / 2;
                while (halfHeight / inSampleSize >= reqHeight
                        && halfWidth / inSampleSize >= reqWidth) {
                    inSampleSize *= 2;
                }
            }
            // Keep halving until the decoded image is no larger than the screen
            while (outDim2 / inSampleSize > screenHeight || outDim / inSampleSize > screenWidth) {
                inSampleSize *= 2;

            }
            return inSampleSize;
        }
        return 1;
    }

}
