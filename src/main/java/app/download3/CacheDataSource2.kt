/*
 * Serves a byte range of a download by joining reads from cached span files and from upstream
 * sources that cover the gaps. open() opens the first source and reports the range length, range
 * support and a stored MIME type. Each read() call pulls from the current source. It reopens the
 * next source when the current one has used up its length, or when a check after each 5 MiB of
 * upstream data finds that the cache already holds the next position. openNextSource() asks the
 * span index which kind of span covers the absolute position and resets sourceLength,
 * sourceBytesRead and usingCachedSpan to match. The companion object fields are shared by all
 * instances, both for read waiting and for one-time reporting.
 */
package app.download3

import app.download.param.DownloadRequest
import app.util.ActivityHelper
import app.util.logDebug
import app.util.logWarning
import app.flags.StringAppender
import app.cache.CacheManager
import app.cache.CacheSpanManager
import app.cache.DownloadSpan
import app.charmap.SingleResourceFactory
import app.config3.DownloadConfig
import app.config3.DownloadInfoCache
import app.lifecycle2.ResourceHolder
import app.analytics2.ReportParams
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import com.jalsazo.lib.downloader.exception.DownloadException
import com.jalsazo.lib.downloader.exception.DownloadFileException
import com.jalsazo.lib.downloader.exception.DownloadHttpException
import android.os.SystemClock
import strings.StringDecoder
import textutil.StringSlices
import unnamed.ConfigHelper
import java.io.IOException
import kotlin.math.min

/**
 * Cache data source.
 */
class CacheDataSource2(
    private val dataSpec: DownloadRequest,
    position: Long,
    length: Long,
    private val alignToChunks: Boolean,
    private val chunkSize: Long,
) :
    DataSource2(DownloadInfoCache.keyGenerator.generateKey(dataSpec), dataSpec.sourceUrl(), position, length) {
    /** When `true`, uncached ranges are read through [CacheWriteSource].  */
    private val encrypted = false

    /** When `true`, reads run as priority reads that other sources wait for.  */
    private val priorityMode: Boolean

    /** Span index of the cache entry for this request.  */
    private val spanIndex: CacheSpanManager = CacheManager.getCache(key)

    /** The data source for reading data.  */
    private var currentSource: DataSource2? = null

    /**
     * The length of the current source, or -1 if the source is open
     * ended or not yet opened.
     */
    private var sourceLength: Long = -1L

    /** Upstream bytes read since the last cache check.  */
    private var bytesSinceCheck: Long = 0

    /**
     * Upstream bytes (5 MiB) to read between checks of whether the cache already holds the data at
     * the current position.
     */
    private val cleanupThreshold: Long = 5 * 1024 * 1024

    /** Bytes that have been read from the current source.  */
    private var sourceBytesRead: Long = 0

    /** Bytes read so far, relative to [position].  */
    private var readPosition: Long = 0
    /**
     * Told after every read with the byte count, and whether those bytes came from upstream rather
     * than from a cached span.
     */
    @JvmField
    var readListener: ChangeListener? = null

    /** Whether we're reading from the cache.  */
    private var usingCachedSpan = false

    /** Total bytes of all-zero reads seen by this source.  */
    private var emptyBytesCount: Long = 0

    /**
     * Returns this source's fixed type name, assembled at runtime from two substrings of one
     * literal; the empty-data report uses it.
     */
    override fun getSourceType(): String =
        "xCacheDataSourceMi".substring(16, 18) + "xCacheDataSourceMi".substring(0, 16)

    /**
     * Opens the source to read the requested data. Note that this method should not be called if the
     * source is already open.
     */
    @Throws(DownloadException::class)
    override fun open(): Result2 {
        // Open next source.
        val openResult = openNextSource()
        // A length of -1 means open ended; the remaining length then comes from the stored total,
        // e.g. total 10,000 at position 4,000 gives 6,000, or stays -1 when the total is unknown.
        var datalength = length
        if (datalength == -1L) {
            val totalLength = DownloadInfoCache.getTotalLength(dataSpec)
            datalength = if (totalLength == -1L) -1L else totalLength - position
        }
        val rangeSupported = openResult!!.partSupport
        val url = url
        var contentType: String? = ""

        // The cache database must be initialised; otherwise this throws after the first source has
        // already been opened.
        if (DownloadInfoCache.database == null) {
            throw IllegalStateException("pl" + "ease call init method first")
        }
        // The MIME type comes from stored download info; with no stored info it is reported as
        // empty.
        val info = DownloadInfoCache.findInfo(dataSpec)
        if (info != null) {
            contentType = info.mimeType
        }
        return Result2(datalength, rangeSupported, url, contentType ?: "", null)
    }

    @Throws(DownloadException::class)
    override fun read(bs: ByteArray, offset: Int): Int {
        var offset = offset
        // End of data once readPosition reaches a known length; an open-ended length of -1 never
        // matches here.
        if (length == readPosition) {
            return -1
        }
        try {
            var writeComplete = false
            // Only while reading upstream, and only after cleanupThreshold bytes, checks whether
            // the cache now holds the next absolute position so reading can move over to that
            // cached span.
            if (!usingCachedSpan && bytesSinceCheck >= cleanupThreshold) {
                bytesSinceCheck = 0
                val position = position + readPosition
                if (spanIndex.hasCachedSpan(
                        position
                    )
                ) writeComplete = true
            }

            // Closing and reopening at the current position lets openNextSource pick the cached
            // span that was just found.
            if (writeComplete) {
                currentSource?.close()
                currentSource = null
                openNextSource()
            }
            // The current source has delivered all of its sourceLength bytes, so the source at the
            // new position is opened; with sourceLength -1 this never matches.
            if (sourceLength == sourceBytesRead) {
                currentSource?.close()
                currentSource = null
                openNextSource()
            }
        } catch (e: DownloadHttpException) {
            // For an open-ended request, an HTTP 416 on opening means the position lies past the
            // end of the resource, so it is treated as end of data.
            if (length == -1L && e.type == "http_open" && e.httpCode == 416
            ) {
                return -1
            } else {
                throw e
            }
        }
        // Reached when read is called before open, because no source has been set.
        if (currentSource == null) {
            throw IllegalStateException(
                "ease call open method firstpl".substring(27, 29) + "ease call open method firstpl".substring(0, 27)
            )
        }

        // Do not read more than allowed.
        if (length != -1L) {
            // offset serves as the byte count to read and is clamped to what remains of the
            // request, e.g. length 1,000, readPosition 900 and offset 4,096 give 100.
            offset = min(length - readPosition, offset.toLong()).toInt()
        }
        // Do not read more from the current source than allowed.
        if (sourceLength != -1L) {
            // Clamped again to what remains of the current source, so a single read never crosses
            // into the next span.
            offset = min(sourceLength - sourceBytesRead, offset.toLong()).toInt()
        }
        // The value -1 means it has not been loaded yet; it is loaded once from remote config with
        // default 1 and stored in DownloadConfig, so later reads skip this.
        if (DownloadConfig.cachedTimeout == -1) {
            DownloadConfig.cachedTimeout = ConfigHelper.logAndCreateConfig(
                "pl", "ease call init method first", ConfigManager.appInfo,
                StringDecoder.decode("seba"), StringDecoder.decode("wnload_sdkdo")
            ).getInt(StringDecoder.decode("ay_stream_priorpl"), 1)
            (StringDecoder.decode("nfig get play_stream_prior = co") + DownloadConfig.cachedTimeout).logDebug()
        }
        var bytesRead: Int
        // Waiting only applies to upstream reads while the loaded value is above 0; cached span
        // reads go straight through.
        if (DownloadConfig.cachedTimeout > 0 && !usingCachedSpan) {
            if (!priorityMode) {
                // Wait while a priority read is running or has finished less than 500 ms ago.
                while (lastBlockingReadTime != -1L) {
                    if (!blockingReadActive && SystemClock.uptimeMillis() - lastBlockingReadTime >= 500) break
                    // While a priority read runs, this sleeps 500 ms at a time; after it ends, it
                    // sleeps the rest of the window, e.g. 200 ms after it ended gives 301 ms.
                    val waitTime: Long = if (blockingReadActive) 500 else 501 - (SystemClock.uptimeMillis() - lastBlockingReadTime)
                    if (waitTime <= 0) break
                    Thread.sleep(waitTime)
                }
                bytesRead = currentSource!!.read(bs, offset)
            } else {
                // The flag is reset in finally, so a failing read does not keep other sources
                // waiting; the finish time is only recorded after a read that returns.
                blockingReadActive = true
                try {
                    bytesRead = currentSource!!.read(bs, offset)
                } finally {
                    blockingReadActive = false
                }
                lastBlockingReadTime = SystemClock.uptimeMillis()
            }
        } else {
            bytesRead = currentSource!!.read(bs, offset)
        }
        // Only a positive count within the buffer is scanned, to flag a read whose bytes are all
        // zero.
        if (bytesRead > 0 && bytesRead <= bs.size) {
            var empty = true
            for (i in 0 until bytesRead) {
                if (bs[i].toInt() != 0) {
                    empty = false
                    break
                }
            }
            if (empty) {
                "${StringDecoder.decode("RNING!!! read empty data, curDataSource:WA")}${currentSource?.javaClass?.name},${StringDecoder.decode("ngth:le")}${bytesRead}${StringDecoder.decode("url:, ")}${url}".logWarning(null)
                emptyBytesCount += bytesRead.toLong()
                // Once more than 16 KiB of all-zero data has been seen by this source, a report is
                // prepared; the flag lives in the companion object, so this happens at most once
                // across all instances.
                if (emptyBytesCount > 16 * 1024 && !emptyDataReported) {
                    val reportName = StringDecoder.decode("wnload_empty_datado")
                    val reportParams: ReportParams = (com.jalsazo.lib.ralratia.ServiceLocator.get(
                        SingleResourceFactory::class.java
                    ) as SingleResourceFactory).create(reportName)
                    reportParams.put(StringDecoder.decode("em_srcit"), url)
                    reportParams.put(StringDecoder.decode("em_nameit"), currentSource?.getSourceType() ?: StringDecoder.decode("llnu"))

                    reportParams.retryCount = 1
                    emptyDataReported = true
                }
            }
        }
        // These counters drive the end check, the source switch and the cache check at the top of
        // read.
        readPosition += bytesRead.toLong()
        sourceBytesRead += bytesRead.toLong()
        if (!usingCachedSpan) {
            bytesSinceCheck += bytesRead.toLong()
        }
        readListener?.onChange(bytesRead, !usingCachedSpan)
        return bytesRead
    }

    @Throws(IOException::class)
    override fun close() {
        currentSource?.close()
    }

    /**
     * Opens the next source: the cached span file if the cache holds data at the current read
     * position, otherwise an upstream source.
     */
    @Throws(DownloadException::class)
    private fun openNextSource(): Result2? {
        // Absolute position in the resource where the next source must start.
        val absoluteReadPosition = position + readPosition
        val span: DownloadSpan = spanIndex.getSpan(absoluteReadPosition)
        val builder = StringBuilder()
        StringAppender.appendWithValue(
            "xCacheDataSource->openNextDataSource, getSpan position=Mi", builder,
            absoluteReadPosition, "esult type= r"
        )
        builder.append(span.type).toString().logDebug()
        val openNext: Result2?
        sourceBytesRead = 0
        // Span type 0: range not cached yet, read it from upstream.
        if (span.type == 0) {
            // An uncached span must start exactly at the requested position; anything else is
            // treated as an inconsistent span index.
            if (span.position != absoluteReadPosition) {
                throw IllegalStateException(StringDecoder.decode("sultSpan.positionInTask errorre"))
            }
            val length: Long
            // With chunk alignment and a known length, the upstream read runs to the end of the
            // chunk containing the position, e.g. chunkSize 1,000 and position 2,500 give
            // blockCount 3 and length 500.
            if (this.length != -1L && alignToChunks && chunkSize != -1L) {
                val blockCount = Math.floor(
                    (absoluteReadPosition.toFloat() / chunkSize.toFloat()).toDouble()
                ).toFloat().toInt() + 1
                length = chunkSize * blockCount - absoluteReadPosition
            } else {
                length = span.length
            }
            sourceLength = length
            // Clamps to the end of the request, e.g. a request at 0 with length 2,200 and a read
            // at 2,000 with length 500 gives 200.
            if (this.length != -1L) {
                val chunkEnd = position + this.length
                if (absoluteReadPosition + length > chunkEnd) {
                    // Limit the span length so that it does not extend past the end of the requested range.
                    sourceLength = chunkEnd - absoluteReadPosition
                }
            }
            currentSource = if (encrypted) CacheWriteSource(
                key, spanIndex,
                url, absoluteReadPosition,
                sourceLength, dataSpec.extras()
            ) else HttpDataSource(
                key, url,
                absoluteReadPosition, sourceLength, dataSpec.extras()
            )

            (StringDecoder.decode("xCacheDataSource->openNextDataSource span length=Mi") + sourceLength).logDebug()
            usingCachedSpan = false
            openNext = currentSource!!.open()
            // Download info is saved only when the upstream source starts at 0 with length -1; the
            // stored info supplies the total length and MIME type that open uses.
            if (currentSource!!.position == 0L && currentSource!!.length == -1L) {
                DownloadInfoCache.saveInfo(dataSpec, openNext)
            }
        } else {
            // For a cached span at 1,000 with length 4,000 and read position 1,500, this gives 500
            // into the span and 3,500 left, read from span.offset plus 500.
            val position = absoluteReadPosition - span.position
            sourceLength = span.length - position
            currentSource =
                FileReadSource(key, span.file!!, span.offset + position, sourceLength)

            usingCachedSpan = true
            // A span file that fails to open is removed from the index, and the lookup is retried
            // at the same position.
            try {
                openNext = currentSource!!.open()
            } catch (e: DownloadFileException) {
                val message = StringBuilder()
                StringSlices.appendSlices(
                    "en the cache span file error! op", 30, 32,
                    "en the cache span file error! op".substring(0, 30), message
                )
                message.append(e).toString().logWarning(null)
                spanIndex.removeSpan(span)
                return openNextSource()
            }
        }
        return openNext
    }

    companion object {
        /**
         * Shared by all instances, so the empty-data report is prepared at most once.
         */
        private var emptyDataReported: Boolean = false

        /**
         * Set while a priority read runs; it is volatile so the wait loops on other threads see
         * changes.
         */
        @Volatile
        var blockingReadActive = false

        /**
         * Uptime in ms when the last priority read finished, or -1 if none has; other upstream
         * reads wait until 500 ms after it.
         */
        @Volatile
        private var lastBlockingReadTime: Long = -1
    }

    init {
        priorityMode = false
    }
}
