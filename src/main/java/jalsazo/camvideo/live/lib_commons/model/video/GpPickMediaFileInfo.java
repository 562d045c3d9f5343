/*
 * Parcelable contract that exposes a content Uri and a FileType, implemented by PictureInfo.
 */
package jalsazo.camvideo.live.lib_commons.model.video;

import android.net.Uri;
import android.os.Parcelable;

public interface GpPickMediaFileInfo extends Parcelable {
    Uri contentUri();

    FileType fileType();
}
