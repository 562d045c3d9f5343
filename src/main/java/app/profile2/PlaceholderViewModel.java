/*
 * Declares an ObservableViewModel with Object as its type argument and no members.
 */
package app.profile2;

import app.base3.ObservableViewModel;

public final class PlaceholderViewModel extends ObservableViewModel<Object> {
}
