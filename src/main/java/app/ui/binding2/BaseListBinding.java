/*
 * Abstract parent for bindings built around one RecyclerView, listView, with setItem and setDetail
 * taking a ContributionRankingFragment and a StringState.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.live.action2.StringState;
import app.tabs.ContributionRankingFragment;

public abstract class BaseListBinding extends ViewDataBinding {


    @NonNull
    public final RecyclerView listView;


    public BaseListBinding(Object bindingComponent, View view,  RecyclerView recyclerView) {
        // No local field slots are reserved, so this level cannot register any observed value.
        super( bindingComponent, view, 0);

        this.listView = recyclerView;
    }


    public abstract void setItem(@Nullable ContributionRankingFragment item);
    public abstract void setDetail(@Nullable StringState detail);
}
