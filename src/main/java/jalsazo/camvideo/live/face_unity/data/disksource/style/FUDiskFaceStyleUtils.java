package jalsazo.camvideo.live.face_unity.data.disksource.style;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * The saved face styles: the Gson type of the style map (style name to FUDiskStyleData) that is
 * read from and written to preferences, and the JSON of the map as it was last written.
 */
public final class FUDiskFaceStyleUtils {
    public static final Type styleMapType = new TypeToken<HashMap<String, FUDiskStyleData>>() {
    }.getType();

    /** The style map as last serialized, or null before the first write. */
    public static String styleJson;

    private FUDiskFaceStyleUtils() {
    }
}
