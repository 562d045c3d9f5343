/*
 * Base for a binding around one TextView with abstract mediaInfo and mediaAction setters.
 * mediaAction is stored here for subclasses, and the 1 passed up reserves one observer slot for
 * onFieldChange.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.telterix.ui.JoinDialogFragment;
import app.live.vm.LivePageViewModel;

public abstract class MediaBaseBinding extends ViewDataBinding {

  public abstract void setMediaInfo(JoinDialogFragment mediaInfo);
  public abstract void setMediaAction(LivePageViewModel mediaAction);

  public MediaBaseBinding(Object _bindingComponent, View _root
      , TextView textView) {
    super(_bindingComponent, _root, 1);
    this.textView = textView;
  }

  public LivePageViewModel mediaAction;

  public final TextView textView;
}
