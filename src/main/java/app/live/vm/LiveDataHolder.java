/*
 * Declares an ObservableViewModel of Object that adds no members.
 */
package app.live.vm;

import app.base3.ObservableViewModel;

public final class LiveDataHolder extends ObservableViewModel<Object> {
}
