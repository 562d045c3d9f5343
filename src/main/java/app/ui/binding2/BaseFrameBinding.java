/*
 * Abstract binding without view fields; _id is passed on as the local field count.
 */
package app.ui.binding2;

import android.view.View;

public abstract class BaseFrameBinding extends androidx.databinding.ViewDataBinding {

  public BaseFrameBinding(View _root, int _id, Object _over) {
    super(_over, _root, _id);
  }
}
