/*
 * Base list screen on one shared layout. After BaseActivity's onCreate inflates that layout and
 * binds the title, initViews wires a vertical recycler view with an empty view, the subclass's
 * empty message and the list title.
 */
package app.base5;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renvero.yapsdk.yap.widget.EmptyRecyclerView;

import jalsazo.camvideo.live.R;

public abstract class BaseListActivity extends BaseActivity {
   public TextView messageView;
   public EmptyRecyclerView recyclerView;
   /**
    * A null or empty message, or a missing message view, leaves the current text unchanged.
    */
   public final void showMessage( String message ) {
      if ( this.messageView != null && !TextUtils.isEmpty( message ) ) {
         this.messageView.setText( message );
      }
   }
   /**
    * String resource id shown in the empty view when the list has no rows.
    */
   public abstract int getEmptyMessageRes();
   public void initViews() {
      this.recyclerView = ( EmptyRecyclerView ) this.findViewById( R.id.hnz );
      View emptyView = this.findViewById( R.id.h7j );
      ( ( TextView ) this.findViewById( R.id.h4i ) ).setText( this.getEmptyMessageRes() );
      this.messageView = ( TextView ) this.findViewById( R.id.ipb );
      TextView titleView = this.titleView;
      if ( titleView != null ) {
         titleView.setText( R.string.rs_ );
      }
      // Orientation 1 is vertical, with no reversed layout.
      LinearLayoutManager layoutManager = new LinearLayoutManager( this, 1, false );
      this.recyclerView.setLayoutManager( layoutManager );
      this.recyclerView.setEmptyView( emptyView );
   }
   @Override
   public void onCreate( Bundle savedInstanceState ) {
      // super must run first because it sets the layout and the titleView that initViews reads.
      super.onCreate( savedInstanceState );
      this.initViews();
   }
   @Override
   public final int getLayoutId() {
      return R.layout.lk2;
   }
}
