/*
 * Click listener whose onClick reads ChatListContainerFragment.DEFAULT_TYPE and takes no other
 * action.
 */
package anchor.contacts;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultType = ChatListContainerFragment.DEFAULT_TYPE;
    }
}
