package jalsazo.camvideo.live.face_unity.data.disksource.facebeauty;

import java.util.HashMap;

/**
 * The face beauty settings kept on disk between sessions: the intensity chosen for each filter,
 * by filter name (null until settings were saved).
 */
public final class FUDiskFaceBeautyData {
    public HashMap<String, Double> filterMap;

    public FUDiskFaceBeautyData() {
    }
}
