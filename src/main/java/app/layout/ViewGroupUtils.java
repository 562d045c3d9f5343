/*
 * Replaces a container's children with one empty, full-size frame layout carrying a fixed id. When
 * the device check says to skip, the container is left untouched.
 */
package app.layout;

import android.view.View;
import android.view.ViewGroup;

import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;

import app.kv.DeviceUtils;

import jalsazo.camvideo.live.R;

public final class ViewGroupUtils {
    public static final void resetContent(ViewGroup viewGroup) {
        if (DeviceUtils.shouldSkipReset(viewGroup.getContext())) {
            return;
        }
        viewGroup.removeAllViews();
        View frameLayout = new FrameLayoutWrapper(viewGroup.getContext());
        frameLayout.setId(R.id.kne);
        viewGroup.addView(frameLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
