/*
 * Holds two mutable flags, both starting true, that other code reads and writes.
 */
package app.gameroom.viewmodel;

import androidx.lifecycle.ViewModel;

public final class FlagsViewModel extends ViewModel {
	public boolean isLoading = true;
	public boolean isEnabled = true;
}
