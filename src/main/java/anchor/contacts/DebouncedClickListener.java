/*
 * Handles a click on an image view in ChatTabsFragment. It disables the view, posts a
 * ChatEvent.TypeChatEvent with the default chat screen type when the add button shows, then
 * re-enables the view after 600 ms.
 */
package anchor.contacts;

import android.view.View;
import android.widget.ImageView;

import app.attachment.ChatEvent;

import app.bus.EventBus;

import jalsazo.camvideo.live.lib_commons.constants.ChatScreenType;

public final class DebouncedClickListener implements View.OnClickListener {
    public final View view;
    public final ChatTabsFragment chatFragment;

    public DebouncedClickListener(ImageView view, ChatTabsFragment chatTabsFragment) {
        this.view = view;
        this.chatFragment = chatTabsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View target = this.view;
        target.setClickable(false);
        ChatTabsFragment chatTabsFragment = this.chatFragment;
        View addButton = chatTabsFragment.addButton;
        // getVisibility() == 0 means View.VISIBLE; if the add button is hidden or the pager
        // adapter is null, no event is posted, but the view is still locked for the delay.
        if (addButton != null && addButton.getVisibility() == 0 && chatTabsFragment.pagerAdapter != null) {
            EventBus eventBus = EventBus.instance;
            EventBus.post(new ChatEvent.TypeChatEvent(ChatScreenType.Default.INSTANCE));
        }
        // Allow clicking again after a short delay
        target.postDelayed(new ReenableClickRunnable(target), 600L);
    }
}
