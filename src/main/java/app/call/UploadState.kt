/*
 * Either a bare error marker or a media item paired with its file path.
 */
package app.call

import com.luck.picture.lib.entity.LocalMedia

sealed interface UploadState {
    data object ErrorState : UploadState

    data class MediaResult(val localMedia: LocalMedia, val filePath: String) : UploadState
}
