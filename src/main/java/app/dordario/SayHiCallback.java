package app.dordario;

import android.view.View;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGAImageView;

import app.network9.ApiResponse;
import jalsazo.camvideo.live.lib_commons.model.SayHiData;
import jalsazo.camvideo.live.lib_commons.model.video.RecoVideoEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Answers a video card's say-hi request: when the greeting went through, the video's user is marked
 * as greeted and the card's chat icon gives way to its animation. A failed answer changes nothing.
 */
public final class SayHiCallback implements Function1<ApiResponse<SayHiData>, Unit> {
    public final RecoVideoEntity videoItem;
    public final ImageView chatIcon;
    public final SVGAImageView greetAnimView;

    public SayHiCallback(RecoVideoEntity videoItem, ImageView chatIcon, SVGAImageView greetAnimView) {
        this.videoItem = videoItem;
        this.chatIcon = chatIcon;
        this.greetAnimView = greetAnimView;
    }

    @Override
    public Unit invoke(ApiResponse<SayHiData> response) {
        if (response.isSuccess()) {
            videoItem.setGreetingStatus(1);
            chatIcon.setVisibility(View.INVISIBLE);
            greetAnimView.setVisibility(View.VISIBLE);
            greetAnimView.eq();
        }
        return Unit.INSTANCE;
    }
}
