/*
 * Immutable pair of an uploaded file's name and its UploadStatus, stored as passed.
 */
package app.model;

import jalsazo.camvideo.live.lib_commons.model.web.UploadStatus;

public final class UploadResult {
    public final String fileName;
    public final UploadStatus uploadStatus;

    public UploadResult(String fileName, UploadStatus uploadStatus) {
        this.fileName = fileName;
        this.uploadStatus = uploadStatus;
    }
}
