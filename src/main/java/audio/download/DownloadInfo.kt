/*
 * Describes one downloadable audio file: duration, checksum, URL, extension, size.
 */
package audio.download

data class DownloadInfo(
  val dur: Int = 0,
  val md5: String = "",
  var url: String = "",
  val ext: String = "",
  val size: Int = 0
)
