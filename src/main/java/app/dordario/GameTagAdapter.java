/*
 * Binds one game card in a section's horizontal strip: lobby image, tag icon, category, name and
 * description. The first card gets an extra start margin. Every bind also builds and sends an
 * analytics event carrying the game id and a source value, so the event fires again each time a
 * card is rebound.
 */
package app.dordario;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics4.EventLogger;
import app.game.GameBizInfo;
import app.image3.ImageLoader;
import app.kv.ViewUtils;
import app.media.CrashShieldReporter;
import app.text.StringDecoder;

import jalsazo.camvideo.live.R;
import kotlin.Lazy;

public final class GameTagAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {

    public GameTagAdapter() {
        super(R.layout.l4m, null);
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
            View view = eqVar.itemView;

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) eqVar.itemView.getLayoutParams();
            // The params are checked before they are used, so a view without RecyclerView params
            // fails here with an explicit message.
            if (layoutParams == null) {
                throw new NullPointerException("nu".concat("ll cannot be cast to non-null type androidx.recyclerview.widget.RecyclerView.LayoutParams"));
            }
            // Only layout position 0 gets a 16 dp start margin. Every other card is set back to 0,
            // so a recycled first card does not keep its margin.
            layoutParams.setMarginStart(eqVar.getLayoutPosition()==0?ViewUtils.dpToPxInt(16):0);
            view.setLayoutParams(layoutParams);
            // The tag icon counts as present only when the tag, its icon and a non-empty icon
            // string all exist; that result is passed to setGoneIfHidden.
            boolean showCategory = gameItem.getTag() != null && gameItem.getTag().getIcon() != null && gameItem.getTag().getIcon().length() > 0;
            ViewUtils.setGoneIfHidden(iconView,showCategory);
            // An empty or missing category hides the label, and its text is then set to the
            // category or null.
            boolean showCategory2 = gameItem.getGame() != null && gameItem.getGame().getCategory() != null && gameItem.getGame().getCategory().length() > 0;

            eqVar.setVisible(R.id.ic8, showCategory2);
            eqVar.setText(R.id.ic8, gameItem.getGame() != null ? gameItem.getGame().getCategory() : null);
            eqVar.setText(R.id.ic4, gameItem.getGame() != null ? gameItem.getGame().getName() : null);
            eqVar.setText(R.id.ic2, gameItem.getGame() != null ? gameItem.getGame().getDesc() : null);
            // A new logger is built on each bind. The parameter keys come from
            // CrashShieldReporter.putAndGet calls that are given this logger.
            EventLogger eventLogger = new EventLogger(StringDecoder.decode("l_game_actional"));
            String idKey = CrashShieldReporter.putAndGet("owsh", eventLogger, StringDecoder.decode("ent_actionev"), "me_idga");
            String gameId = gameItem.getGame() != null ? gameItem.getGame().getId() : null;
            // A null game id is replaced by a decoded constant before it is logged.
            eventLogger.putParam(idKey, gameId == null ? StringDecoder.decode("") : gameId);
            eventLogger.putParam(CrashShieldReporter.putAndGet("me_lobbyga", eventLogger, StringDecoder.decode("omfr"), "b_fromsu"), StringDecoder.decode("tegoryca"));
            EventLogger.sendDefault(eventLogger, false, 3);
        }
    }
}
