/*
 * A linear layout fixed to vertical orientation with centered gravity. It also holds a public list
 * of GiftActivityInfo, which nothing in this class reads or fills.
 */
package jalsazo.camvideo.live.internal.widget.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;

import java.util.List;

import jalsazo.camvideo.live.lib_commons.model.GiftActivityInfo;

public final class GiftFloatingBannerGroupView extends LinearLayoutWrapper {

    public List<GiftActivityInfo> activities;

    public GiftFloatingBannerGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 1 is vertical orientation.
        setOrientation(1);
        // Center gravity places the children in the middle on both axes.
        setGravity(Gravity.CENTER);
    }
}
