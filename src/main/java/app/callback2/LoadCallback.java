/*
 * Single-method callback that receives an AnchorListFragment.AudioProfileHolder.
 */
package app.callback2;

import app.json.dump.AnchorListFragment;

public interface LoadCallback {
   void onLoaded(AnchorListFragment.AudioProfileHolder holder);
}
