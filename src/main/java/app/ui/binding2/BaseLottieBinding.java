/*
 * Abstract parent whose subclasses choose their own local field count and take a GemBoxDialog and
 * a GemBoxViewModel through setPost and setViewModel.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLottieBinding extends ViewDataBinding {


    public BaseLottieBinding(View view, int localFieldCount, Object bindingComponent) {
        // The argument order differs from ViewDataBinding's: the view comes first and the
        // component last.
        super(bindingComponent, view, localFieldCount);

    }


    public abstract void setPost(@Nullable app.dialog6.GemBoxDialog post);
    public abstract void setViewModel(@Nullable app.live.gembox.GemBoxViewModel comment);
}
