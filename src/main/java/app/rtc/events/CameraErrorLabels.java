/*
 * Per-instance lookup from camera state codes 0 to 5 to entries holding a separate id (11 to 16)
 * and a decoded label text, filled by the instance initializer. methodsByName starts empty and
 * this class writes nothing into it.
 */
package app.rtc.events;

import android.util.ArrayMap;

import codec.StringDecoder;

import java.lang.reflect.Method;

public final class CameraErrorLabels {

    public final ArrayMap<Integer, CameraErrorEntry> labelsByCode = new ArrayMap<>();

    public final ArrayMap<String, Method> methodsByName = new ArrayMap<>();

    {
        // The key, not the entry's code, is what callers look up; a key outside 0 to 5 yields null
        // from ArrayMap.get.
        this.labelsByCode.put(0, new CameraErrorEntry(11, StringDecoder.decode("cal_video_oklo")));
        this.labelsByCode.put(1, new CameraErrorEntry(12, StringDecoder.decode("cal_video_failurelo")));
        this.labelsByCode.put(2, new CameraErrorEntry(13, StringDecoder.decode("cal_video_device_no_permissionlo")));
        this.labelsByCode.put(3, new CameraErrorEntry(14, StringDecoder.decode("cal_video_device_busylo")));
        this.labelsByCode.put(4, new CameraErrorEntry(15, StringDecoder.decode("cal_video_capture_failurelo")));
        this.labelsByCode.put(5, new CameraErrorEntry(16, StringDecoder.decode("cal_video_encode_failurelo")));
    }

    public static final class CameraErrorEntry {

        public final int code;
        public final String text;

        public CameraErrorEntry(int i, String str) {
            this.code = i;
            this.text = str;
        }

    }

}
