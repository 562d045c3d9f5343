/*
 * Tracks background tasks by integer id and cancels them when the owner is done. executeTask
 * replaces any unfinished task with the same id, then starts a new CallbackTask that reports back
 * to this presenter. onAction logs, then cancels still-running tasks that were created with flag
 * set.
 */
package app.base5;

import app.flags.StringAppender;

import android.os.AsyncTask;

import app.device6.AppLogger;
import app.device6.TaskRunner2;
import app.secure.ActionCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class BasePresenter implements ActionCallback, TaskRunner2.CallbackTask.Listener {
   /**
    * Keyed by the boxed task id; an entry stays after its task finishes until the same id is
    * started again.
    */
   public final HashMap tasks;
   public final AppLogger.LogTag logger;
   public BasePresenter() {
      // the tag literal is stored rotated; its tail is moved back to the front
      String head = "stractBasePresenterAb".substring( 0, 19 );
      String tag = "stractBasePresenterAb".substring( 19, 21 ).concat( head );
      this.logger = new AppLogger.LogTag( tag );
      this.tasks = new HashMap<>();
   }
   @Override
   public void onAction() {
      StringBuilder builder = new StringBuilder();
      StringAppender.appendRotated( "Destroy :on", 9, 11, "Destroy :on".substring( 0, 9 ), builder );
      String message = builder.append( this ).toString();
      AppLogger.debug( this.logger, message );
      for ( Map.Entry entry : ( Set<Map.Entry> ) this.tasks.entrySet() ) {
         TaskRunner2.CallbackTask task = ( TaskRunner2.CallbackTask ) entry.getValue();
         // Tasks started with flag false keep running, and no entries are removed here.
         if ( task != null && task.getStatus() != AsyncTask.Status.FINISHED && task.flag ) {
            task.cancel( true );
         }
      }
   }
   public final void executeTask( int id, boolean flag ) {
      HashMap map = this.tasks;
      if ( map.containsKey( id ) ) {
         AsyncTask running = ( TaskRunner2.CallbackTask ) map.get( id );
         // cancel(true) may interrupt a running task; a finished task is left alone and its entry
         // is overwritten by the put below.
         if ( running != null && running.getStatus() != AsyncTask.Status.FINISHED ) {
            running.cancel( true );
            map.remove( Integer.valueOf( id ) );
         }
      }
      TaskRunner2.BaseTask task = new TaskRunner2.CallbackTask( id, flag, this );
      map.put( id, task );
      task.executeOnPool();
   }
}
