package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import jalsazo.camvideo.live.R;

/**
 * View binding of the user search page (layout n6w): the search field with its clear button and
 * the close button, the result list and the hint shown when a search finds nobody.
 */
public final class ActivityUserSearchBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText editInput;
    public final ImageView imgToolbarLeft;
    public final ImageView imgMore;
    public final RecyclerView rvList;
    public final TextView goUserpro;

    private ActivityUserSearchBinding(LinearLayout rootView, EditText editInput, ImageView imgToolbarLeft,
                                      ImageView imgMore, RecyclerView rvList, TextView goUserpro) {
        this.rootView = rootView;
        this.editInput = editInput;
        this.imgToolbarLeft = imgToolbarLeft;
        this.imgMore = imgMore;
        this.rvList = rvList;
        this.goUserpro = goUserpro;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityUserSearchBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.n6w, null, false));
    }

    public static ActivityUserSearchBinding bind(View root) {
        return new ActivityUserSearchBinding((LinearLayout) root,
                (EditText) root.findViewById(R.id.user_search_input),
                (ImageView) root.findViewById(R.id.user_search_clear),
                (ImageView) root.findViewById(R.id.user_search_close),
                (RecyclerView) root.findViewById(R.id.user_search_list),
                (TextView) root.findViewById(R.id.user_search_empty));
    }
}
