/*
 * A RecyclerView that turns off the overscroll effect and hides both scrollbars as soon as it is
 * built from XML; scrolling itself still works.
 */
package jalsazo.camvideo.live.internal.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class NoScrollBarRecyclerView extends RecyclerView {
    public NoScrollBarRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
    }
}
