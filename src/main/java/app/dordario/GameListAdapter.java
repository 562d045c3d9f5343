/*
 * Shows games as cover-and-name rows followed by one trailing row that opens a web page.
 * getItemViewType marks the last entry as type 1 and all others as type 0. onCreateViewHolder
 * inflates a GameViewHolder or a MoreViewHolder for that type. onBindViewHolder fills the cover
 * and name and attaches a GameClickListener, which calls onItemClick, or a MoreClickListener. The
 * items list starts empty and is changed in place through the public field.
 */
package app.dordario;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.image3.ImageLoader;

import com.jalsazo.lib.images.InflaterHelper;

import java.util.ArrayList;
import java.util.List;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GameListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    /**
     * Backing list for count, type and bind; every entry is cast to GameInfo when bound.
     */
    public final ArrayList items;

    public List<GameInfo> games;

    /**
     * The host sets this to receive taps on game rows; it may stay null.
     */
    public Function1<? super GameInfo, Unit> onItemClick;

    // The passed list is not used; the adapter starts with an empty list.
    public GameListAdapter(FragmentActivity activity, ArrayList list) {
        this.context = activity;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // With 4 items, positions 0 to 2 get type 0 and position 3 gets type 1; a single item is
        // type 1 on its own.
        return position < items.size() - 1 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast happens before the holder type is checked, so even the last entry behind the
        // trailing row must be a GameInfo or null.
        GameInfo gameInfo = (GameInfo) items.get(position);
        if (viewHolder instanceof GameViewHolder) {
            Lazy serviceLazy = ImageLoader.serviceLazy;
            GameViewHolder gameViewHolder = (GameViewHolder) viewHolder;
            ImageView imageView = gameViewHolder.cover;
            String gameCoverUrl = gameInfo.getGameCoverUrl();
            ImageLoader.loadWithTransforms(imageView.getContext(), imageView, gameCoverUrl, 8.0f, R.mipmap.lq8);
            gameViewHolder.nameView.setText(gameInfo.getGameName());
            // Listeners are replaced on every bind, so a recycled row reports the game it
            // currently shows.
            viewHolder.itemView.setOnClickListener(new GameClickListener(viewHolder.itemView, this, gameInfo));
        } else if (viewHolder instanceof MoreViewHolder) {
            viewHolder.itemView.setOnClickListener(new MoreClickListener(viewHolder.itemView, this));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // The int argument carries the value getItemViewType returned: 1 inflates the trailing-row
        // layout, and every other value inflates a game row.
        if (position == 0) {
            // Inflating with a null parent means the root view gets no LayoutParams from its XML
            // attributes at this point.
            View inflateWithAssets = InflaterHelper.inflateWithAssets(context).inflate(R.layout.l4p, null, false);
            GameViewHolder gameViewHolder = new GameViewHolder(inflateWithAssets);
            return gameViewHolder;
        } else if (position != 1) {
            View inflateWithAssets2 = InflaterHelper.inflateWithAssets(context).inflate(R.layout.l4p, null, false);
            GameViewHolder gameViewHolder2 = new GameViewHolder(inflateWithAssets2);
            return gameViewHolder2;
        } else {
            View inflateWithAssets3 = InflaterHelper.inflateWithAssets(context).inflate(R.layout.l4t, null, false);
            MoreViewHolder moreViewHolder = new MoreViewHolder(inflateWithAssets3);
            return moreViewHolder;
        }
    }

    /**
     * Holds a game row's cover image and name text, looked up once for each inflated view.
     */
    public static final class GameViewHolder extends RecyclerView.ViewHolder {

        public final ImageView cover;

        public final TextView nameView;

        public GameViewHolder(View view) {
            super(view);
            this.cover = (ImageView) this.itemView.findViewById(R.id.k0m);
            this.nameView = (TextView) this.itemView.findViewById(R.id.ic4);
        }
    }

    /**
     * Holder for the trailing row; it keeps no child views because the whole item is the click
     * target.
     */
    public static final class MoreViewHolder extends RecyclerView.ViewHolder {

        public MoreViewHolder(View view) {
            super(view);
        }
    }
}
