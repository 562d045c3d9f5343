/*
 * Static helpers with no shared state. fillQuadVertices converts a pixel crop rectangle to
 * normalized vertex coordinates with the help of toNdc. getResourceDir maps a numeric resource
 * type to a directory under the app's files directory, and resolveResourcePath extends that
 * directory. findGlideManager climbs the view tree for a RequestManager held in a weak tag, and
 * isCountryUnknown tests what getCountryCode returns. The UrlLoader methods pass data through
 * untouched.
 */
package app.download2;

import app.callbacks.ImageUtils;

import app.dispatch.StringHelper;

import app.flags.StringAppender;

import app.misc.MediaFactory;

import app.config13.Logger2;

import app.garvefen.OfflineResources;

import app.charmap.RecordInfo;

import app.loader.UrlLoader;

import app.player.audio.CropRect;

import com.jalsazo.lib.ralratia.ServiceLocator;

import text.StringUtils;

import android.view.View;
import android.view.ViewParent;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import jalsazo.camvideo.live.R;

public final class BaseRoomBinding implements UrlLoader {
    /**
     * i and i2 act as frame width and height, and out needs at least eight floats. They are filled
     * as x,y pairs for left-top, left-bottom, right-top and right-bottom. Example: width 100,
     * height 200, x 25 and y 50 give out[0] = 25/100*2-1 = -0.5 and out[1] = toNdc(0.25) = 0.5. A
     * zero width or height yields infinity or NaN rather than an exception, because the division
     * is done in float.
     */
    public static void fillQuadVertices(int i, int i2, CropRect rect, float[] out) {
        float f = (float) i;
        float f2 = (float) i2;
        out[0] = ((rect.x / f) * 2.0f) - 1.0f;
        out[1] = toNdc(rect.y / f2);
        // The second vertex shares the left edge, so it copies out[0]; out[6] copies out[4] for
        // the same reason.
        out[2] = out[0];
        out[3] = toNdc((rect.y + rect.height) / f2);
        out[4] = ((rect.x + rect.width) / f) * 2.0f - 1.0f;
        out[5] = toNdc(rect.y / f2);
        out[6] = out[4];
        out[7] = toNdc((rect.y + rect.height) / f2);
    }

    /**
     * Joins the type's directory, File.separator and relativePath through
     * StringHelper.appendAndBuild; nothing checks that the path exists.
     */
    public static String resolveResourcePath(int resourceType, String relativePath) {
        File resourceDirectory = getResourceDir(resourceType);
        return StringHelper.appendAndBuild(new StringBuilder().append(resourceDirectory.getAbsolutePath()), File.separator, relativePath);
    }

    /**
     * Returns the RequestManager held weakly in the view's R.id.hw0 tag, or otherwise recurses
     * into the parent. A cleared reference or a tag of another type counts as no tag. The result
     * is null once the parent is not a View, as at the root of the hierarchy.
     */
    public static com.bumptech.glide.RequestManager findGlideManager(View view) {
        Reference<com.bumptech.glide.RequestManager> weakRef = null;
        Object tag = view.getTag(R.id.hw0);
        if (tag instanceof WeakReference) {
            weakRef = (WeakReference<com.bumptech.glide.RequestManager>) tag;
        }
        Object obj = weakRef != null ? weakRef.get() : null;
        com.bumptech.glide.RequestManager glideManager = obj instanceof com.bumptech.glide.RequestManager ? (com.bumptech.glide.RequestManager) obj : null;
        if (glideManager != null) {
            return glideManager;
        }
        ViewParent parent = view.getParent();
        View parentView = parent instanceof View ? (View) parent : null;
        if (parentView != null) {
            return findGlideManager(parentView);
        }
        return null;
    }

    /**
     * Only builds a File object, and nothing is created on disk. Types 1 to 7 each have a fixed
     * subdirectory, and 8000 to 8999 share a template directory that ends in the type id. Every
     * other value, including 0, negatives and 8 to 7999, falls back to a common directory.
     * Example: 8042 yields a path ending in File.separator plus 8042.
     */
    public static File getResourceDir(int resourceType) {
        StringBuilder sb;

        OfflineResources.INSTANCE.getClass();
        String absolutePath = OfflineResources.getAppContext().getFilesDir().getAbsolutePath();

        if (resourceType == 1) {
            sb = ImageUtils.newBuilderWith(absolutePath);
            return new File(StringUtils.appendSegment("ebview/spa_resource/w", 19, 21, "ebview/spa_resource/w".substring(0,19), sb).toString());
        }
        if (resourceType == 2) {
            sb = ImageUtils.newBuilderWith(absolutePath);
            return new File(StringUtils.appendSegment("ebview/share_resource/w", 21, 23, "ebview/share_resource/w".substring(0,21), sb).toString());
        }
        if (resourceType == 3) {
            sb = ImageUtils.newBuilderWith(absolutePath);
            return new File(StringUtils.appendSegment("ebview/business_resource/w", 24, 26, "ebview/business_resource/w".substring(0,24), sb).toString());
        }
        if (resourceType == 4) {
            sb = ImageUtils.newBuilderWith(absolutePath);
            return new File(StringUtils.appendSegment("ffline_resource/anim/svga/o", 25, 27, "ffline_resource/anim/svga/o".substring(0,25), sb).toString());
        }
        if (resourceType == 5) {
            sb = ImageUtils.newBuilderWith(absolutePath);
            return new File(StringUtils.appendSegment("ffline_resource/anim/mp4/o", 24, 26, "ffline_resource/anim/mp4/o".substring(0,24), sb).toString());
        }
        if (resourceType == 6) {
            sb = ImageUtils.newBuilderWith(absolutePath);
            return new File(StringUtils.appendSegment("ffline_resource/game/web/o", 24, 26, "ffline_resource/game/web/o".substring(0,24), sb).toString());
        }
        if (resourceType == 7) {
            sb = ImageUtils.newBuilderWith(absolutePath);
            return new File(StringUtils.appendSegment("ffline_resource/game/native/o", 27, 29, "ffline_resource/game/native/o".substring(0,27), sb).toString());
        }
        // Both bounds are inclusive: 8000 and 8999 take the template branch, while 7999 and 9000
        // take the fallback.
        if (8000 > resourceType || 8999 < resourceType) {
            sb = ImageUtils.newBuilderWith(absolutePath);
            return new File(StringUtils.appendSegment("ffline_resource/other/o", 21, 23, "ffline_resource/other/o".substring(0,21), sb).toString());
        } else {
            // template resources get one sub-directory per type id
            sb = ImageUtils.newBuilderWith(absolutePath);
            StringAppender.appendFragment("ffline_resource/template/o", 24, 26, "ffline_resource/template/o".substring(0,24), sb);
            sb.append(File.separator).append(resourceType);
            return new File(sb.toString());
        }
    }

    // converts a 0..1 value into a flipped -1..1 coordinate
    public static float toNdc(float f) {
        // Simplifies to 1 - 2f: 0 gives 1, 0.25 gives 0.5 and 1 gives -1.
        return (f * 2.0f - 2.0f) * -1.0f - 1.0f;
    }

    /**
     * Returns getCategory of the located RecordInfo unchanged, after passing it with a log message
     * to MediaFactory.appendAndReport; each call repeats both the lookup and the report.
     */
    public static String getCountryCode() {
        RecordInfo ipInfoProvider = ServiceLocator.get(RecordInfo.class);
        String countryCode = ipInfoProvider.getCategory();
        String tag = Logger2.tag;
        String label = "untryHelperco".substring(11, 13).concat("untryHelperco".substring(0, 11));
        StringBuilder builder = new StringBuilder();
        StringAppender.appendFragment("e user's country code is th", 25, 27, "e user's country code is th".substring(0,25), builder);
        MediaFactory.appendAndReport(builder, countryCode, label);
        return countryCode;
    }

    public static boolean isCountryUnknown() {
        // When the match fails, the length check calls getCountryCode again, so the service lookup
        // and report run a second time.
        return app.strings.StringMatcher.matches("IN".substring(2,2).concat("IN".substring( 0 , 2 - 2 % 2)), getCountryCode(), false) || getCountryCode().length() == 0;
    }

    /**
     * Builds a fixed subdirectory of the files directory, normalizes it with File.getAbsolutePath,
     * then appends File.separator and str; it does not go through getResourceDir.
     */
    public static String getSsrIndexPath(String str) {
        StringBuilder builder = new StringBuilder();
        OfflineResources.INSTANCE.getClass();
        return StringHelper.appendAndBuild(builder.append(new File(OfflineResources.getAppContext().getFilesDir().getAbsolutePath() + ("/w".concat("ebview/ssr_index"))).getAbsolutePath()), File.separator, str);
    }

    @Override
    public void destroy() {
    }

    /**
     * Pass-through: returns newUrl unchanged, null included; destroy above has no fields to
     * release.
     */
    @Override
    public String loadUrl(String newUrl) {
        return newUrl;
    }
}
