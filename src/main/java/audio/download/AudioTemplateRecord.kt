package audio.download

import java.io.File

data class AudioTemplateRecord(
  val type: String = "",
  var audio: DownloadInfo? = null,
  val text: String = "",
  val status: Int = -1
) {
  /**
   * The key of this template's recording: its type. The record file is named from it
   * (AudioRecorder2.RecordFiles), and rows and the playing template are matched by it.
   */
  val audioPath: String
    get() = type

  var audioFile: File? = null
  /**
   * Status 0 or 1 starts as UPLOAD_SUCCESS, and the default -1 starts as NONE. This is set only at
   * construction and never recomputed from status.
   */
  var uploadStatus: UploadStatus =
    if (status == 0 || status == 1) UploadStatus.UPLOAD_SUCCESS else UploadStatus.NONE
}
