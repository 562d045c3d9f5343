/*
 * Abstract binding base for a gift user layout that holds a MicGiftUserInfo and declares setters
 * for it and for an adapter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.gift4.MicGiftUserAdapter;
import jalsazo.camvideo.live.live.data.MicGiftUserInfo;

public abstract class MicGiftBaseBinding extends ViewDataBinding {

    public MicGiftUserInfo micGiftInfo;

    public abstract void setAdapter(MicGiftUserAdapter adapter);

    public abstract void setMicGiftInfo(MicGiftUserInfo info);

    /**
     * The view comes first here, but ViewDataBinding receives the component first.
     */
    public MicGiftBaseBinding(View view, int localFieldCount, Object component) {
        super(component, view, localFieldCount);
    }
}
