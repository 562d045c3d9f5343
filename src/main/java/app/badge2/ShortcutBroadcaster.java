/*
 * Delivers an Intent as an explicit broadcast to each receiver that the package manager resolves
 * for it, and throws ShortcutBadgeException when none match. sendBadgeIntent is the entry point:
 * from API level 26 it first tries a copy of the intent with a different action, and uses the
 * caller's intent only if that copy finds no receivers.
 */
package app.badge2;

import app.flags.StringAppender;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadgeException;

public final class ShortcutBroadcaster {
   public static void broadcastToReceivers(Context context, Intent intent) throws ShortcutBadgeException {
      List<ResolveInfo> queryBroadcastReceivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
      // A null result is turned into an empty list, so the no-receiver check below covers both
      // cases.
      if (queryBroadcastReceivers == null) {
         queryBroadcastReceivers = Collections.emptyList();
      }

      if (queryBroadcastReceivers.size() == 0) {
         StringBuilder message = new StringBuilder();
         // The exception text is assembled by StringAppender, then the intent's string form is
         // appended so the failure names the intent that could not be resolved.
         StringAppender.appendRotated("able to resolve intent: un", 24, 26, "able to resolve intent: un".substring(0, 24), message);
         message.append(intent.toString());
         throw new ShortcutBadgeException(message.toString());
      } else {
         Iterator<ResolveInfo> receivers = queryBroadcastReceivers.iterator();

         while(receivers.hasNext()) {
            ResolveInfo receiver = receivers.next();
            // Each receiver gets its own copy, so setting the package never changes the caller's
            // intent or a copy already sent.
            Intent targetedIntent = new Intent(intent);
            if (receiver != null) {
               targetedIntent.setPackage(receiver.resolvePackageName);
               context.sendBroadcast(targetedIntent);
            }
         }

      }
   }

   public static void sendBadgeIntent(Context context, Intent intent) throws ShortcutBadgeException {
      // Only from Build.VERSION_CODES.O is the action built from two substrings of one literal
      // tried; lower API levels go straight to the plain broadcast.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         Intent badgeIntent = new Intent(intent);
         String actionTail = ".leolin.shortcutbadger.BADGE_COUNT_UPDATEme".substring(0, 41);
         String actionHead = ".leolin.shortcutbadger.BADGE_COUNT_UPDATEme".substring(41, 43);
         badgeIntent.setAction(actionHead.concat(actionTail));

         try {
            broadcastToReceivers(context, badgeIntent);
            return;
         } catch (ShortcutBadgeException ignored) {
            // fall back to the original intent below
         }
      }

      // Reached on lower API levels, or when the rebuilt intent had no receivers; a failure here
      // propagates to the caller.
      broadcastToReceivers(context, intent);
   }
}
