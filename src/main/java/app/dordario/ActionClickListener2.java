/*
 * Click handler for a card's action button. It blocks further clicks, passes a fixed action key
 * and the card position from the handler tag to the adapter's onAction callback, and posts
 * ActionReenableTask to restore clickability 600 ms later.
 */
package app.dordario;

import android.view.View;
import android.widget.TextView;

import app.ui.binding.ProfileHeaderBaseBinding;

public final class ActionClickListener2 implements View.OnClickListener {
    public final View view;
    public final UserCardAdapter2 adapter;
    public final ProfileHeaderBaseBinding holder;

    public ActionClickListener2(TextView textView, ProfileHeaderBaseBinding profileHeaderBaseBinding, UserCardAdapter2 userCardAdapter2) {
        this.view = textView;
        this.adapter = userCardAdapter2;
        this.holder = profileHeaderBaseBinding;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);
        // The position is read from the tag when the click happens, so it matches the last
        // bindItem for this holder.
        this.adapter.onAction.invoke("ipsk".substring(4 - 2 % 4, 4).concat("ipsk".substring(0, 4 - 2 % 4)), (Integer) this.holder.handler.getTag());
        view2.postDelayed(new ActionReenableTask(view2), 600L);
    }
}
