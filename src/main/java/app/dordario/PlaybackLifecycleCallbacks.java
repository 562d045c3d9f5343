/*
 * Playback state listener for one video item binding. Only a reset changes the UI: it hides
 * svgaView1 and shows imageView8 with a fixed mipmap image. Resume, stop and pause do nothing.
 */
package app.dordario;

import app.ui.binding.TabVideoItemBindingBase;
import jalsazo.camvideo.live.R;
import playback.PlaybackStateListener;
import app.ui4.ViewUtils;

public final class PlaybackLifecycleCallbacks implements PlaybackStateListener {
    public final TabVideoItemBindingBase host;

    public PlaybackLifecycleCallbacks(TabVideoItemBindingBase host) {
        this.host = host;
    }

    @Override
    public final void onReset() {
        TabVideoItemBindingBase host = this.host;
        ViewUtils.setGone(host.svgaView1);
        ViewUtils.setVisible(host.imageView8);
        host.imageView8.setImageResource(R.mipmap.m3g);
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onPause() {
    }
}
