package activityresult;

import android.view.View;
import android.widget.TextView;

import app.net.ConnectivityHolder;
import app.photowall2.ImageWallFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import jalsazo.camvideo.live.R;

import java.util.Collection;

/**
 * Tab configuration for the image wall's sub-tag tabs; target is the ImageWallFragment.
 */
public final class DelegatingListener implements TabLayoutMediator.TabConfigurationStrategy {

    public final Object target;

    public DelegatingListener(Object target) {
        this.target = target;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        ImageWallFragment fragment = (ImageWallFragment) this.target;
        int mode = ImageWallFragment.modeNone;
        View tabView = fragment.getLayoutInflater().inflate(R.layout.l9h, null);
        TextView titleView = (TextView) tabView.findViewById(R.id.il8);
        String title;
        // Falls back to an empty title when the tag list has no entry at position; a null list
        // throws.
        if (!((Collection) fragment.subTagList).isEmpty() && fragment.subTagList.size() > position) {
            title = fragment.subTagList.get(position).getName();
        } else {
            title = "";
        }

        titleView.setText(title);
        ConnectivityHolder.applyStyle(titleView, false);
        tab.setCustomView(tabView);
    }

}
