/*
 * Binds NewUserEvbeRoTaskDetail entries to l7q rows with a task icon and name, and shows one of
 * two status views according to the task status.
 */
package app.live.binders;

import android.widget.ImageView;

import app.image3.ImageLoader;
import app.drasatec.NewUserEvbeRoTaskDetail;

import jalsazo.camvideo.live.R;

public final class ToggleItemAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {
    public ToggleItemAdapter() {
        super(R.layout.l7q, null);
    }

    @Override
    public final void convert(com.chad.library.adapter.base.BaseViewHolder holder, Object obj) {
        NewUserEvbeRoTaskDetail taskDetail = (NewUserEvbeRoTaskDetail) obj;
        if (holder != null) {
            ImageView imageView = (ImageView) holder.getView(R.id.h5v);
            ImageLoader.loadWithDefaultPlaceholder(context, imageView, taskDetail != null ? taskDetail.getTaskIcon() : null);
            // A null item passes null both for the name here and for the icon URL above.
            holder.setText(R.id.il0, taskDetail != null ? taskDetail.getTaskName() : null);
            // Status 0 shows only ilv and status 1 shows only h5u; any other status, or a null
            // item, hides both.
            holder.setVisible(R.id.ilv, taskDetail != null && taskDetail.getTaskStatus() == 0);
            holder.setVisible(R.id.h5u, taskDetail != null && taskDetail.getTaskStatus() == 1);
        }
    }
}
