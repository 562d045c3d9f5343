/*
 * Application subclass that, on creation, stores the application context in a static field for
 * code that has no Context of its own. It then hands a name assembled from swapped substrings of
 * literals to FieldAppender.append.
 */
package app.core4;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import app.config13.Logger;
import app.dispatch.FieldAppender;

public final class AppContext extends Application {
  /**
   * Stays null until onCreate runs, which is why readers such as DeviceInfoReporter check it for
   * null.
   */
  public static Application application;
  public static final Handler mainHandler = new Handler(Looper.getMainLooper());

  @Override
  public final void onCreate() {
    super.onCreate();
    AppContext.application = (Application) this.getApplicationContext();

    String tag = Logger.logTag;
    String head = "mmonApplicationCo".substring(0, 15);
    String appName = "mmonApplicationCo".substring(15, 17).concat(head);
    FieldAppender.append("Createon", 6, 8, "Createon".substring(0, 6), appName);
  }
}
