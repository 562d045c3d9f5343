/*
 * Builds an Agora VideoEncoderConfiguration from two small integer codes: one selects the output
 * dimensions and the other the frame rate. Unknown codes fall back to 480x360 and 15 fps. Every
 * result uses a bitrate argument of 0, fixed portrait orientation and a degradation preference
 * that keeps the frame rate.
 */
package app.rtc.config;

import io.agora.rtc2.video.VideoEncoderConfiguration;

public final class VideoEncoderConfigFactory {

    public static int lastPreset;

    /**
     * Example: createEncoderConfig(9, 4) gives 848x480 at 24 fps, and createEncoderConfig(0, 0)
     * gives 480x360 at 15 fps through both defaults.
     */
    public static VideoEncoderConfiguration createEncoderConfig(int streamProfile, int frameRate) {
        VideoEncoderConfiguration.VideoDimensions dims;
        VideoEncoderConfiguration.FRAME_RATE frameRateEnum;
        // Codes 1 to 18 each pick a size; code 3 shares the default branch, so 3 and any code
        // outside 1 to 18 give 480x360.
        switch (streamProfile) {
            case 1:
                dims = VideoEncoderConfiguration.VD_160x120;
                break;
            case 2:
                dims = VideoEncoderConfiguration.VD_320x240;
                break;
            case 3:
            default:
                dims = VideoEncoderConfiguration.VD_480x360;
                break;
            case 4:
                dims = VideoEncoderConfiguration.VD_640x480;
                break;
            case 5:
                dims = VideoEncoderConfiguration.VD_960x540;
                break;
            case 6:
                dims = VideoEncoderConfiguration.VD_1280x720;
                break;
            case 7:
                dims = VideoEncoderConfiguration.VD_640x360;
                break;
            case 8:
                dims = VideoEncoderConfiguration.VD_840x480;
                break;
            // Codes 9 to 11 build their own VideoDimensions instead of using a shared constant.
            case 9:
                dims = new VideoEncoderConfiguration.VideoDimensions(848, 480);
                break;
            case 10:
                dims = new VideoEncoderConfiguration.VideoDimensions(960, 720);
                break;
            case 11:
                dims = new VideoEncoderConfiguration.VideoDimensions(636, 360);
                break;
            case 12:
                dims = VideoEncoderConfiguration.VD_180x180;
                break;
            case 13:
                dims = VideoEncoderConfiguration.VD_240x180;
                break;
            case 14:
                dims = VideoEncoderConfiguration.VD_320x180;
                break;
            case 15:
                dims = VideoEncoderConfiguration.VD_240x240;
                break;
            case 16:
                dims = VideoEncoderConfiguration.VD_424x240;
                break;
            case 17:
                dims = VideoEncoderConfiguration.VD_360x360;
                break;
            case 18:
                dims = VideoEncoderConfiguration.VD_480x480;
                break;
        }
        // Codes 1 to 5 map to 7, 10, 15, 24 and 30 fps; code 3 and any other value give 15 fps.
        switch (frameRate) {
            case 1:
                frameRateEnum = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_7;
                break;
            case 2:
                frameRateEnum = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_10;
                break;
            case 3:
                frameRateEnum = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15;
                break;
            case 4:
                frameRateEnum = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24;
                break;
            case 5:
                frameRateEnum = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30;
                break;
            default:
                frameRateEnum = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15;
                break;
        }
        // The third argument is the bitrate, passed as 0 here.
        VideoEncoderConfiguration video = new VideoEncoderConfiguration(
                dims, frameRateEnum, 0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT);
        // MAINTAIN_FRAMERATE tells the encoder to lower picture quality rather than frame rate
        // when bandwidth is short.
        video.degradationPrefer = VideoEncoderConfiguration.DEGRADATION_PREFERENCE.MAINTAIN_FRAMERATE;
        return video;
    }
}
