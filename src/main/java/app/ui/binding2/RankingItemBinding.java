/*
 * Declares an abstract ranking-row binding with name and score TextViews and an included
 * UserTextBinding profile. The row's LinkDialogFragment is held in mRank, which
 * RankingDialogBinding fills in setRank.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.linkdialog.LinkDialogFragment;

public abstract class RankingItemBinding extends ViewDataBinding {
    public LinkDialogFragment mRank;
    public final TextView name;
    public final UserTextBinding profile;
    public final TextView score;

    public RankingItemBinding(Object _bindingComponent, View _root
        , TextView name, UserTextBinding profile, TextView score
        ) {
        // One observer slot is reserved, matching local field 0 that RankingDialogBinding handles
        // in onFieldChange.
        super(_bindingComponent, _root, 1);
        this.name = name;
        this.profile = profile;
        this.score = score;
    }
    public abstract void setRank(LinkDialogFragment rank);
}
