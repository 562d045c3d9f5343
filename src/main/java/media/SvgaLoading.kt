@file:JvmName("SvgaLoading")

package media

import com.bumptech.glide.request.FutureTarget
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SvgaParseTask
import java.io.File
import java.io.FileInputStream
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/** Waits on an IO thread for a Glide request's result; a failed request throws its error. */
suspend fun <T> FutureTarget<T>.await(): T = withContext(Dispatchers.IO) { get() }

/**
 * Parses the SVGA file with the view's parser (images decoded for the view's size once it is laid
 * out) and wraps the movie in a drawable with an empty dynamic entity; null when the file cannot be
 * read or parsed.
 */
suspend fun decodeSvga(file: File, parser: SVGAParser, view: SVGAImageView): SVGADrawable? =
    suspendCancellableCoroutine { continuation ->
        val completion = object : SVGAParser.ParseCompletion {
            override fun g(videoItem: SVGAVideoEntity) {
                if (continuation.isActive) continuation.resume(SVGADrawable(videoItem, SVGADynamicEntity()))
            }

            override fun onError() {
                if (continuation.isActive) continuation.resume(null)
            }

            override fun getTargetSize(): SVGAParser.ParseCompletion.TargetSize? =
                if (view.width > 0 && view.height > 0) SVGAParser.ParseCompletion.TargetSize(view.width, view.height) else null
        }
        try {
            val stream = FileInputStream(file)
            SVGAParser.Y.execute(SvgaParseTask(parser, stream, SVGACache.buildKey(file.absolutePath), completion, true, null))
        } catch (e: Exception) {
            SVGAParser.reportFailure(e, completion)
        }
    }
