/*
 * A frame layout that inflates a fixed layout holding three text views and keeps them in public
 * fields for callers to fill. In the layout editor preview it puts placeholder text into all
 * three, so the design can be checked without data.
 */
package jalsazo.camvideo.live.internal.widget.imagewall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import strings.StringDecoder;

import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;

import jalsazo.camvideo.live.R;

public final class CrushBonusListView extends FrameLayoutWrapper {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final View rootView;

    public CrushBonusListView(Context context, AttributeSet attrs) {
        // Passes 0 as the default style attribute, so both constructors share one setup path.
        this(context, attrs, 0);
    }

    public CrushBonusListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // View.inflate with this as root attaches the layout and returns the root, so rootView is
        // this view itself and the lookups search its new children.
        rootView = View.inflate(context, R.layout.ll5, this);
        firstText = (TextView) rootView.findViewById(R.id.id9);
        secondText = (TextView) rootView.findViewById(R.id.ibj);
        thirdText = (TextView) rootView.findViewById(R.id.ik3);

        // isInEditMode is true only inside design tools, so this placeholder text never shows on a
        // device.
        if (isInEditMode()) {
            firstText.setText(StringDecoder.decode("02"));
            secondText.setText(StringDecoder.decode("24"));
            thirdText.setText(StringDecoder.decode("20"));
        }
    }
}
