/*
 * Declares an ObservableViewModel with an Object type argument that adds no members of its own.
 */
package lat;

import app.base3.ObservableViewModel;

public final class FallbackViewModel extends ObservableViewModel<Object> {
}
