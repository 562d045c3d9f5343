/*
 * Runnable that applies one UI change, chosen by effectType, to the payload. run() casts the
 * payload to the type its case expects, so a payload of another type throws ClassCastException.
 * The int arg is that case's input: an alpha or -1 for the game view background, the value given
 * to setCurrentTabSafely, or the value passed to ComInfoJsImp.dispatchVideoUpload.
 */
package game.bridge;

import android.graphics.Color;

import com.jalsazo.lib.game.engine.web.H5GameView;
import com.jalsazo.lib.game.model.GameViewConfig;

import app.core3.HomeTabsComponent;

import jalsazo.camvideo.live.internal.activity.login.ComInfoJsImp;

public final class EffectTypeResolver implements Runnable {

    // 0: game view background, 1: tab component, otherwise ComInfoJsImp
    public final int effectType;
    public final int arg;
    public final Object payload;

    /**
     * The argument order is arg, then effectType, then payload; HandlerPostCallback passes (value,
     * 0, host).
     */
    public EffectTypeResolver(int arg, int effectType, Object payload) {
        this.effectType = effectType;
        this.arg = arg;
        this.payload = payload;
    }

    @Override
    public void run() {
        int a = this.effectType;
        int b = this.arg;
        Object obj = this.payload;

        switch (a) {
            case 0: {
                // obj is H5GameController
                H5GameController host = (H5GameController) obj;
                H5GameView gameView = host.gameView;
                if (b == -1) {
                    // -1 uses the configured background color, or 0 without a config
                    int bgColor = 0;
                    GameViewConfig viewConfig = host.gameParams.viewConfig;
                    if (viewConfig != null) {
                        bgColor = viewConfig.getBackgroundColor();
                    }
                    gameView.setBackgroundColor(bgColor);
                } else {
                    // Any other b is used as the alpha over black; for example, 128 gives a
                    // half-transparent black. Color.argb expects 0 to 255.
                    gameView.setBackgroundColor(Color.argb(b, 0, 0, 0));
                }
                break;
            }
            case 1: {
                // obj is HomeTabsComponent
                HomeTabsComponent tabs = (HomeTabsComponent) obj;
                boolean showLiveGameTab = HomeTabsComponent.showLiveGameTab;
                tabs.setCurrentTabSafely(b);
                break;
            }
            default: {
                // obj is ComInfoJsImp; b is the page's event id of uploadVideo
                ComInfoJsImp.dispatchVideoUpload(b, (ComInfoJsImp) obj);
                break;
            }
        }
    }

    /**
     * Shortcut for the tab case, which always sets effectType to 1.
     */
    public EffectTypeResolver(int arg, HomeTabsComponent payload) {
        this.effectType = 1;
        this.payload = payload;
        this.arg = arg;
    }
}
