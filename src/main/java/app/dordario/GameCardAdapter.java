/*
 * Binds game recommendation cards: each GameBizInfo fills a card with a tag badge, a cover icon, a
 * background, optional looping animation, and the game's category, name and description. Every
 * bind also builds and sends an analytics event carrying the game id. Cards whose icon has an
 * animation URL get a loop count, a download listener tied to the card's progress bar and
 * background, and a posted start task, and their animation views are collected in animViews.
 */
package app.dordario;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.analytics4.EventLogger;
import app.dispatch.DispatchRunnable;
import app.game.GameBizInfo;
import app.game.GameIcon;
import app.game.GameInfo2;
import app.game.TagInfo;
import app.image3.ImageLoader;
import app.kv.ViewUtils;
import app.media.CrashShieldReporter;
import app.strings.StringDecoder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;
import kotlin.Lazy;

public final class GameCardAdapter extends BaseQuickAdapter {
    public static final int viewType = 0;
    /**
     * Shared across binds, so it can hold views from many positions; the contains check below
     * keeps each view at most once.
     */
    public final ArrayList animViews;

    public GameCardAdapter() {
        super(R.layout.l4n, null);
        this.animViews = new ArrayList();
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        final GameBizInfo cardDetail = (GameBizInfo) item;
        // A null item leaves the recycled card showing whatever it last displayed.
        if (cardDetail == null) {
            return;
        }
        ImageView imgBg = (ImageView) holder.getView(R.id.kud);
        ImageView imgCategory = (ImageView) holder.getView(R.id.k0q);
        ImageView imgIcon = (ImageView) holder.getView(R.id.k0m);
        AnimEffectView animView = (AnimEffectView) holder.getView(R.id.j0c);
        ProgressBar progressBar = (ProgressBar) holder.getView(R.id.hjg);

        TagInfo tagInfo = cardDetail.getTag();
        boolean hasTagIcon = false;
        if (tagInfo != null) {
            String icon = tagInfo.getIcon();
            if (icon != null) {
                if (icon.length() > 0) {
                    hasTagIcon = true;
                }
            }
        }

        // The badge is shown only when the tag exists and its icon string is non-empty.
        ViewUtils.setGoneIfHidden(imgCategory, hasTagIcon);

        Lazy lazy = ImageLoader.serviceLazy;
        Context context = imgCategory.getContext();
        TagInfo tagInfo2 = cardDetail.getTag();

        String categoryUrl = tagInfo2 != null ? tagInfo2.getIcon() : null;
        ImageLoader.loadWithOptions(context, imgCategory, categoryUrl);

        Context context2 = imgIcon.getContext();
        GameIcon cover = cardDetail.getIcon();
        String iconUrl = cover != null ? cover.getLobby_reco_img() : null;
        ImageLoader.loadWithOptions(context2, imgIcon, iconUrl);

        View itemView = holder.itemView;
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // Cards are only laid out inside a RecyclerView, so missing layout params are treated as a
        // hard failure rather than skipped.
        if (params == null) {
            throw new NullPointerException("nu" + "ll cannot be cast to non-null type androidx.recyclerview.widget.RecyclerView.LayoutParams");
        }
        RecyclerView.LayoutParams recyclerParams = (RecyclerView.LayoutParams) params;
        int layoutPos = holder.getLayoutPosition();
        // Only the card at layout position 0 gets a 16dp start margin; every other card is set to
        // 0 explicitly, so a recycled first card does not keep its margin elsewhere.
        int margin = layoutPos != 0 ? 0 : ViewUtils.dpToPxInt(16);
        recyclerParams.setMarginStart(margin);
        itemView.setLayoutParams(recyclerParams);

        GameIcon cover2 = cardDetail.getIcon();
        String videoUrl = cover2 != null ? cover2.getLobby_reco_ani_img() : null;
        boolean hasCover = false;
        if (videoUrl != null && videoUrl.length() > 0) {
            hasCover = true;
        }

        // The animation view is hidden unless the icon has a non-empty animated image URL,
        // matching the condition used for hasVideo below.
        ViewUtils.setGoneIfHidden(animView, hasCover);

        Context context3 = imgBg.getContext();
        GameIcon cover3 = cardDetail.getIcon();
        String bgUrl = cover3 != null ? cover3.getThumb_img() : null;
        ImageLoader.loadWithTransforms(context3, imgBg, bgUrl, 12.0f, R.drawable.gn_);

        GameIcon cover4 = cardDetail.getIcon();
        String videoUrl2 = cover4 != null ? cover4.getLobby_reco_ani_img() : null;

        boolean hasVideo = videoUrl2 != null && videoUrl2.length() > 0;

        if (hasVideo) {
            // Integer.MAX_VALUE as the loop count keeps the animation repeating for as long as the
            // card is shown.
            animView.setLoop(Integer.MAX_VALUE);
            animView.setDownloadListener(new LoadingEffectListener(progressBar, imgBg));
            // Posting defers the start to the view's message queue, after this bind returns.
            animView.post(new DispatchRunnable(4, animView, cardDetail));
            // The list keeps every animation view bound with a video, and it is never cleared
            // here; a recycled view bound again is listed only once.
            if (!this.animViews.contains(animView)) {
                this.animViews.add(animView);
            }
        }

        GameInfo2 gameInfo = cardDetail.getGame();
        String category = gameInfo != null ? gameInfo.getCategory() : null;

        boolean hasCategory = category != null && category.length() > 0;

        // Hides the category label when the category is null or empty; the text is still set
        // below.
        holder.setVisible(R.id.ic8, hasCategory);

        GameInfo2 gameInfo2 = cardDetail.getGame();
        holder.setText(R.id.ic8, gameInfo2 != null ? gameInfo2.getCategory() : null);

        GameInfo2 gameInfo3 = cardDetail.getGame();
        holder.setText(R.id.ic4, gameInfo3 != null ? gameInfo3.getName() : null);

        GameInfo2 gameInfo4 = cardDetail.getGame();
        holder.setText(R.id.ic2, gameInfo4 != null ? gameInfo4.getDesc() : null);

        // The event is built and sent on every bind, so scrolling a card back into view sends it
        // again.
        EventLogger logger = new EventLogger(StringDecoder.decode("l_game_actional"));

        String actionKey = CrashShieldReporter.putAndGet("owsh", logger, StringDecoder.decode("ent_actionev"), "me_idga");

        GameInfo2 gameInfo5 = cardDetail.getGame();
        String gameId = gameInfo5 != null ? gameInfo5.getId() : null;
        if (gameId == null) {
            // A missing game id is replaced by a decoded default, so the parameter is never null.
            gameId = StringDecoder.decode("");
        }

        logger.putParam(actionKey, gameId);

        String srcKey = CrashShieldReporter.putAndGet("me_lobbyga", logger, StringDecoder.decode("omfr"), "b_fromsu");
        logger.putParam(srcKey, StringDecoder.decode("commendre"));

        // Sends with the default settings; false and 3 are passed straight through.
        EventLogger.sendDefault(logger, false, 3);
    }
}
