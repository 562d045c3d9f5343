/*
 * Base parse completion handler that reports an SVGAImageView's current width and height as the
 * parse target size. It holds the view only through a WeakReference, so a collected view gives a
 * null size and the handler does not keep the view alive. getResourceName2 supplies the view's id
 * name as text for a debug message, with a fixed fallback name.
 */
package com.opensource.svgaplayer

import java.lang.ref.WeakReference
import app.flags.StringAppender

abstract class ViewSizeProvider : SVGAParser.ParseCompletion {

    val enabled: Boolean
    val viewRef: WeakReference<SVGAImageView>

    constructor(imageView: SVGAImageView?) : this(WeakReference<SVGAImageView>(imageView))

    constructor(ref: WeakReference<SVGAImageView>) {
        // Both constructors set enabled to true, so the early null return in getTargetSize is not
        // taken for objects built here.
        this.enabled = true
        this.viewRef = ref
    }

    /**
     * Reads the size at call time. It returns null once the view is collected, and 0x0 if the view
     * has not been laid out yet.
     */
    final override fun getTargetSize(): SVGAParser.ParseCompletion.TargetSize? {
        var size: SVGAParser.ParseCompletion.TargetSize? = null
        if (!enabled) {
            return null
        }

        val imageView = viewRef.get()
        if (imageView != null) {
            size = SVGAParser.ParseCompletion.TargetSize(imageView.width, imageView.height)
            val targetSize = size
            // Debug message is prepared lazily and never emitted
            val sizeLog: () -> String = {
                val builder = StringBuilder()
                StringAppender.appendSlice("tTargetBitmapSize: id=ge", 22, 24, "tTargetBitmapSize: id=ge".substring(0, 22), builder)
                builder.append(getResourceName2())
                StringAppender.appendSlice("size=, ", 5, 7, "size=, ".substring(0, 5), builder)
                builder.append(targetSize).toString()
            }
        }
        return size
    }

    /**
     * Resource name of the view's id, or a fallback name when the view or its name is missing.
     */
    fun getResourceName2(): String? {
        var result: String?
        try {
            val imageView = viewRef.get()
            result = null
            if (imageView != null) {
                result = imageView.context.resources.getResourceName(imageView.id)
            }
            if (result == null) {
                // The throw sends a missing view and a missing name into the same catch, so both
                // cases get the fallback.
                throw RuntimeException()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Every exception, including Resources.NotFoundException for an id with no name, ends
            // here. As a result, this method never returns null.
            result = "knownun".substring(5, 7) + "knownun".substring(0, 5)
        }
        return result
    }
}
