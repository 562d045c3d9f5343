package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import jalsazo.camvideo.live.R;

/**
 * View binding of one bag tab page (layout l5l): the preview container on top, the loading title,
 * the expiry text, the grid of bag items and the wear button below it.
 */
public final class FragmentBagBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final FrameLayout container;
    public final TextView titleText;
    public final TextView emptyText;
    public final RecyclerView itemList;
    public final TextView subtitleText;

    private FragmentBagBinding(LinearLayout rootLayout, FrameLayout container, TextView titleText,
                               TextView emptyText, RecyclerView itemList, TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.itemList = itemList;
        this.subtitleText = subtitleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static FragmentBagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.l5l, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBagBinding bind(View root) {
        return new FragmentBagBinding((LinearLayout) root,
                (FrameLayout) root.findViewById(R.id.container),
                (TextView) root.findViewById(R.id.tv_title),
                (TextView) root.findViewById(R.id.tv_empty),
                (RecyclerView) root.findViewById(R.id.recycler_view),
                (TextView) root.findViewById(R.id.tv_confirm));
    }
}
