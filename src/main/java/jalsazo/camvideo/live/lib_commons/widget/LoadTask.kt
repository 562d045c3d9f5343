/*
 * Loads the assets for an AnimEffectView effect and then starts playback. It first gathers text
 * effects and image bitmaps into the view's maps. It then gets the animation file, from cache or
 * by download. For playType 1 it decodes the file as SVGA, applies the gathered text and images to
 * its dynamic entity, and launches SvgaStartCoroutine. For playType 2 it hands the file to
 * PlayStartCoroutine. A failed download clears view.isPlaying and returns. Any other exception is
 * logged and routed to PlayErrorCoroutine.
 */
package jalsazo.camvideo.live.lib_commons.widget

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.StaticLayout
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.jalsazo.lib.images.ResourceImages
import app.download5.DownloadTaskManager
import app.files.SystemUtils
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import media.await
import media.decodeSvga
import app.share.ShareUtils
import strings.StringBuilderUtils
import strings.StringDecoder
import text.StringUtils
import app.config13.Logger2
import app.config13.ResourceUtils

class LoadTask(
    private val effects: Array<out AnimEffectView.EffectItem?>,
    private val view: AnimEffectView,
    private val playType: Int,
    private val preLoad: Boolean,
    private val path: String,
    private val category: String?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs as a suspend block on whatever scope launches it. Any playType other than 1 or 2 only
     * fills the view's effect maps and then returns.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            // Elements may be null; a null matches neither type check and is skipped.
            for (effect in effects) {
                if (effect is AnimEffectView.TextEffectItem) {
                    // Entries are keyed by effect.key, so a later effect with the same key
                    // replaces an earlier one.
                    view.textFxMap[effect.key] = effect
                } else if (effect is AnimEffectView.ImageEffectItem) {
                    // A local resource is used only when there is no url to load
                    val bitmap: Bitmap? = if (StringUtils.isEmpty(effect.url) && effect.resId > 0) {
                        (ResourceUtils.getDrawable(effect.resId) as? BitmapDrawable)?.bitmap
                    } else {
                        // This branch runs when url is non-empty or resId is not positive. A
                        // nonzero resId, including a negative one, is therefore passed to
                        // ResourceImages together with the url request.
                        val requestBuilder = Glide.with(view).asBitmap().load(effect.url).apply {
                            if (effect.skipCache) {
                                this.skipMemoryCache(true)
                            }
                            if (effect.resId != 0) {
                                ResourceImages.loadDrawableIntoTarget(this, effect.resId)
                            }
                        }
                        // In Glide, Int.MIN_VALUE for width and height is Target.SIZE_ORIGINAL, so
                        // the bitmap keeps its source dimensions.
                        val req = requestBuilder.submit(Int.MIN_VALUE, Int.MIN_VALUE)
                        req.await()
                    }
                    // A null bitmap, such as from a resource that is not a BitmapDrawable, leaves
                    // no entry, so that key gets no dynamic image.
                    bitmap?.let { view.effectBitmapMap[effect.key] = it }
                }
            }
            when (playType) {
                1 -> {
                    // This is a var because a download below may replace it. With preLoad, Glide
                    // fetches the file into its own disk cache; otherwise only the ShareUtils
                    // cache is checked.
                    var dstFile: File? = if (preLoad) {
                        val futureTarget =
                            Glide.with(view)
                                .downloadOnly()
                                .load(path)
                                .submit(Int.MIN_VALUE, Int.MIN_VALUE)
                        futureTarget.await()
                    } else {
                        ShareUtils.getCacheFile(path)
                    }
                    // A null or missing file falls through to a blocking download via
                    // DownloadTaskManager.
                    if (dstFile == null || !dstFile.exists()) {
                        view.downloadListener?.onStart()
                        Logger2.logInfo(
                            "imEffectViewAn".substring(12, 14) + "imEffectViewAn".substring(0, 12),
                            "gFile downloading now isDownloading=sv".substring(36, 38)
                                    + "gFile downloading now isDownloading=sv".substring(0, 36)
                                    + view.downloadStarted
                        )
                        // This is set after the log call, so the log records the value from before
                        // this download.
                        view.downloadStarted = true
                        val downloadResult = DownloadTaskManager.downloadFile(path)
                        dstFile = downloadResult.file
                        view.downloadListener?.onFinish(downloadResult.success)
                        Logger2.logInfo(
                            StringDecoder.decode("imEffectViewAn"),
                            StringDecoder.decode("gFile downloading result:sv") + downloadResult.success
                        )
                        // A download failure ends the task quietly with isPlaying false; unlike
                        // decode failures, it does not launch PlayErrorCoroutine.
                        if (dstFile == null || !dstFile.exists() || !downloadResult.success) {
                            Logger2.logError(
                                StringDecoder.decode("imEffectViewAn"),
                                StringDecoder.decode("gFile download failsv")
                            )
                            view.isPlaying = false
                            return
                        }
                    }
                    Logger2.logDebug(
                        "imEffectViewAn".substring(12, 14) + "imEffectViewAn".substring(0, 12),
                        StringBuilder()
                            .append("gFile absolutePath=sv".substring(19, 21) + "gFile absolutePath=sv".substring(0, 19))
                            .append(dstFile.absolutePath)
                            .toString()
                    )
                    // The checksum is stored before decoding so the decode-failure exception can
                    // include it.
                    view.fileMd5 = SystemUtils.computeFileMd5(dstFile)
                    val drawable = decodeSvga(dstFile, view.svgaDrawable, view.svgaView)
                    // A null decode is turned into an exception so the catch block reports it
                    // through PlayErrorCoroutine.
                    if (drawable == null) {
                        throw Exception(
                            StringDecoder.decode("imEffectView: svga file decode failed, url[An") + path
                                    + StringDecoder.decode(" fileMd5[],") + view.fileMd5 + StringDecoder.decode("].")
                        )
                    }
                    val dynamicEntity = drawable.dynamicEntity
                    for ((key, value) in view.textFxMap) {
                        Logger2.logDebug(
                            StringDecoder.decode("imEffectViewAn"),
                            StringDecoder.decode("xtSize=te") + value.paint.textSize + StringDecoder.decode("idth= w")
                                    + view.width + " " + value.paint
                        )
                        val text = value.text
                        // Each text is laid out to the view's current width. It has 5px of extra
                        // line spacing, marquee ellipsizing and the effect's maxLines limit.
                        val layout = StaticLayout.Builder.obtain(text, 0, text.length, value.paint, view.width)
                            .setLineSpacing(5.0f, 1.0f)
                            .setAlignment(value.alignment)
                            .setEllipsizedWidth(view.width)
                            .setEllipsize(TextUtils.TruncateAt.MARQUEE)
                            .setMaxLines(value.maxLines)
                            .build()
                        // This marks the entity's text as changed so the layouts set here are
                        // used.
                        dynamicEntity.isTextDirty = true
                        dynamicEntity.dynamicLayouts[key] = layout
                    }
                    // Bitmaps gathered above are copied by key, so each key must match an image
                    // slot name in the SVGA file.
                    for ((key, value) in view.effectBitmapMap) {
                        dynamicEntity.dynamicImages[key] = value
                    }
                    // This runs in view.jobScope on the main thread, so cancelling that scope also
                    // cancels the start.
                    view.jobScope.launch(Dispatchers.Main, block = SvgaStartCoroutine(view, drawable, category))
                }
                2 -> {
                    // The reference is handed to PlayStartCoroutine, which reads the file from it.
                    val dstFileRef = AtomicReference<File?>()
                    val cachedFile = ShareUtils.getCacheFile(path)
                    dstFileRef.set(cachedFile)
                    // Unlike playType 1, preLoad is ignored here; only the ShareUtils cache is
                    // checked before downloading.
                    if (cachedFile == null || !cachedFile.exists()) {
                        view.downloadListener?.onStart()
                        Logger2.logInfo(
                            "imEffectViewAn".substring(12, 14) + "imEffectViewAn".substring(0, 12),
                            "4File downloading nowmp".substring(21, 23) + "4File downloading nowmp".substring(0, 21)
                        )
                        view.downloadStarted = true
                        val downloadResult = DownloadTaskManager.downloadFile(path)
                        dstFileRef.set(downloadResult.file)
                        view.downloadListener?.onFinish(downloadResult.success)
                        Logger2.logInfo(
                            StringDecoder.decode("imEffectViewAn"),
                            StringDecoder.decode("4File downloading result:mp") + downloadResult.success
                        )
                        val dstFileDownload = dstFileRef.get()
                        if (dstFileDownload == null || !dstFileDownload.exists() || !downloadResult.success) {
                            Logger2.logError(
                                StringDecoder.decode("imEffectViewAn"),
                                StringDecoder.decode("4File download failmp")
                            )
                            view.isPlaying = false
                            return
                        }
                    }
                    // The !! holds because this point is reached only with a non-null existing
                    // cached file or a successful download whose file exists.
                    view.fileMd5 = SystemUtils.computeFileMd5(dstFileRef.get()!!)
                    Logger2.logInfo(
                        StringDecoder.decode("imEffectViewAn"),
                        StringDecoder.decode("4File url=mp") + path + StringDecoder.decode("bsolutePath= a")
                                + dstFileRef.get()!!.absolutePath + StringDecoder.decode("ownloadListener= d")
                                + view.downloadListener
                    )
                    // This uses GlobalScope, not view.jobScope, so cancelling the view's scope
                    // does not stop this start coroutine.
                    GlobalScope.launch(Dispatchers.Main, block = PlayStartCoroutine(view, dstFileRef))
                }
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            StringBuilderUtils.appendSlice("ayAnim error: pl", 14, 16, "ayAnim error: pl".substring(0, 14), builder)
            Logger2.logError(
                "imEffectViewAn".substring(12, 14) + "imEffectViewAn".substring(0, 12),
                builder.append(e.message).toString()
            )
            // No dispatcher is given, so the error coroutine runs on view.jobScope's default
            // context.
            view.jobScope.launch(block = PlayErrorCoroutine(view, e))
        }
    }
}
