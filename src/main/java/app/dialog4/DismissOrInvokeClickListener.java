/*
 * Shared click listener whose behaviour depends on type. Type 0 dismisses a dialog belonging to an
 * activity. Any other type sends a user id to the header-item listener of a FansRankHeaderView.
 * Both payload and host are typed loosely and cast inside each branch, so a payload and host that
 * do not match the type throw ClassCastException on click.
 */
package app.dialog4;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import app.live.model2.UserListInfo;
import kotlin.jvm.functions.Function1;
import jalsazo.camvideo.live.live.view.FansRankHeaderView;

public final class DismissOrInvokeClickListener implements View.OnClickListener {
   /**
    * Chooses the branch in onClick: 0 means dismiss the dialog, and any other value means send the
    * user id.
    */
   public final int type;
   public final Object payload;
   public final KeyEvent.Callback host;

   public DismissOrInvokeClickListener(Object payload, KeyEvent.Callback host, int type) {
      this.type = type;
      this.payload = payload;
      this.host = host;
   }

   @Override
   public final void onClick(View v) {
      int type = this.type;
      KeyEvent.Callback host = this.host;
      Object payload = this.payload;

      switch(type) {
         // Type 0 expects an Activity payload and a dialog host. The dismiss is skipped once
         // the activity is finishing or destroyed.
         case 0:
            Activity activity = (Activity) payload;
            Dialog dialog = (Dialog) host;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
               dialog.dismiss();
            }
            break;

         // For every type other than 0, payload must be a UserListInfo and host a
         // FansRankHeaderView.
         default:
            UserListInfo userInfo = (UserListInfo) payload;
            FansRankHeaderView rankHeader = (FansRankHeaderView) host;
            int rankType = FansRankHeaderView.$stable;

            String userId = userInfo.getUserId();
            // A null user id, or a header with no listener set, makes the click do nothing.
            if (userId != null) {
               Function1 listener = rankHeader.onHeaderItemClickListener;
               if (listener != null) {
                  listener.invoke(userId);
               }
            }
            break;
      }
   }
}
