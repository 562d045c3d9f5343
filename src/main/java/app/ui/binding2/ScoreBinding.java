package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

/**
 * Holds one score image view with no observed fields.
 */
public abstract class ScoreBinding extends iN_2 {
    public ScoreBinding(Object bindingComponent, View root, ImageView scoreView) {
        super(root, 0, bindingComponent);
        this.scoreView = scoreView;
    }

    public final ImageView scoreView;

}
