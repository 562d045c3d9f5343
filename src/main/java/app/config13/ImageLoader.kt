/*
 * Loads remote images with Glide in two ways: as a bitmap handed to GiftTag once storage
 * permission is granted, and as a drawable placed as an image span into text. Without permission,
 * the first asks for it under request code 6001 and logs, and the second only leaves a
 * placeholder. A drawable already in the cache is placed at once, with no load.
 */
package app.config13

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import app.kv.ViewUtils
import app.permission.PermissionHelper
import com.bumptech.glide.request.target.Target
import jalsazo.camvideo.live.R
import ui.spans.SafeBitmapSpan

object ImageLoader {

    fun downloadImageWithPermission(fragment: androidx.fragment.app.FragmentActivity, url: String) {
        val permissions = ViewUtils.getStoragePermissions()
        // When the check fails, the load does not start here; the else branch asks for the same
        // storage permissions.
        if (PermissionHelper.hasPermissions(fragment, *permissions)) {
            com.bumptech.glide.Glide.with(fragment)
                .asBitmap()
                .load(url)
                .into(GiftTag(fragment) as Target<Bitmap>)
        } else {
            val msg = ResourceUtils.getString(R.string.rx4)
            PermissionHelper.requestPermissions(
                fragment,
                msg,
                6001,
                *ViewUtils.getStoragePermissions()
            )
            Logger2.logInfo("sa" + "veImageFromGlide", "no" + " storage permission")
        }
    }

    fun loadImageWithFallback(
        context: Context,
        url: String,
        cache: LinkedHashMap<String, Drawable>,
        width: Int,
        height: Int,
        start: Int,
        stringBuilder: SpannableStringBuilder,
        callback: (Any?) -> Unit,
    ) {
        // A single dot is appended as the span's placeholder, so the span covers that dot only if
        // start equals the builder's length beforehand; start 5 gives the range 5 to 6.
        val end = start + 1
        stringBuilder.append(".")
        cache[url]?.let { cachedDrawable ->
            stringBuilder.setSpan(
                SafeBitmapSpan(cachedDrawable),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } ?: run {
            // A load starts only when hasStoragePermission is true. ImageSpanTarget then gets the
            // cache, url and span range.
            if (ViewUtils.hasStoragePermission(context)) {
                com.bumptech.glide.Glide.with(context)
                    .asDrawable()
                    .load(url)
                    .into(ImageSpanTarget(cache, url, width, height, stringBuilder, start, end, callback) as Target<Drawable>)
            }
        }
    }
}
