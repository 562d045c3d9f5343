/*
 * Base for a binding around one TextView that takes mediaInfo and mediaAction through abstract
 * setters. The 0 passed up means it watches no observable fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.telterix.ui.JoinDialogFragment;
import app.live.vm.LivePageViewModel;

public abstract class MediaActionBaseBinding extends ViewDataBinding {

  public abstract void setMediaInfo(JoinDialogFragment mediaInfo);
  public abstract void setMediaAction(LivePageViewModel mediaAction);

  public MediaActionBaseBinding(Object _bindingComponent, View _root
      , TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  public final TextView textView;
}
