/*
 * View model with no members; all its behavior comes from ObservableViewModel.
 */
package lat;

import app.base3.ObservableViewModel;

public final class LiveInfoViewModel extends ObservableViewModel {

}
