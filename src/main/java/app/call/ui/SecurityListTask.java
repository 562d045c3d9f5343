/*
 * Fetches the room's toolbox switch list. When the host mode switch is present and allowed, it
 * records that switch's state on the host and inserts a matching button into the caller's item
 * list. The coroutine suspends once on the fetch, resumes in case 1, and then handles the Result2.
 * The list passed in is changed in place, so the caller sees the new button. Failures add nothing
 * and are not logged.
 */
package app.call.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import app.config13.ResourceUtils;
import app.live.GetLiveToolboxVisibleEntryRsp;
import app.live.LiveToolboxSwitch;
import app.live.LiveToolboxSwitchType;
import app.live.model2.ButtonItem;
import app.logging.TagValidator;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import app.room.data.RoomApi;
import app.room.data.UserServiceHolder;
import app.text.SliceAppender;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import jalsazo.camvideo.live.R;

public final class SecurityListTask extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 before the fetch and 1 after it resumes; other values are rejected.
    */
   public int label;
   public final ChatFragment host;
   public final ArrayList<ButtonItem> items;

   public SecurityListTask(ChatFragment host, ArrayList<ButtonItem> items, Continuation<? super SecurityListTask> completion) {
      super(2, (Continuation) completion);
      this.host = host;
      this.items = items;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation)(new SecurityListTask(this.host, this.items, (Continuation) completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SecurityListTask) (Continuation) this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ChatFragment host = this.host;
      switch(this.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         RoomApi api = UserServiceHolder.getService();
         String roomName = host.viewModel.getRoomName();
         this.label = 1;
         // The label is set first, because the fetch may suspend and later resume this object into
         // case 1.
         result = api.fetchUserProfile(roomName, this);
         if (result == suspended) {
            return suspended;
         }
         break;
      case 1:
         ResultKt.throwOnFailure(result);
         break;
      default:
         String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
         String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
         throw new IllegalStateException(message);
      }

      Result2 response = (Result2)result;
      ArrayList<ButtonItem> items = this.items;
      if (response instanceof Success) {
         // Only a Success carries the switch list; any other response skips the loop.
         Iterator<LiveToolboxSwitch> iterator = ((GetLiveToolboxVisibleEntryRsp)((Success)response).value).getSwitch_list().iterator();
         while (iterator.hasNext()) {
            try {
               LiveToolboxSwitch toolboxSwitch = iterator.next();
               LiveToolboxSwitchType type = toolboxSwitch.getType();
               // A null type makes the enum switch throw a NullPointerException, which the catch
               // below handles.
               switch (type) {
                  case LIVE_TOOLBOX_SWITCH_TYPE_HOST_MODE:
                     // When host mode is not allowed, the switch is ignored and hostMode keeps its
                     // earlier value.
                     if (host.isHostModeAllowed()) {
                        host.hostMode = toolboxSwitch.getEnabled();
                        // The index is capped at 3. With 2 items the button is appended at index
                        // 2; with 5 items it is inserted at index 3, ahead of the fourth existing
                        // item.
                        int size = items.size();
                        int index = 3;
                        if (size <= 3) {
                           index = items.size();
                        }
                        String title = ResourceUtils.getString(R.string.sit);
                        ButtonItem item = new ButtonItem(title, 2);
                        // The icon follows the switch state: one icon when enabled, another when
                        // disabled.
                        item.setResId(toolboxSwitch.getEnabled() ? R.mipmap.lza : R.mipmap.lzd);
                        // Each host mode entry in the list adds one button, so duplicate entries
                        // add duplicate buttons.
                        items.add(index, item);
                     }
                     continue;
                  default:
                     continue;
               }
            } catch (Exception e) {
               String head = "s-logxh".substring(0, 5);
               String tag = "s-logxh".substring(5, 7).concat(head);
               StringBuilder builder = new StringBuilder();
               SliceAppender.appendSlice("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), builder);
               // Because the loop breaks after logging, switches after a failing one are not
               // processed.
               TagValidator.logException(builder, e, tag);
               break;
            }
         }
      }

      if (response instanceof Failure) {
         boolean cancelled = ((Failure)response).error instanceof CancellationException;
      }

      return Unit.INSTANCE;
   }
}
