/*
 * Holds a Kotlin function from View to Unit as a click callback, exposed through the onClick
 * field.
 */
package app.binding;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewClickHandler {
  public final Function1<View, Unit> onClick;
  
  public ViewClickHandler(Function1<? super View, Unit> onClick) {
    // The unchecked cast stores a function that accepts any supertype of View under the narrower
    // Function1<View, Unit> type.
    this.onClick = (Function1)onClick;
  }
}
