/*
 * Abstract binding with the same shape as ScoreViewBaseBinding: one View kept as rootView, zero
 * observable local fields, and an abstract setScoreView taking a PKScoreProgressView.
 */
package app.ui.binding2;

import android.view.View;

import jalsazo.camvideo.live.live.view.PKScoreProgressView;

import androidx.databinding.ViewDataBinding;

public abstract class ScoreViewBinding extends ViewDataBinding {
public final View rootView;

public ScoreViewBinding(final Object _bindingComponent, final View _root, final View rootView) {
        super(_bindingComponent, _root, 0);
        this.rootView = rootView;
    }

    public abstract void setScoreView(PKScoreProgressView scoreView);

}
