// Stand-in for Tencent VAP, the alpha-video animation player (com.tencent.qgame.animplayer), which no
// registry serves. The real view decodes an MP4 with an alpha channel and renders it with OpenGL; that
// renderer is not available here, so the view keeps its settings and shows nothing.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.util.ScaleType;

public class AnimView extends FrameLayout {
    /** The player. */
    public final AnimPlayer g = new AnimPlayer();

    private IAnimListener animListener;
    private IFetchResource fetchResource;
    private ScaleType scaleType = ScaleType.FIT_XY;
    private int loop = 1;
    private int videoMode;
    private boolean mute;
    private File file;

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(IAnimListener listener) {
        this.animListener = listener;
    }

    public void setFetchResource(IFetchResource fetchResource) {
        this.fetchResource = fetchResource;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setLoop(int loop) {
        this.loop = loop;
    }

    public void setVideoMode(int videoMode) {
        this.videoMode = videoMode;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /** Starts playing the file; with no renderer here the view keeps the file and draws nothing. */
    public void startPlay(File file) {
        this.file = file;
    }
}
