/*
 * Displays a count inflated from a layout, and hides both the whole view and its text when the
 * count is not positive.
 */
package jalsazo.camvideo.live.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.jalsazo.lib.images.wrapper.ConstraintLayoutWrapper;

import jalsazo.camvideo.live.R;

public final class RandomMatchView extends ConstraintLayoutWrapper {
    public final TextView countView;

    public RandomMatchView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View.inflate(context, R.layout.llu, this);
        this.countView = (TextView) findViewById(R.id.i8u);
    }

    public static void bindCount(RandomMatchView randomMatchView, int count) {
        // getClass() throws NullPointerException for a null view before anything else runs.
        randomMatchView.getClass();
        // A count of 0 hides both views as GONE, and the text is still updated, so "0" is written
        // while hidden.
        randomMatchView.setVisibility(count > 0 ? 0 : 8);
        TextView textView = randomMatchView.countView;
        textView.setVisibility(count > 0 ? 0 : 8);
        textView.setText(String.valueOf(count));
    }
}
