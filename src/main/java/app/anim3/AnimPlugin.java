/*
 * Contract for plugins run by a manager: lifecycle hooks, a per-frame render hook and a configure
 * step returning a status code.
 */
package app.anim3;

import com.tencent.qgame.animplayer.AnimConfig;

import org.json.JSONException;

public interface AnimPlugin {
    void onInit();

    void onStart();

    void onDestroy();

    void onRender(int frameIndex);

    void onPause();

    void onStop();

    int configure(AnimConfig player) throws InterruptedException, JSONException;
}
