/*
 * Binds a web dialog. A container's visibility follows the room model's barVisible LiveData, and
 * the avatar and background click listeners come from a WebViewFragment. Two included bindings
 * receive both models. Setters set a dirty bit and request a rebind, while LiveData and include
 * changes arrive through onFieldChange and set their own bits. executeBindings snapshots the bits,
 * applies only the groups whose mask is hit, and then always flushes both includes. invalidateAll
 * and setLifecycleOwner are passed down so the includes rebind and observe with the same owner.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.coroutine.ThemeColorViewModel;
import app.coroutine.WebViewFragment;
import app.ui.listener.ClickDispatcher;
import app.ui3.MultiActionClickListener;

import jalsazo.camvideo.live.R;

public final class DialogWebBinding extends BrideWebBinding {

    /**
     * Include table for six mapped views: layout slot 0 includes R.layout.ocu into mapped index 5,
     * and layout slot 1 includes R.layout.ocx into index 4.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(6);

    static {
        // Each include tag is assembled at class load by reordering pieces of these strings.
        String ex1 = "tract_include_fragment_web_532516155ex";
        String ex2 = "tract_include_fragment_web_1300357040ex";
        includedLayouts.setIncludes(0,
                new String[]{
                        ex1.substring(36, 38).concat(ex1.substring(0, 36)),
                },
                new int[]{5},
                new int[]{R.layout.ocu});

        includedLayouts.setIncludes(1,
                new String[]{
                        ex2.substring(37, 39).concat(ex2.substring(0, 37))
                },
                new int[]{4},
                new int[]{R.layout.ocx});
    }

    public long dirtyFlags = -1L;

    public DialogWebBinding(View root, DataBindingComponent component) {
        // mapBindings yields six entries: 0 is the root LinearLayout, 1 a ConstraintLayout, 2 and
        // 3 ImageViews, 4 the ViewModelTextBinding include and 5 the WebViewBinding include.
        this(root, component, mapBindings(component, root, 6, includedLayouts, null));
    }

    private DialogWebBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (ConstraintLayout) bindings[1], (ImageView) bindings[3], (ImageView) bindings[2], (ViewModelTextBinding) bindings[4], (WebViewBinding) bindings[5]);
        container.setTag(null);
        avatar.setTag(null);
        background.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        ViewDataBinding includedHeader = this.header;
        if (includedHeader != null) {
            // Both includes are registered as contained so they rebind along with this binding.
            setContainedBinding(includedHeader);
        }
        ViewDataBinding includedUser = this.userBinding;
        if (includedUser != null) {
            setContainedBinding(includedUser);
        }
        root.setTag(R.id.dataBinding, this);
        // The first rebind uses bit 32, which covers every group, so the views reflect the initial
        // null models.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long currentDirty;
        synchronized (this) {
            currentDirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        boolean isShowLoading = false;
        int loadingVisibility = 0;
        MultiActionClickListener bgClickListener;
        ClickDispatcher avatarClickListener;
        WebViewFragment model = this.userModel;
        // Mask 40 is bit 8 (setUserModel) plus bit 32 (invalidateAll). With a null model both
        // listeners stay null, which clears them on the views below.
        if ((currentDirty & 40) != 0 && model != null) {
            bgClickListener = model.getEventHelper();
            avatarClickListener = model.getNavigator();
        } else {
            bgClickListener = null;
            avatarClickListener = null;
        }

        ThemeColorViewModel roomModel = this.roomModel;
        // Mask 49 is bit 1 (barVisible changed), bit 16 (setRoomModel) and bit 32. For example,
        // after only setRoomModel the dirty value is 16, and 16 & 49 = 16, so visibility is
        // recomputed.
        long isLoadingBit = currentDirty & 49;
        if (isLoadingBit != 0) {
            LiveData<Boolean> loadingFlag = null;
            if (roomModel != null) {
                loadingFlag = roomModel.barVisible;
            }
            // Registering slot 0 with the current LiveData, or with null, swaps the observer when
            // roomModel changes. Later value changes return through onFieldChange as slot 0 and
            // set bit 1.
            updateLiveDataRegistration(0, loadingFlag);
            Boolean loadingValue = loadingFlag != null ? loadingFlag.getValue() : null;
            // A null model, null LiveData or null value all count as not loading.
            isShowLoading = loadingValue == null ? false : loadingValue;
            if (isLoadingBit != 0) {
                currentDirty |= isShowLoading ? 128L : 64L;
            }
            // The container is gone unless loading is true.
            if (!isShowLoading) {
                // VISIBLE is used only when loading is true.
                loadingVisibility = View.GONE;
            }
        }

        if ((currentDirty & 49) != 0) {
            container.setVisibility(loadingVisibility);
        }

        // Both includes get the WebViewFragment as row item whenever bit 8 or 32 is set, even when
        // it is null.
        if ((currentDirty & 40) != 0) {
            avatar.setOnClickListener(avatarClickListener);
            background.setOnClickListener(bgClickListener);
            header.setRowItem(model);
            userBinding.setRowItem(model);
        }

        // Mask 48 is bit 16 plus bit 32, so a barVisible change (bit 1) alone does not resend
        // roomModel to the includes.
        if ((currentDirty & 48) != 0) {
            header.setViewModel(roomModel);
            userBinding.setViewModel(roomModel);
        }

        // Both includes are flushed on every pass, so their own changes apply even when no bit was
        // set here.
        executeBindingsOn(header);
        executeBindingsOn(userBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Pending when either include has work, not only this binding.
        if (header.hasPendingBindings()) return true;
        if (userBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone selects every group in executeBindings, since masks 40, 49 and 48 all
            // contain it.
            dirtyFlags = 32;
        }
        header.invalidateAll();
        userBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (20 == variableId) {
            setUserModel((WebViewFragment) value);
            return true;
        }
        if (34 == variableId) {
            setRoomModel((ThemeColorViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the barVisible LiveData, 1 the header include and 2 the web include. Only
        // field id 0 sets a bit (1, 2 or 4 respectively). Bits 2 and 4 keep hasPendingBindings
        // true, but no mask in executeBindings tests them.
        switch (localFieldId) {
            case 0: {
                LiveData flagObj = (LiveData) object;
                return onVisibilityFlagChanged(fieldId);
            }
            case 1: {
                ViewModelTextBinding headerObj = (ViewModelTextBinding) object;
                return onItemFlagChanged(fieldId);
            }
            case 2: {
                WebViewBinding webObj = (WebViewBinding) object;
                // Any other field id leaves the switch and returns false.
                if (fieldId != 0) break;
                synchronized (this) {
                    dirtyFlags |= 4;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Both includes need the owner so their LiveData registrations follow its lifecycle.
        header.setLifecycleOwner(owner);
        userBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void setUserModel(WebViewFragment model) {
        this.userModel = model;
        synchronized (this) {
            // Bit 8 drives the click listeners and row items through mask 40.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    /**
     * Handles the barVisible LiveData in slot 0. Field id 0 sets bit 1, so the next pass
     * recomputes the container's visibility.
     */
    public final boolean onVisibilityFlagChanged(int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setRoomModel(ThemeColorViewModel model) {
        this.roomModel = model;
        synchronized (this) {
            // Bit 16 drives visibility through mask 49 and the includes' view model through mask
            // 48.
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    /**
     * A header include change with field id 0 sets bit 2. Any other field id returns false.
     */
    public final boolean onItemFlagChanged(int flag) {
        if (flag != 0) return false;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }
}
