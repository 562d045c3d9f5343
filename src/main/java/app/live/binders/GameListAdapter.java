/*
 * Lists games, each row showing its name and a cover with radius 6. Every time a row is bound, the
 * adapter also builds and sends an analytics event carrying the game id and the from value given
 * to the constructor.
 */
package app.live.binders;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.analytics4.EventLogger;
import app.image3.ImageLoader;
import app.media.CrashShieldReporter;
import strings.StringDecoder;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo;

public final class GameListAdapter extends BaseQuickAdapter {
    public final int from;

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        GameInfo item = (GameInfo) o;
        holder.setText(R.id.ic4, item.getGameName());
        ImageView imageView = (ImageView) holder.getView(R.id.k0m);
        ImageLoader.loadWithTransforms(
                context, imageView, item.getGameCoverUrl(), 6.0f, R.mipmap.lq8);

        // The event is sent from convert, so a row scrolled back into view logs again.
        EventLogger eventLogger = new EventLogger(StringDecoder.decode("l_game_actional"));
        // Each parameter key comes from CrashShieldReporter.putAndGet with this logger. The values
        // are the game id and then from as text.
        eventLogger.putParam(
                CrashShieldReporter.putAndGet(
                        "owsh", eventLogger, StringDecoder.decode("ent_actionev"), "me_idga"),
                item.getGameId());
        eventLogger.putParam(
                CrashShieldReporter.putAndGet(
                        "ve_roomli", eventLogger, StringDecoder.decode("omfr"), "b_fromsu"),
                String.valueOf(from));
        EventLogger.sendDefault(eventLogger, false, 3);
    }

    /**
     * No initial data is passed, and from is used only in the logged event.
     */
    public GameListAdapter(int from) {
        super(R.layout.l98, null);
        this.from = from;
    }
}
