package audio.download

/**
 * Where a recorded audio template stands in its upload: not uploaded yet, on its way, done, or
 * failed (and may be retried).
 */
enum class UploadStatus {
    NONE,
    UPLOADING,
    UPLOAD_SUCCESS,
    UPLOAD_FAIL
}
