/*
 * Adapter for up to 8 photo cards whose image sources come from the keys list. bindItem sets each
 * card's top margin and claims a key for the slot through the positions map. If the ImageView has
 * no drawable, it shows a bundled placeholder, then launches LoadThumbnailCoroutine to load the
 * key as an image. The 8 placeholder ids and the 8-item cap in getItemCount keep
 * imageResIds.get(position) in range.
 */
package app.dordario;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.base3.BindingAdapter;

import app.ui.binding.AbstractCardBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.util5.CommonUtils;

import jalsazo.camvideo.live.R;

import app.kv.ViewUtils;
import kotlinx.coroutines.CoroutineStart;

public final class VelvoToPhotoAdapter extends BindingAdapter {
    public final Context context;
    /**
     * Image sources to show. Nothing in this class adds to the list, and getItemCount caps the
     * slots at 8 even when it holds more.
     */
    public final ArrayList<String> keys;
    public final ArrayList<Integer> imageResIds;
    /**
     * Maps each claimed key to the slot it was last bound to. No entries are removed here, so a
     * key stays claimed.
     */
    public final HashMap<String, Integer> positions;

    public VelvoToPhotoAdapter(Context context) {
        super(context);
        this.keys = new ArrayList<>();
        this.context = context;
        ArrayList<Integer> list = new ArrayList<>();
        list.add(Integer.valueOf(R.mipmap.lve));
        list.add(Integer.valueOf(R.mipmap.lvf));
        list.add(Integer.valueOf(R.mipmap.lvk));
        list.add(Integer.valueOf(R.mipmap.lvl));
        list.add(Integer.valueOf(R.mipmap.lvi));
        list.add(Integer.valueOf(R.mipmap.lvj));
        list.add(Integer.valueOf(R.mipmap.lvo));
        list.add(Integer.valueOf(R.mipmap.lvp));
        this.imageResIds = list;
        this.positions = new HashMap<>();
    }

    @Override
    public final void bindItem(BindingAdapter.BindingViewHolder bindingViewHolder, int i) {
        ViewDataBinding binding = bindingViewHolder.getBinding();
        if (binding != null) {
            AbstractCardBinding2 abstractCardBinding2 = (AbstractCardBinding2) binding;
            View cardView = abstractCardBinding2.cardView;
            ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) cardView.getLayoutParams();
            // Only slots 1 and 3 get a 19 dp top margin: for i = 1, i < 4 and (1 + 1) % 2 == 0
            // both hold, and for i = 5 the i < 4 test fails. Every other slot is set to 0, which
            // clears margins left on recycled views.
            marginLayoutParams.topMargin = (i < 4 && (i + 1) % 2 == 0) ? (int) ViewUtils.dpToPxFloat(19) : 0;
            cardView.setLayoutParams(marginLayoutParams);
            // Bind the first key that has no position yet to this slot
            Iterator<String> it = this.keys.iterator();
            // With no unassigned key left, the key this slot took last is used again; with none,
            // the empty string is used as the key and URL for this slot.
            String str = "";
            String held = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String next = it.next();
                Integer pos = this.positions.get(next);
                if (pos == null) {
                    str = next;
                    held = null;
                    break;
                }
                // A key already claimed by this same slot is kept as the fallback; if there are
                // several, the last one in list order wins.
                if (pos.intValue() == i) {
                    held = next;
                }
            }
            if (held != null) {
                str = held;
            }
            // Each key is claimed once; rebinding a slot claims the next unclaimed key rather than
            // reusing the old one, and reuses its own only when none is left.
            this.positions.put(str, Integer.valueOf(i));
            ImageView imageView = abstractCardBinding2.photoView;
            // The placeholder is set only when the view has no drawable, so a recycled view keeps
            // its last image until the new load replaces it.
            if ((imageView.getDrawable() == null ? (char) 1 : (char) 0) != 0) {
                imageView.setImageResource(((Number) this.imageResIds.get(i)).intValue());
            }
            // The context must be a FragmentActivity for this lifecycle scope and for Glide inside
            // the coroutine, and the load runs on the IO dispatcher.
            BuildersKt.launch(CommonUtils.lifecycleScopeOf((FragmentActivity) this.context), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadThumbnailCoroutine(this, str, imageView, null));
        }
    }

    @Override
    public final void onViewBound(ViewDataBinding viewDataBinding) {
        AbstractCardBinding2 abstractCardBinding2 = (AbstractCardBinding2) viewDataBinding;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.l44;
    }

    @Override
    public final int getItemCount() {
        // With 3 keys this returns 3; with 12 keys it returns 8.
        return this.keys.size() <= 8 ? this.keys.size() : 8;
    }
}
