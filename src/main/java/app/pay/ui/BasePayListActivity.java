/*
 * Base for payment screens that show a list. onCreate runs the parent setup first, so titleView is
 * already found, then binds the recycler view to a vertical LinearLayoutManager and to an empty
 * view whose text the subclass supplies.
 */
package app.pay.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.paysdk.pay.widget.EmptyRecyclerView;

import jalsazo.camvideo.live.R;

public abstract class BasePayListActivity extends BasePayActivity {
    public EmptyRecyclerView recyclerView;

    /**
     * The empty-state text comes from getEmptyTextResId, and the title set here overwrites the
     * text of the title view found by BasePayActivity.
     */
    public void initRecyclerView() {
        this.recyclerView = this.findViewById(R.id.hnz);
        View emptyView = this.findViewById(R.id.hj3);
        ((TextView)this.findViewById(R.id.hiz)).setText(this.getEmptyTextResId());
        TextView subtitleView = (TextView)this.findViewById(R.id.hj9);

        TextView titleView = this.titleView;
        if (titleView != null) {
            titleView.setText(R.string.rwf);
        }
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the items are not
        // reversed.
        LinearLayoutManager manager = (new LinearLayoutManager(this, 1, false));
        this.recyclerView.setLayoutManager(manager);
        this.recyclerView.setEmptyView(emptyView);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initRecyclerView();
    }

    /**
     * Final, so every list screen uses this layout and its ids must match the lookups above.
     */
    @Override
    public final int getLayoutId() {
        return R.layout.le8;
    }

    public abstract int getEmptyTextResId();

}
