/*
 * Connect-screen component built on ConnectLoadingComponent. When detached, it passes true for two
 * pairs of keys to the inherited updateParam. On back, it hides the hang-up button and shows the
 * loading view.
 */
package app.call.connect;

import android.view.View;

import decoder.StringDecoder;

import jalsazo.camvideo.live.R;

public final class ConnectedLayout extends ConnectLoadingComponent {
    @Override
    public final void onDetach() {
        super.onDetach();
        // Each key is decoded at run time, and both calls share the same Boolean true.
        String key = StringDecoder.decode("fore_connectbe");
        String key2 = StringDecoder.decode("deBeforeConnecthi");
        Boolean bool = true;
        updateParam(key, key2, bool);
        String key3 = StringDecoder.decode("deo_audiovi");
        String key4 = StringDecoder.decode("sweran");
        updateParam(key3, key4, bool);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // On back, the hang-up button hides and the loading view shows.
        View view = hangUpButton;
        // Each view changes only if its inherited field is non-null, so a missing view is skipped
        // instead of throwing.
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
        View view2 = loadingView;
        if (view2 != null) {
            view2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.n3b;
    }
}
