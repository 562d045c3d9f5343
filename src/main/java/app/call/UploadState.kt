package app.call

import com.luck.picture.lib.entity.LocalMedia

/**
 * Outcome of preparing a media item for upload.
 */
sealed interface UploadState {
    data object Error : UploadState

    data class Success(val localMedia: LocalMedia, val filePath: String) : UploadState
}
