/*
 * Handles a banner's action tap. It makes the stored view unclickable and runs the action
 * callback. When the banner's otherUid is non-null, it also passes that uid to the banner's
 * onClick. It then posts ActionClickReenableTask to make the view clickable again 600 ms later.
 */
package app.anim;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ActionClickListener implements View.OnClickListener {
     
    public final View view;
    
    public final Function0<Unit> cloudPeek;
    
    public final LevelUpBanner data;

    public ActionClickListener(View view, Function0<Unit> onAction, LevelUpBanner levelupbannerVar) {
        this.view = view;
        this.cloudPeek = onAction;
        this.data = levelupbannerVar;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.view.setClickable(false);
        this.cloudPeek.invoke();

        LevelUpBanner levelupbanner = this.data;
        String str  = levelupbanner.otherUid;

        if (str != null) {
            levelupbanner.onClick.invoke(str);
        }
        this.view.postDelayed(new ActionClickReenableTask(this.view), 600L);
    }

}
