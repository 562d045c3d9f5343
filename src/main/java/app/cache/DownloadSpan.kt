/*
 * Describes a byte range of a download task, identified by key. A type 0 span is a hole with no
 * file, type 1 fills its own file from offset 0, and type 2 sits at an offset inside a shared
 * file. A length of -1 marks an open-ended span. Spans order by position and then length, and the
 * factories build them from file names, download records, gaps or merges.
 */
package app.cache

import app.context.ServiceLocator
import app.download2.CacheSpan2
import app.files.SystemUtils
import java.io.File
import java.util.regex.Pattern

class DownloadSpan(
  val key: String,
  val type: Int,
  val file: File?,
  val offset: Long,
  val position: Long,
  val length: Long,
  @JvmField val lastModified: Long,
  val isCached: Boolean
) : Comparable<DownloadSpan> {

  /**
   * Set only by fromDownloadInfo, to the record the span was built from.
   */
  var source: CacheSpan2? = null

  /**
   * Zero means not yet computed, so a hash that really is zero is recomputed on every call.
   */
  var hashCache: Int = 0

  /**
   * An open-ended receiver contains nothing, while an open-ended argument counts as one byte; e.g.
   * this at 100 with length 50 contains other at 120 with length -1, since 121 <= 150.
   */
  fun contains(other: DownloadSpan): Boolean {
    return if (this.length == -1L) {
      false
    } else {
      other.position >= this.position &&
          (if (other.length == -1L) 1 else other.length) + other.position <= this.position + this.length
    }
  }

  /**
   * Key, type and file are ignored, so a TreeSet treats two spans with equal position and length
   * as one; a lookup span of length -1 sorts before stored spans at the same position.
   */
  override fun compareTo(other: DownloadSpan): Int {
    val thisPosition = this.position
    val otherPosition = other.position

    if (thisPosition == otherPosition) {
      val len = this.length
      val otherLength = other.length

      return if (len != otherLength) {
        len.compareTo(otherLength)
      } else {
        0
      }
    } else {
      return thisPosition.compareTo(otherPosition)
    }
  }

  /**
   * When this span has no file, files are not compared at all.
   */
  override fun equals(other: Any?): Boolean {
    return if (other is DownloadSpan) {
      (this.key == other.key && this.type == other.type && this.position == other.position
          && this.offset == other.offset && this.length == other.length &&
          (this.file == null || this.file.absoluteFile == other.file?.absoluteFile))
    } else {
      super.equals(other)
    }
  }

  /**
   * Ends are inclusive, so touching spans intersect: 0 with length 10 and 10 with length 5 give 10
   * <= 10; open-ended lengths count as 1.
   */
  fun intersects(other: DownloadSpan): Boolean {
    val len = if (length == -1L) 1 else length
    val otherPos = other.position
    val thisPos = position
    return (thisPos <= otherPos && otherPos <= thisPos + len) || (otherPos <= thisPos && thisPos <= otherPos + (if (other.length == -1L) 1 else other.length))
  }

  /**
   * Each long folds its high 32 bits into the low ones before truncating to Int.
   */
  override fun hashCode(): Int {
    if (hashCache == 0) {
      hashCache = this.key.hashCode() + type + (this.file?.absolutePath?.hashCode() ?: 0) +
          (this.position xor (this.position ushr 32)).toInt() +
          (this.offset xor (this.offset ushr 32)).toInt() +
          (this.length xor (this.length ushr 32)).toInt()
    }
    return hashCache
  }

  companion object Factory {

    /**
     * Matched against whole file names in fromFile, whose three groups are read as key, position
     * and timestamp.
     */
    val FILE_PATTERN: Pattern = Pattern.compile(
        "+)\\.(\\d+)\\.(\\d+)\\.dat(.".substring(21, 23) + "+)\\.(\\d+)\\.(\\d+)\\.dat(.".substring(0, 21),
        Pattern.DOTALL
    )

    /**
     * Puts key, position and time in the same order that fromFile reads back from its groups.
     */
    fun buildFileName(position: Long, time: Long, key: String): String {
        return key + '.' + position + '.' + time + "at.d".substring(2, 4) + "at.d".substring(0, 2)
    }

    /**
     * The hole runs up to the next span: position 100 and next at 250 give length 150, no next
     * gives -1; a next at or before position throws.
     */
    fun createHoleSpan(key: String, position: Long, next: DownloadSpan?): DownloadSpan {
        val length: Long
        if (next != null && next.position <= position) {
            throw IllegalStateException("eck failed.Ch".substring(11, 13) + "eck failed.Ch".substring(0, 11))
        } else {
            length = if (next != null) next.position - position else -1L
            return DownloadSpan(key, 0, null as File?, 0L, position, length, System.currentTimeMillis(), false)
        }
    }

    /**
     * Offset and length are -1, making this a lookup key rather than stored data; a negative
     * position throws.
     */
    fun createEmptySpan(position: Long, key: String): DownloadSpan {
        if (position < 0L) {
            throw IllegalArgumentException("an position need >= 0sp".substring(21, 23) + "an position need >= 0sp".substring(0, 21))
        } else {
            return DownloadSpan(key, 0, null as File?, -1L, position, -1L, System.currentTimeMillis(), false)
        }
    }

    /**
     * Only a non-empty regular file whose name fully matches yields a span; its length is the file
     * size and its offset is 0.
     */
    fun fromFile(file: File): DownloadSpan? {
        val name = file.name

        if (name.endsWith("tda".substring(1, 3) + "tda".substring(0, 1), false) && file.isFile && file.length() > 0L) {
            val matcher = FILE_PATTERN.matcher(name)
            if (matcher.matches() && matcher.groupCount() == 3) {
                val length = file.length()
                val key = matcher.group(1)
                val position = matcher.group(2).toLong()
                val lastModified = matcher.group(3).toLong()
                matcher.groupCount()
                return DownloadSpan(key, 1, file, 0L, position, length, lastModified, true)
            }
        }

        return null
    }

    /**
     * Returns null for an empty path, a missing file or a range past the file end, e.g. offset
     * 4000 plus length 2000 in a 5000-byte file; a null taskKey throws.
     */
    fun fromDownloadInfo(downLoadInfo: CacheSpan2): DownloadSpan? {
        val filePath = downLoadInfo.filePath
        if (filePath.isNullOrEmpty()) {
            return null
        } else {
            val file = File(filePath)
            if (!file.exists() || downLoadInfo.positionInFile + downLoadInfo.spanLength > file.length()) {
                return null
            } else {
                val span = DownloadSpan(downLoadInfo.taskKey!!
                        , 2, file, downLoadInfo.positionInFile, downLoadInfo.positionInTask
                        , downLoadInfo.spanLength, downLoadInfo.time, true)
                span.source = downLoadInfo
                return span
            }
        }
    }

    /**
     * Renames the type 1 file with the current time and returns a new span for it, or null if the
     * move fails; a missing file or another type throws.
     */
    fun withTimestampedFile(span: DownloadSpan): DownloadSpan? {
        val file = span.file
        if (file == null || !file.exists()) {
            throw IllegalStateException("nameSpanFile error! spanFile is null or not existsre".substring(50, 52) + "nameSpanFile error! spanFile is null or not existsre".substring(0, 50))
        } else if (1 != span.type) {
            throw IllegalStateException("ly SPAN_TYPE_CACHE == span.type canon".substring(35, 37) + "ly SPAN_TYPE_CACHE == span.type canon".substring(0, 35))
        } else {
            val newTimestamp = System.currentTimeMillis()
            val newFile = File(file.getParentFile(), buildFileName(span.position, newTimestamp, span.key))
            return if (SystemUtils.moveFile(ServiceLocator.getContext(), file, newFile)) DownloadSpan(span.key, span.type, newFile, span.offset, span.position, span.length, newTimestamp, span.isCached) else null
        }
    }

    /**
     * Lengths are turned into file end offsets: offsets 0 and 80 with lengths 100 and 50 give ends
     * 100 and 130, so the result starts at offset 0 with length 130 and takes its position from
     * the lower-offset span.
     */
    fun merge(span: DownloadSpan, other: DownloadSpan): DownloadSpan {
        if (span.type != 2 || other.type != 2) {
            throw IllegalStateException("st download type span can be mergedJu".substring(35, 37) + "st download type span can be mergedJu".substring(0, 35))
        } else if (span.file != other.file) {
            throw IllegalStateException("ff file can't be mergedDi".substring(23, 25) + "ff file can't be mergedDi".substring(0, 23))
        } else if (!span.intersects(other)) {
            throw IllegalStateException("t intersect span cannot be mergedNo".substring(33, 35) + "t intersect span cannot be mergedNo".substring(0, 33))
        } else {
            val offset = span.offset
            val otherOffset = other.offset
            val minOffset = if (offset <= otherOffset) offset else otherOffset
            val position = if (offset <= otherOffset) span.position else other.position
            val length = span.length + offset
            val otherLength = other.length + otherOffset
            val maxEnd = if (length < otherLength) otherLength else length
            return DownloadSpan(span.key, 2, span.file, minOffset, position, maxEnd - minOffset, System.currentTimeMillis(), true)
        }
    }
  }
}
