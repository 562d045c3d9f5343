/*
 * On back, shows the inherited loading view and passes true to updateParam under two keys restored
 * in place.
 */
package app.call.connect;

import android.view.View;

import jalsazo.camvideo.live.R;

public final class ConnectingFallbackLayout extends ConnectLoadingComponent {
    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        View view = loadingView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }

        // Each key is stored rotated; moving its tail to the front restores it.
        int split = 14 - 2 % 14;
        // % binds tighter than -, so split is 14 - 2 = 12: the last 2 characters come first, then
        // the 12-character head.
        String head = "fore_connectbe".substring(0, split);
        String key = "fore_connectbe".substring(split, 14).concat(head);

        // Likewise split2 is 17 - 2 = 15, so the last 2 of 17 characters lead key2.
        int split2 = 17 - 2 % 17;
        String head2 = "deBeforeConnecthi".substring(0, split2);
        String key2 = "deBeforeConnecthi".substring(split2, 17).concat(head2);

        Boolean bool = true;
        updateParam(key, key2, bool);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.n3b;
    }
}
