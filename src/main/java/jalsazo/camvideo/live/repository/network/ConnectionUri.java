package jalsazo.camvideo.live.repository.network;

import android.os.Parcelable;

/**
 * Subclasses supply the three parts, and toString joins them as host, separator, port, path.
 */
public abstract class ConnectionUri implements Parcelable {
    public abstract String getHost();

    public abstract String getPort();

    public abstract String getPath();

    @Override
    public String toString() {
        String host = getHost();
        // 2 % 3 is 2, so i is 1 and the next line moves the literal's first character to its end.
        int i = 3 - 2 % 3;
        // The path is appended with no separator of its own, so getPath must carry any leading
        // slash.
        String sep = "/:/".substring(i, 3).concat("/:/".substring(0, i));
        return host
                + sep
                + getPort()
                + getPath();
    }
}
