/*
 * Creates a SharedPrefsStore named by each config, using the application context captured by init.
 * init must run first, and multi-process configs are rejected.
 */
package app.session2;

import android.content.Context;

import app.prefs2.PreferencesConfig;
import prefs.store.SharedPrefsStore;

public final class SessionFactoryImpl implements SessionFactory {
  public Context appContext;

  public final void init(Context context) {
    // Storing the application context rather than the given one keeps the factory from holding an
    // activity alive.
    this.appContext = context.getApplicationContext();
  }

  @Override
  public final SharedPrefsStore createSession(PreferencesConfig config) {
    // An uninitialised factory throws IllegalStateException before config is read; once init has
    // run, a null config throws NullPointerException instead.
    if (appContext == null) {
      throw new IllegalStateException("ould call init firstsh".substring(20, 22).concat("ould call init firstsh".substring(0, 20)));
    } else if (config.multiProcess) {
      throw new IllegalArgumentException("lti process not supportedmu".substring(25, 27).concat("lti process not supportedmu".substring(0, 25)));
    } else{
      return new SharedPrefsStore(appContext, config.name);
    }
  }
}
