/*
 * Streams an upload body from an input stream that the caller supplies, and reports progress.
 * writeTo hands a StreamCopier to writeBlock, which must call it with the stream. The copier reads
 * up to SEGMENT_SIZE bytes at a time into the sink's buffer until the declared content length is
 * reached or the stream ends.
 */
package app.config13

import java.io.InputStream
import kotlin.jvm.internal.Ref
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

class UploadRequestBody(
    private val contentLength: Long,
    private val mediaType: String,
    private val writeBlock: ((InputStream) -> Unit) -> Unit,
    private val progressListener: ((uploaded: Long, total: Long) -> Unit)?,
) : RequestBody() {
    override fun contentLength(): Long {
        return contentLength
    }

    override fun contentType(): MediaType {
        return mediaType.toMediaType()
    }

    override fun writeTo(sink: BufferedSink) {
        val total = Ref.LongRef()
        val real = Ref.LongRef()
        val copier = StreamCopier(total, sink, real)
        writeBlock(copier)
    }

    // Copies the stream into the sink segment by segment and reports progress after each one.
    inner class StreamCopier(
        val total: Ref.LongRef,
        val sink: BufferedSink,
        val real: Ref.LongRef,
    ) : (InputStream) -> Unit {
        override fun invoke(p1: InputStream) {
            val source = p1.source()
            // A contentLength of 0 copies nothing, and any bytes beyond the declared length are
            // not read once it is reached.
            while (total.element < contentLength) {
                val content = source.read(sink.buffer, SEGMENT_SIZE)
                real.element = content
                if (real.element == -1L) break
                total.element += real.element
                sink.emitCompleteSegments()
                // Progress is given as the running total; with full reads, a 2.5 MiB body reports
                // 1 MiB, 2 MiB, then 2.5 MiB.
                progressListener?.invoke(total.element, contentLength)
            }
        }
    }

    companion object {
        const val ZERO_INT = 0
        val SEGMENT_SIZE = 1L * 1024L * 1024L
    }
}
