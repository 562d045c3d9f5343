// Stand-in for the FaceUnity beauty SDK's prop (one effect item, such as a sticker, that the render
// kit's prop container draws over the camera picture), which no registry serves; the app reaches
// it under the repackaged name cPW.u. Written from the app's calls: g is the prop's id, the key it
// is kept under in the container, and g() gives the data it is loaded from.
package cPW;

import java.util.concurrent.atomic.AtomicLong;

public abstract class u {
    private static final AtomicLong NEXT_ID = new AtomicLong(1L);

    /** The prop's id, unique for each prop made. */
    public final long g = NEXT_ID.getAndIncrement();

    private final cNo.av data;

    protected u(cNo.u bundle) {
        this.data = new cNo.av(bundle);
    }

    /** The data (bundle and parameters) the prop is loaded from. */
    public cNo.av g() {
        return data;
    }
}
