/*
 * ViewModel with no state of its own.
 */
package app.live.action2;

import androidx.lifecycle.ViewModel;

public final class EmptyState extends ViewModel {

}
