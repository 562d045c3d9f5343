/*
 * Abstract binding base that exposes the layout's single ImageView as scoreView; passing 0 means
 * no local fields are observed.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ScoreBinding extends ViewDataBinding {
    public ScoreBinding(Object bindingComponent, View root, ImageView scoreView) {
        super(bindingComponent, root, 0);
        this.scoreView = scoreView;
    }

    public final ImageView scoreView;

}
