/*
 * Binds each daily task from a UserDailyTaskModel to one row of a binding-based list. Each row
 * shows the task icon, its description and an optional collected/target counter. Both the row
 * count and the lookup by position read the same getItems() list, so that list must not change
 * between counting and binding.
 */
package app.dialog4;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.base3.BindingAdapter;
import app.image3.ImageLoader;
import app.ui.binding.ItemBaseBinding3;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.DailyTaskModel;
import jalsazo.camvideo.live.lib_commons.model.UserDailyTaskModel;

public final class DailyTaskAdapter extends BindingAdapter {
    /**
     * The activity passed in is kept as the Context that the image loader uses.
     */
    public final Context context;
    public final UserDailyTaskModel taskModel;

    public DailyTaskAdapter(UserDailyTaskModel taskModel, FragmentActivity activity) {
        super(activity);
        this.taskModel = taskModel;
        this.context = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.l31;
    }

    @Override
    public final void bindItem(BindingAdapter.BindingViewHolder holder, int position) {
        // When the holder has no binding of this type, the row is left unbound instead of failing.
        ItemBaseBinding3 binding = (ItemBaseBinding3) holder.getBinding();
        if (binding == null) {
            return;
        }

        // position comes from getItemCount(), so it stays within 0 to size-1 of the same items
        // list.
        DailyTaskModel task = this.taskModel.getItems().get(position);
        ImageLoader.loadWithDefaultPlaceholder(
                this.context,
                binding.mIcon,
                task.getIconUrl());

        binding.mTitle.setText(task.getDesc());

        // The progress text, such as "(3/5)", is shown only when a positive target exists.
        // Otherwise the subtitle is cleared.
        if (task.getTarget() > 0) {
            // For example, collect 0 and target 10 give "(0/10)". A target of 0 or less falls
            // through to the empty text.
            binding.mSubtitle.setText(
                    "(" + task.getCollect() + "/" + task.getTarget() + ")"
            );
        } else {
            binding.mSubtitle.setText("");
        }
    }

    @Override
    public final void onViewBound(ViewDataBinding binding) {
        ItemBaseBinding3 itemBinding = (ItemBaseBinding3) binding;
    }

    @Override
    public int getItemCount() {
        // Calls getItems() on every call, so each item added or removed there changes the count on
        // the next layout pass.
        return this.taskModel.getItems().size();
    }
}
