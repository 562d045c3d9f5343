/*
 * Contract for a chat screen host that exposes screen state as a StateFlow, a tab count with
 * lookup by index, and lookups and fragment creation by ChatScreenType.
 */
package app.call12;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import anchor.contacts.ChatListContainerFragment;
import anchor.contacts.ChatListFragment2;
import anchor.contacts.ChatListFragment;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

import jalsazo.camvideo.live.lib_commons.constants.ChatScreenType;

public interface ChatScreenHost {

    StateFlow getScreenStateFlow();

    ChatListContainerFragment getTabInfo(int index);

    int getTabCount();

    ChatListFragment2 getScreenConfig(ChatScreenType chatScreenType);

    ChatListFragment getScreenState(ChatScreenType chatScreenType);

    /**
     * Returns the new Fragment paired with a callback that yields a Boolean when it is invoked.
     */
    Pair<Fragment, Function0<Boolean>> createScreenFragment(Bundle bundle, ChatScreenType chatScreenType);

}
