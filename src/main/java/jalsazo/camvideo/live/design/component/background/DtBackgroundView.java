package jalsazo.camvideo.live.design.component.background;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The design system's background view: the layouts place it behind a panel and give it the panel's
 * background, which it draws as a plain view. The bindings of the bonus dialog, the view card, the
 * profile background and the gift panel hold it.
 */
public class DtBackgroundView extends View {
    public DtBackgroundView(Context context) {
        super(context);
    }

    public DtBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DtBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
