package app.call.connect;

import android.view.View;

import jalsazo.camvideo.live.R;

public final class ConnectingLayout extends ConnectLoadingComponent {
    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        // On back, the loading view is shown before the parameter is updated.
        View view = loadingView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }

        // Each key is stored rotated; moving its tail to the front restores it.
        int split = 14 - 2 % 14;
        String head = "fore_connectbe".substring(0, split);
        String key = "fore_connectbe".substring(split, 14).concat(head);

        // split2 = 17 - 2 = 15 for a 17-character string, giving the same two-character rotation.
        int split2 = 17 - 2 % 17;
        String head2 = "deBeforeConnecthi".substring(0, split2);
        String key2 = "deBeforeConnecthi".substring(split2, 17).concat(head2);

        updateParam(key, key2, true);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.n3o;
    }
}
