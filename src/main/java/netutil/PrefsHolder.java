/*
 * Opens a SharedPreferences file once and keeps the handle in prefs. The name is the literal's
 * last two characters followed by its first thirty-nine.
 */
package netutil;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHolder {
   public final SharedPreferences prefs;

   /**
    * The preferences file is readable only by this app.
    */
   public PrefsHolder(Context context) {
      String head = "m.jalsazo.lib.raynet.biz.utils.TargetSpco".substring(0, 39);
      String name = "m.jalsazo.lib.raynet.biz.utils.TargetSpco".substring(39, 41).concat(head);
      this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
   }
}
