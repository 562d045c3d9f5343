package basebinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.live.model2.IncomeProfile;
import app.ui.binding2.UserItemBindingBase;
import audience.view.RoomUserBinding;

/**
 * Base of the contribution rank row's binding: the income and rank texts, the included user item,
 * and the row's variables (the income profile, the rank and the user callback). It observes one
 * local field.
 */
public abstract class RankItemBinding extends ViewDataBinding {
    public final TextView incenticText;
    public final TextView rankingText;
    public final UserItemBindingBase defView;

    public IncomeProfile infoBinding;
    public Integer binding;
    public RoomUserBinding titleBinding;

    public RankItemBinding(Object bindingComponent, View root, TextView incenticText, TextView rankingText,
                           UserItemBindingBase defView) {
        super(bindingComponent, root, 1);
        this.incenticText = incenticText;
        this.rankingText = rankingText;
        this.defView = defView;
    }
}
