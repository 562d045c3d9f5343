/*
 * Declares an abstract, closeable byte source for one download range, named by key and url and
 * covering length bytes from position. A caller opens it once to learn about the content through a
 * Result2, then calls read repeatedly, then closes it. Subclasses supply the transport and a
 * source type label.
 */
package app.download3

import com.jalsazo.lib.downloader.exception.DownloadException
import java.io.Closeable
import text.unscramble

abstract class DataSource2 constructor(
  val key: String,
  val url: String,
  val position: Long,
  val length: Long
) :
  Closeable {

  @Throws(DownloadException::class)
  abstract fun open(): Result2

  /**
   * Fills bytes from index 0 with at most size bytes and returns the count; HttpDataSource returns
   * -1 at the end of data.
   */
  @Throws(DownloadException::class)
  abstract fun read(
    bytes: ByteArray,
    size: Int
  ): Int

  abstract fun getSourceType(): String

  override fun toString(): String {
    return buildString {
      append(javaClass.simpleName)
      append("askKey='(t".unscramble())
      append(key)
      append(" url='',".unscramble())
      append(url)
      append(" position=',".unscramble())
      append(position)
      append("length=, ".unscramble())
      append(length)
      append(')')
    }
  }

  /**
   * Describes an opened source; HttpDataSource reports contentLength as -1 when unknown and puts
   * the response headers in ext.
   */
  data class Result2(
    val contentLength: Long,
    val partSupport: Boolean,
    val actualUrl: String?,
    val contentType: String?,
    val ext: HashMap<String, String>?
  ) {
    override fun toString(): String {
      return buildString {
        append("enResult(contentLength=Op".unscramble())
        append(contentLength)
        append("partSupport=, ".unscramble())
        append(partSupport)
        append("actualUrl=, ".unscramble())
        append(actualUrl)
        append("contentType=, ".unscramble())
        append(contentType)
        append("ext=, ".unscramble())
        append(ext)
        append(")".unscramble())
      }
    }
  }
}
