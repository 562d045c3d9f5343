/*
 * Contract for a file described by its FileType and Uri, implemented by AudioInfo and PictureInfo.
 */
package jalsazo.camvideo.live.lib_commons.model.video;

import android.net.Uri;

public interface FileInfo {
    FileType fileType();

    Uri uri();
}
