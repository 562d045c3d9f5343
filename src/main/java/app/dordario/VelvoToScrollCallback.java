/*
 * Animation callback on a card's swipe view. When the animation finishes, it reports the card's
 * user through the adapter's onUserAction; the pause, step and repeat events do nothing.
 */
package app.dordario;

import app.ui.binding.ChatItemBaseBinding;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import com.opensource.svgaplayer.SVGACallback;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class VelvoToScrollCallback implements SVGACallback {
    public final ChatItemBaseBinding binding;
    public final VelvoToCardAdapter owner;

    public VelvoToScrollCallback(ChatItemBaseBinding binding, VelvoToCardAdapter owner) {
        this.binding = binding;
        this.owner = owner;
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStep() {
    }

    @Override
    public final void onFinished() {
        // Acts only when swipeAnimView's tag is TRUE; bindItem resets it to FALSE on each bind.
        if (((Boolean) binding.swipeAnimView.getTag()).booleanValue()) {
            Function2<String, UserInfo, Unit> onAction = this.owner.onUserAction;
            // The action key is assembled from two substrings of one literal and passed along with
            // the user read from cardContainer's tag.
            String tabKey = "llowfo".substring(0, 6 - 2 % 6);
            onAction.invoke(("llowfo".substring(6 - 2 % 6, 6).concat(tabKey)), (UserInfo) binding.cardContainer.getTag());
        }
    }

    @Override
    public final void onRepeat() {
    }
}
