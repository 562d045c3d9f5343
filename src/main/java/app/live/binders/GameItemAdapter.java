/*
 * Binds GameInfo entries to l4i rows, showing the game name and loading the cover URL with 8.0F
 * and a placeholder resource. Each time a row is bound it sends an analytics event carrying the
 * game id and the fromSource value given to the constructor, so a row scrolled back into view is
 * logged again.
 */
package app.live.binders;

import android.widget.ImageView;

import app.analytics4.EventLogger;
import app.image3.ImageLoader;
import app.media.CrashShieldReporter;
import app.text.StringDecoder;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo;

public final class GameItemAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {
    /**
     * Sent as a string with every bind event and fixed for the adapter's lifetime.
     */
    public final int fromSource;

    public GameItemAdapter(int i) {
        super(R.layout.l4i, null);
        this.fromSource = i;
    }

    @Override
    public final void convert(com.chad.library.adapter.base.BaseViewHolder holder, Object obj) {
        GameInfo gameInfo = (GameInfo) obj;
        if (holder != null) {
            holder.setText(R.id.ic4, gameInfo.getGameName());
            ImageView imageView = (ImageView) holder.getView(R.id.k0m);
            ImageLoader.loadWithTransforms(context, imageView, gameInfo.getGameCoverUrl(), 8.0F, R.mipmap.lq8);
            EventLogger logger = new EventLogger(StringDecoder.decode("l_game_actional"));
            logger.putParam(CrashShieldReporter.putAndGet("owsh", logger, StringDecoder.decode("ent_actionev"), "me_idga"), gameInfo.getGameId());
            logger.putParam(CrashShieldReporter.putAndGet("ve_roomli", logger, StringDecoder.decode("omfr"), "b_fromsu"), String.valueOf(this.fromSource));
            EventLogger.send(logger, false, 3);
        }
    }
}
