/*
 * Abstract binding for a score row that keeps a container, icon, progress bar and an included
 * NameTextBinding4, with one observable local field. title is taken from the include's nameView,
 * so the include must be non-null when this constructor runs.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PkScoreBaseBinding extends  ViewDataBinding {
	public static final int rootIndex;
	public final ConstraintLayout container;
	public final ImageView icon;
	public final ProgressBar progressBar;
	public final NameTextBinding4 include;
	public final TextView title;

	static {
		rootIndex = 0;
	}

    public PkScoreBaseBinding(Object bindingComp, View root, ConstraintLayout container, ImageView icon,
            ProgressBar progressBar, NameTextBinding4 included6) {
        super(bindingComp, root, 1);
		this.container = container;
		this.icon = icon;
		this.progressBar = progressBar;
		this.include = included6;
		this.title = included6.nameView;
    }
	
}
