package app.gameroom.viewmodel;

import androidx.lifecycle.Eh_2;

/**
 * Both flags start true.
 */
public final class FlagsViewModel extends Eh_2 {
	public boolean isLoading = true;
	public boolean isEnabled = true;
}
