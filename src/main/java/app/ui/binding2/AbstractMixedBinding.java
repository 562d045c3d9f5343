/*
 * Abstract binding with no view fields of its own. It keeps a CountItemModel and an Integer count
 * for subclasses such as UnreadCountBadgeBinding to render.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.drasatec.SuperWinJoinUser;
import ui.databinding.CountItemModel;

public abstract class AbstractMixedBinding extends ViewDataBinding {
    public CountItemModel userInfo;
    public Integer count;

    public abstract void setCount(Integer value);

    public abstract void setItem(SuperWinJoinUser value);

    public abstract void setUserInfo(CountItemModel value);

    /**
     * The middle argument becomes ViewDataBinding's third constructor argument, the number of
     * observed local fields. The argument order here differs from the other bases in this package.
     */
    public AbstractMixedBinding(View root, int variableCount, Object object) {
        super(object, root, variableCount);
    }
}
