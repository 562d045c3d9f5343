package lat;

import app.base3.ObservableViewModel;

/** Viewmodel without own state. */
public final class DefaultViewModel extends ObservableViewModel<Object> {
}
