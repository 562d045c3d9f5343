/*
 * Reads one byte range of a URL over HTTP through the client held by RequestContext. open builds
 * and executes a GET request with a range header, a user agent and the caller's headers. It then
 * records totalLength and returns a Result2 that reports the content length, range support, final
 * URL, content type and headers. read then pulls bytes from the stored response stream and counts
 * them in bytesRead until totalLength is reached. close releases the response body.
 */
package app.download3

import com.jalsazo.lib.downloader.exception.DownloadHttpException
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import kotlin.math.min
import network.RequestContext
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import text.unscramble

class HttpDataSource constructor(
  key: String,
  url: String,
  position: Long,
  length: Long,
  val requestHeaders: Map<String, String>?
) :
  DataSource2(key, url, position, length) {
  /**
   * response and inputStream are set by open and cleared by close; read needs a successful open
   * first.
   */
  var response: Response? = null
  var inputStream: InputStream? = null
  /**
   * Running count of bytes returned by read, checked against totalLength.
   */
  var bytesRead: Long = 0
  /**
   * Set by open to the requested length, or to the server's length when length is -1; -1 means no
   * limit is known.
   */
  var totalLength: Long = 0
  var isOpen: Boolean = false

  override fun open(): Result2 {
    val requestBuilder = Request.Builder()
      .get()
      .url(url)
    // The value ends with position, a dash and, when length is known, the last byte index;
    // position 100 and length 50 give 100-149, while length -1 leaves it open-ended.
    var range = "tes=by".unscramble() + position + '-'
    if (length != -1L) {
      range += (position + length - 1)
    }
    requestBuilder.addHeader("ngeRa".unscramble(), range)
    val userAgentHeader = "er-AgentUs".unscramble()
    var userAgent = RequestContext.userAgent
    // The agent is built once from a system property and then reused from RequestContext on later
    // opens.
    if (userAgent == null) {
      // characters outside printable ASCII are written as \uXXXX escapes
      val rawAgent = System.getProperty("ht" + "tp.agent") + " X" + "DL"
      val buffer = StringBuffer()
      for (c in rawAgent) {
        // Characters from space through tilde are kept; the rest are escaped as the comment above
        // describes.
        if (c > '\u001f' && c < '\u007f') {
          buffer.append(c)
        } else {
          buffer.append(String.format("\\u" + "%04x", c.code))
        }
      }
      userAgent = buffer.toString()
      RequestContext.userAgent = userAgent
    }
    requestBuilder.addHeader(userAgentHeader, userAgent)
    if (requestHeaders != null) {
      for (entry in requestHeaders) {
        // A caller-supplied User-Agent removes the one already on the builder before the caller's
        // value is added.
        if (entry.key == "User-Agent") {
          requestBuilder.removeHeader("Us" + "er-Agent")
        }
        // Caller entries named Range are never sent.
        if (entry.key != "Range") {
          requestBuilder.addHeader(entry.key, entry.value)
        }
      }
    }
    // The key tags the call, so the call can be identified by key on the client.
    requestBuilder.tag(key)

    val httpRequest = requestBuilder.build()
    var responseBody: ResponseBody? = null
    try {
      // Without initialization an IllegalStateException is thrown; it is not an IOException, so it
      // leaves open unwrapped.
      if (RequestContext.initialized) {
        response = RequestContext.client.newCall(httpRequest)
          .execute()

        responseBody = response?.body
      } else {
        throw IllegalStateException("Pl" + "ease init first!!!")
      }
      inputStream = checkNotNull(responseBody).byteStream()
    } catch (e: IOException) {

      throw DownloadHttpException(
          "tp_openht".substring(7, 9) + "tp_openht".substring(0, 7),
          url,
          "able to connect to Un".substring(19, 21) + "able to connect to Un".substring(0, 19) + url,
          e
      )
    }
    val code = response!!.code
    if (response!!.isSuccessful) {
      val resHeaders = response!!.headers
      var contentLength = responseBody!!.contentLength()
      // When the body length is unknown, a response header value is split and the part after the
      // separator, if it is not "*", is parsed; text that does not parse gives -1.
      if (contentLength == -1L) {
        val contentRange = resHeaders["ntent-rangeco".unscramble()]
        if (!contentRange.isNullOrEmpty()) {
          val split = resHeaders["ntent-rangeco".unscramble()]!!.split("/".unscramble())
          if (split.size > 1 && split[1] != "*") {
            contentLength = split[1].toLongOrNull() ?: -1L
          }
        }
      }

      if (contentLength < 0) {
        contentLength = -1
      }
      // For example, length -1 with a server length of 5000 gives 5000, while length 1000 caps
      // reads at 1000.
      totalLength = if (length == -1L) contentLength else length
      isOpen = true
      // Range support counts as true for a 206 status, or when a response header equals "bytes".
      val partialSupport =
        if (code == 206) true
        else resHeaders["cept-RangesAc".substring(11, 13) + "cept-RangesAc".substring(0, 11)] == "bytes"

      val httpHeaders = HashMap<String, String>()
      for (i in 0 until resHeaders.size) {
        val key = resHeaders.name(i)
        val value = resHeaders.value(i)

        // Repeated header names are joined with "|"; two values a and b become "a|b". Keys are
        // matched case-sensitively.
        if (httpHeaders.containsKey(key)) {
          httpHeaders[key] = "${httpHeaders[key]}|$value"
        } else {
          httpHeaders[key] = value
        }
      }
      return Result2(
          contentLength,
          partialSupport,
          response!!.request.url.toString(),
          responseBody.contentType()?.toString(),
          httpHeaders
      )
    } else {
      // A non-success status closes the body and throws with the status code, message, range and
      // URL.
      val message = response!!.message
      response?.body?.close()
      throw DownloadHttpException(
          "tp_openht".unscramble(), code, url,
          "de=co".unscramble() + code + "msg=, ".unscramble() + message +
              "position=, ".unscramble() + position + "length=, ".unscramble() + length +
              "url=, ".unscramble() + url
      )
    }
  }

  /**
   * Does nothing unless open succeeded, so a second close is harmless.
   */
  override fun close() {
    if (isOpen) {
      try {
        if (response != null) {
          response?.body?.close()

        }
        response = null
        inputStream = null
      } catch (e: IOException) {
        throw DownloadHttpException(
            "tp_closeht".substring(8, 10) + "tp_closeht".substring(0, 8),
            url,
            e
        )
      }
      isOpen = false
    }
  }

  /**
   * Every IOException is wrapped as DownloadHttpException, including the EOFException from
   * readInternal.
   */
  @Throws(DownloadHttpException::class)
  override fun read(
    bytes: ByteArray,
    size: Int
  ): Int {
    try {
      return readInternal(bytes, size)
    } catch (e: IOException) {
      throw DownloadHttpException(
          "tp_readht".substring(7, 9) + "tp_readht".substring(0, 7),
          url,
          e
      )
    }
  }

  @Throws(IOException::class)
  fun readInternal(
    bytes: ByteArray,
    size: Int
  ): Int {
    // A zero size returns 0 without touching the stream.
    if (size == 0) {
      return 0
    }
    if (totalLength != -1L) {
      val bytesRemaining = totalLength - bytesRead
      if (bytesRemaining == 0L) {
        return -1
      }
      // With totalLength 1000, bytesRead 900 and size 4096, at most 100 bytes are requested, so
      // reads never pass the range end.
      val bytesToRead = min(bytesRemaining, size.toLong()).toInt()
      var bytesRead = checkNotNull(inputStream).read(
          bytes, 0,
          bytesToRead
      )
      // The stream ending before totalLength bytes means the server sent less than expected, so
      // this throws rather than returning -1.
      if (bytesRead == -1) {
        if (totalLength != -1L) {
          throw EOFException(
              "t read sufficient data.no".substring(23, 25) + "t read sufficient data.no".substring(0, 23)
          )
        }
        return -1
      }
      this.bytesRead += bytesRead.toLong()
      return bytesRead
    } else {
      // With no known length, the stream's own end is the only stop signal and -1 is returned.
      var bytesRead = checkNotNull(inputStream).read(
          bytes, 0, size
      )
      if (bytesRead == -1) {
        if (totalLength != -1L) {
          throw EOFException(
              "t read sufficient data.no".substring(23, 25) + "t read sufficient data.no".substring(0, 23)
          )
        }
        return -1
      }
      this.bytesRead += bytesRead.toLong()
      return bytesRead

    }
  }

  override fun getSourceType(): String {
    return "tpDataSourceHt".substring(12, 14) + "tpDataSourceHt".substring(0, 12)
  }

}
