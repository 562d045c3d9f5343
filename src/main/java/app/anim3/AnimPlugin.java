package app.anim3;

import app.player.audio.CouponDetail;

import org.json.JSONException;

/**
 * AnimPluginManager reads a nonzero configure result as a stop signal.
 */
public interface AnimPlugin {
    void onInit();

    void onStart();

    void onDestroy();

    void onRender(int frameIndex);

    void onPause();

    void onStop();

    int configure(CouponDetail player) throws InterruptedException, JSONException;
}
