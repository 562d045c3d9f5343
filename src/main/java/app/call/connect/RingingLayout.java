/*
 * Supplies only its layout resource; every other behavior is inherited.
 */
package app.call.connect;

import jalsazo.camvideo.live.R;

public final class RingingLayout extends ConnectLoadingComponent {
    @Override
    public final int getLayoutId() {
        return R.layout.n3b;
    }
}
