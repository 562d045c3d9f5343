/*
 * Empty frame view; its protected constructor passes null to the superclass.
 */
package jalsazo.camvideo.live.live.view;

import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;

public final class GameListTipsView extends FrameLayoutWrapper {
    protected GameListTipsView() {
        super(null);
    }
}
