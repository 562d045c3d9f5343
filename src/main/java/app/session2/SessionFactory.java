/*
 * Declares how a SharedPrefsStore is created from a PreferencesConfig.
 */
package app.session2;

import app.prefs2.PreferencesConfig;
import prefs.store.SharedPrefsStore;

public interface SessionFactory {
  SharedPrefsStore createSession(PreferencesConfig config);

}
