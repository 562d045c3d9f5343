/*
 * Binds one game item with lobby image, tag icon, category, name and description, and sends an
 * analytics event with the game id on every bind. The binding matches GameTagAdapter's with three
 * differences: tag icon visibility and start margin are left unchanged, and the source parameter
 * carries a different decoded value.
 */
package app.dordario;

import android.widget.ImageView;

import app.analytics4.EventLogger;
import app.game.GameBizInfo;
import app.image3.ImageLoader;
import app.media.CrashShieldReporter;
import app.text.StringDecoder;

import jalsazo.camvideo.live.R;
import kotlin.Lazy;

public final class GameTypeAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {

    public GameTypeAdapter() {
        super(R.layout.l4l, null);

    }

    @Override
    public final void convert(com.chad.library.adapter.base.BaseViewHolder eqVar, Object itemData) {
        GameBizInfo gameItem = (GameBizInfo) itemData;
        if (gameItem != null) {
            ImageView imageView = (ImageView) eqVar.getView(R.id.k0o);
            ImageView iconView = (ImageView) eqVar.getView(R.id.k0q);
            Lazy serviceLazy = ImageLoader.serviceLazy;
            // A missing icon or tag passes null as the image URL.
            ImageLoader.loadWithOptions(imageView.getContext(), imageView, gameItem.getIcon() != null ? gameItem.getIcon().getLobby_img() : null);
            ImageLoader.loadWithOptions(iconView.getContext(), iconView, gameItem.getTag() != null ? gameItem.getTag().getIcon() : null);
            // The category label is shown only for a non-empty category.
            boolean showCategory = gameItem.getGame() != null && gameItem.getGame().getCategory() != null && gameItem.getGame().getCategory().length() > 0;
            eqVar.setVisible(R.id.ic8, showCategory);
            eqVar.setText(R.id.ic8, gameItem.getGame() != null ? gameItem.getGame().getCategory() : null);
            eqVar.setText(R.id.ic4, gameItem.getGame() != null ? gameItem.getGame().getName() : null);
            eqVar.setText(R.id.ic2, gameItem.getGame() != null ? gameItem.getGame().getDesc() : null);
            // A logger is built and sent on each bind, so rebinding a row logs the event again.
            EventLogger eventLogger = new EventLogger(StringDecoder.decode("l_game_actional"));
            String idKey = CrashShieldReporter.putAndGet("owsh", eventLogger, StringDecoder.decode("ent_actionev"), "me_idga");
            String gameId = gameItem.getGame() != null ? gameItem.getGame().getId() : null;
            // A null game id is replaced by a decoded constant before it is logged.
            eventLogger.putParam(idKey, gameId == null ? StringDecoder.decode("") : gameId);
            eventLogger.putParam(CrashShieldReporter.putAndGet("me_lobbyga", eventLogger, StringDecoder.decode("omfr"), "b_fromsu"), StringDecoder.decode("tegory_detailca"));
            EventLogger.sendDefault(eventLogger, false, 3);
        }
    }
}
