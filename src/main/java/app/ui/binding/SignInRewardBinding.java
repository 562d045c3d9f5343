/*
 * Abstract binding for a sign-in reward layout with one icon ImageView that declares two bindable
 * variables, a SignInRewardAdapter and a SignInReward, whose setters subclasses implement; the
 * super call registers no observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import jalsazo.camvideo.live.lib_commons.model.signin.SignInReward;
import app.signin.SignInRewardAdapter;

public abstract class SignInRewardBinding extends ViewDataBinding {
    public final ImageView iconView;

    public SignInRewardAdapter rewardItem;

    public SignInReward signInReward;

    public abstract void setRewardItem(SignInRewardAdapter signInRewardAdapter);

    public abstract void setSignInReward(SignInReward signInReward2);

    public SignInRewardBinding(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        this.iconView = imageView;
    }
}
