/*
 * Receives the VideoInfo when compression ends, whether or not the file was rewritten.
 */
package app.transcode;

import jalsazo.camvideo.live.lib_commons.model.video.VideoInfo;

public interface CompressCallback {
    void onCompressed(VideoInfo videoInfo);
}
