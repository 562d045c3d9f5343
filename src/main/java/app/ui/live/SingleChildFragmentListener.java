/*
 * Watches a chat dialog's child back stack. After each change it posts a TypeChatEvent carrying a
 * LiveDialog of the dialog's chat type, but only when exactly one child fragment remains.
 */
package app.ui.live;

import androidx.fragment.app.FragmentManager;

import app.attachment.ChatEvent;

import app.bus.EventBus;

import jalsazo.camvideo.live.lib_commons.constants.ChatScreenType;

public final class SingleChildFragmentListener implements FragmentManager.OnBackStackChangedListener {
    public final ChatDialogFragment fragment;

    public SingleChildFragmentListener(ChatDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackStackChanged() {
        // This counts fragments in the child manager, not back-stack entries, so zero or two or
        // more fragments post nothing.
        if (this.fragment.getChildFragmentManager().getFragments().size() == 1) {
            EventBus.post(new ChatEvent.TypeChatEvent(new ChatScreenType.LiveDialog(this.fragment.getChatType())));
        }
    }
}
