/*
 * Contract for a badge helper that names the launcher packages it handles.
 */
package app.badge;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadgeException;

public interface Badger2 {

	List<String> getSupportedPackages();

	/**
	 * Sets count i on the given component and reports failure as ShortcutBadgeException.
	 */
	void setBadgeCount(Context context, ComponentName componentName, int i) throws ShortcutBadgeException;
}
