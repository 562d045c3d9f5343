package app.image.blur;

import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.image.effect.BlurParams;

/** A Glide load whose options carry blur params goes through the blurring decoder. */
@RunWith(RobolectricTestRunner.class)
public class BlurTransformationTest {

    @Test
    public void aLoadWithBlurParamsComesBackBlurred() throws Exception {
        // Left half black, right half white: a blur softens the edge between them.
        Bitmap image = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 20; x++) {
            for (int y = 0; y < 20; y++) {
                image.setPixel(x, y, x < 10 ? Color.BLACK : Color.WHITE);
            }
        }
        BitmapPoolAdapter pool = new BitmapPoolAdapter();
        ResourceDecoder<String, Bitmap> source = new ResourceDecoder<String, Bitmap>() {
            @Override
            public boolean handles(String s, Options options) {
                return true;
            }

            @Override
            public Resource<Bitmap> decode(String s, int width, int height, Options options) {
                return BitmapResource.obtain(image, pool);
            }
        };
        BlurTransformation<String, Bitmap> decoder = new BlurTransformation<>(
                new BitmapDecoderContext(RuntimeEnvironment.getApplication(), pool), source,
                BlurTransformation.Companion.getToBitmapResult());
        Options options = new Options().set(BlurCacheKeys.INSTANCE.getKey(), new BlurParams(5, 1));

        Bitmap result = decoder.decode("photo.jpg", 20, 20, options).get();

        assertNotEquals(Color.BLACK, result.getPixel(9, 10));
    }
}
