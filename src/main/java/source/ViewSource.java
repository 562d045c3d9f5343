package source;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.sl;

/**
 * What a transcode is given: the context, the source video's uri, the output directory (getName),
 * the output size, the quality percent (getMaxSize, 1 to 100), the encoder mode (getQuality) and
 * the start and end of the play range (getLifecycle and getViewLifecycle, each holding a Timestamp).
 */
public interface ViewSource {
    Context getContext();

    sl getLifecycle();

    String getName();

    int getQuality();

    Uri getUri();

    int getMaxSize();

    Size2 getSize();

    sl getViewLifecycle();
}
