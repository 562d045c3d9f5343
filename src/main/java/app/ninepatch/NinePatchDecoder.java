/*
 * Glide decoder that turns a stream obtained from streamLoader into a drawable. handles decodes
 * the input once to classify it and accepts only nine-patch images, with or without a compiled
 * chunk. decode then asks for the stream again, decodes it and lets the chosen ImageType build the
 * drawable. Both methods run the same classification chain.
 */
package app.ninepatch;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.Log;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import chunk.ImageType;
import ninepatch.NinePatchUtils;

import kotlin.jvm.functions.Function1;

import java.io.InputStream;

public final class NinePatchDecoder<Input> implements ResourceDecoder<Input, Drawable> {
    public final Context context;
    public final Function1<Input, InputStream> streamLoader;

    public NinePatchDecoder(Context context, Function1<? super Input, ? extends InputStream> function) {
        this.context = context;
        this.streamLoader = (Function1<Input, InputStream>) function;
    }

    @Override
    public final Resource<Drawable> decode(Input input, int width, int height, Options options) {
        // decodeStream gives null for data it cannot decode, which the chain below maps to
        // ImageType.NULL.
        final Bitmap bitmap = BitmapFactory.decodeStream(streamLoader.invoke(input));
        Resources resources = this.context.getResources();
        // Order matters: a valid compiled chunk is checked first, then
        // NinePatchUtils.isSpecialBitmap, and only then the plain fallback, so a bitmap with a
        // valid chunk never reaches the raw check.
        NinePatchDrawable drawable = (bitmap == null ? ImageType.NULL : bitmap.getNinePatchChunk() != null && NinePatch.isNinePatchChunk(bitmap.getNinePatchChunk()) ? ImageType.NinePatch : NinePatchUtils.isSpecialBitmap(bitmap) ? ImageType.RawNinePatch : ImageType.PlainImage).createDrawable(resources, bitmap);
        return new SimpleResource<Drawable>(drawable);
    }

    @Override
    public final boolean handles(Input input, Options options) {
        // When the hardware-config option is false, this decoder declines at once without opening
        // a stream.
        if (!options.get(Downsampler.ALLOW_HARDWARE_CONFIG).booleanValue()) {
            return false;
        }

        // Decodes the full stream just to classify it. decode asks streamLoader for the input again
        // when it decodes.
        final Bitmap bitmap = BitmapFactory.decodeStream(streamLoader.invoke(input));

        boolean isNinePatch = false;
        // Same classification as in decode. Keep the two in step so this check agrees with what
        // decode builds.
        ImageType imageType = bitmap == null ? ImageType.NULL : bitmap.getNinePatchChunk() != null && NinePatch.isNinePatchChunk(bitmap.getNinePatchChunk()) ? ImageType.NinePatch : NinePatchUtils.isSpecialBitmap(bitmap) ? ImageType.RawNinePatch : ImageType.PlainImage;

        // Only the two nine-patch kinds count; NULL and PlainImage give false, so Glide leaves the
        // input to its other decoders.
        if (imageType == ImageType.NinePatch || imageType == ImageType.RawNinePatch) {
            isNinePatch = true;
        }
        // The log tag is assembled from a rotated string
        Log.d("nePatchDrawableDecoderNi".substring(22, 24)+"nePatchDrawableDecoderNi".substring(0, 22), "handles isNinepatch="+isNinePatch);

        return isNinePatch;
    }
}
