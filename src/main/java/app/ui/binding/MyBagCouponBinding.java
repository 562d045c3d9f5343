/*
 * Binds a coupon row in a bag list: a CouponInfo supplies the name and validity times, and a
 * CouponItemModel supplies click handling and the selectable state, and three included child
 * bindings receive both objects. Setters and child-change callbacks OR bits into mDirtyFlags under
 * the binding's lock and request a rebind. executeBindings then takes and clears those bits in one
 * step and refreshes only the views whose mask matches. invalidateAll marks everything stale and
 * is called from the constructor, so the first pass binds every view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.binding.ViewBindingAdapter;
import app.binding.ViewClickHandler;
import app.coupon.CouponClickListener;
import app.coupon.CouponItemModel;
import app.coupon.DismissClickListener;
import app.decoder.StringDecoder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import dates.ArrayPrinter;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.repository.repo.coupon.CouponInfo;
import strings.TextConcat;

public final class MyBagCouponBinding extends BagBaseBinding {

    /**
     * Describes the child layouts included under the root view and the binding slots they fill; it
     * is built once in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final ConstraintLayout mboundView0;
    /**
     * Bit map of stale inputs: 1, 2 and 4 mark the three child bindings, 8 the CouponInfo, 16 the
     * CouponItemModel and 32 a full invalidation. It starts as all ones until the constructor's
     * invalidateAll replaces it with 32.
     */
    public long mDirtyFlags = -1L;

    public MyBagCouponBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings fills a seven-slot array from the view tree: 0 the root layout, 1 the title
        // text, 2 the image, 3 the time text, and 4 to 6 the included bindings.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, MyBagCouponBinding.sIncludes, null));
    }

    private MyBagCouponBinding(View view, DataBindingComponent bindingComponent, Object[] objArr) {
        super(bindingComponent, view, (CouponNameBinding) objArr[5], (ImageView) objArr[2], (TextView) objArr[1],
                (CouponTitleBinding) objArr[4], (CouponItemBinding) objArr[6], (TextView) objArr[3]);
        ViewDataBinding nameBinding = (CouponNameBinding) this.avatarLayout;
        if (nameBinding != null) {
            // Registered children route their rebind requests through this binding instead of
            // scheduling their own.
            setContainedBinding(nameBinding);
        }
        // Clears the view tags that mapBindings used to locate these views.
        imageView.setTag(null);
        ((TextView) titleView).setTag(null);
        ViewDataBinding titleBinding = (CouponTitleBinding) this.contentBinding;
        if (titleBinding != null) {
            setContainedBinding(titleBinding);
        }
        mboundView0 = (ConstraintLayout) objArr[0];
        mboundView0.setTag(null);
        ViewDataBinding itemBinding = (CouponItemBinding) this.extraBinding;
        if (itemBinding != null) {
            setContainedBinding(itemBinding);
        }
        ((TextView) stateView).setTag(null);
        // Lets this binding be found again from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Called for the CouponNameBinding child in local slot 0. Only a whole-object change (fieldId
     * 0) sets bit 1; any other property id returns false and triggers nothing.
     */
    public final boolean onChangeCouponFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for the CouponTitleBinding child, setting bit 2.
     */
    public final boolean onChangeSelectedFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Routes by registration slot: 0 is the name child, 1 the title child and 2 the item child
        // (bit 4, handled inline); unknown slots return false. None of these three bits is in any
        // mask that executeBindings tests, so they only keep hasPendingBindings true until the
        // next pass, and the children refresh themselves through executeBindingsOn.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                CouponTitleBinding titleBinding = (CouponTitleBinding) obj;
                return onChangeSelectedFlag(fieldId);
            }
            if (localFieldId == 2) {
                CouponItemBinding itemBinding = (CouponItemBinding) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
        } else {
            CouponNameBinding nameBinding = (CouponNameBinding) obj;
            return onChangeCouponFlag(fieldId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so their lifecycle-aware observations follow this
        // binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        ((CouponTitleBinding) contentBinding).setLifecycleOwner(lifecycleOwner);
        ((CouponNameBinding) avatarLayout).setLifecycleOwner(lifecycleOwner);
        ((CouponItemBinding) extraBinding).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and resetting under the lock means a change that arrives mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CouponInfo couponInfo = (CouponInfo) this.bagBinding;
        CouponItemModel couponItemModel = (CouponItemModel) this.tagBinding;
        int iconRes = 0;
        int enabled;
        int titleColor;
        int selected;
        int timeColor;
        ViewClickHandler rootClickHandler;
        String couponName;
        String timeRange;
        ViewClickHandler iconClickHandler;
        // 0x38 covers the CouponInfo, the view model and a full invalidation; any of these
        // recomputes the root click handler and the time range, because both depend on the pair.
        if ((dirtyFlags & 0x38L) != 0L) {
            long createTime;
            long expireTime;
            if (couponInfo != null) {
                createTime = couponInfo.getCreateTime();
                expireTime = couponInfo.getExpireTime();
            } else {
                // A null CouponInfo gives times of 0, which are still formatted whenever a model
                // is present.
                createTime = 0L;
                expireTime = 0L;
            }
            if (couponItemModel != null) {
                CouponClickListener clickListener = new CouponClickListener(couponItemModel, couponInfo);
                rootClickHandler = new ViewClickHandler(clickListener);
            } else {
                rootClickHandler = null;
            }
            if (couponItemModel != null) {
                long millis = 1000;
                // The pattern is rebuilt by moving the literal's last two characters ahead of its
                // first fourteen, which gives yyyy.MM.dd HH:mm.
                String startPart = "yy.MM.dd HH:mmyy".substring(0, 14);
                String startPattern = "yy.MM.dd HH:mmyy".substring(14, 16).concat(startPart);
                // Stored times are in seconds and are scaled to milliseconds, so a createTime of
                // 60 becomes 60000 before formatting.
                String startText = ArrayPrinter.getStringDate(createTime * millis,
                        new SimpleDateFormat(startPattern, Locale.getDefault()));
                String endPart = "yy.MM.dd HH:mmyy".substring(0, 14);
                String endPattern = "yy.MM.dd HH:mmyy".substring(14, 16).concat(endPart);
                // The start and end strings are joined around '-'. With no model the range stays
                // null even when a CouponInfo exists, so the time text is cleared.
                timeRange = TextConcat.wrap(startText, '-',
                        ArrayPrinter.getStringDate(millis * expireTime, new SimpleDateFormat(endPattern, Locale.getDefault())));
            } else {
                timeRange = null;
            }
            // The name is read only when the CouponInfo or a full invalidation is pending (mask
            // 0x28).
            couponName = (dirtyFlags & 0x28L) != 0L && couponInfo != null ? couponInfo.getCouponName() : null;
            long modelDirty = dirtyFlags & 0x30L;
            // 0x30 covers the model or a full invalidation. The selectable flag then drives the
            // icon, both text colors and the root's enabled and selected state.
            if (modelDirty != 0L) {
                int selectedFlag = 0;
                int selectedIcon;
                if (couponItemModel != null) {
                    DismissClickListener dismissListener = new DismissClickListener(couponItemModel);
                    iconClickHandler = new ViewClickHandler(dismissListener);
                    // Example: selectable true gives icon mkm, color cv4 for the time text and clw
                    // for the title, and a root that is both enabled and selected. False gives
                    // mkp, csa for both texts, and a root that is neither enabled nor selected.
                    selectedFlag = couponItemModel.selectable ? 1 : 0;
                    selectedIcon = selectedFlag != 0 ? R.mipmap.mkm : R.mipmap.mkp;
                    enabled = selectedFlag;
                } else {
                    // Without a model the icon resource is 0 and there is no dismiss handler, but
                    // both texts still get the csa color below.
                    enabled = 0;
                    selectedIcon = 0;
                    iconClickHandler = null;
                }
                if (modelDirty != 0L) {
                    dirtyFlags |= selectedFlag != 0 ? 640L : 320L;
                }
                TextView timeView = (TextView) this.stateView;
                timeColor = selectedFlag != 0 ? ViewDataBinding.getColorFromResource(timeView, R.color.cv4)
                        : ViewDataBinding.getColorFromResource(timeView, R.color.csa);
                titleColor = selectedFlag != 0 ? ViewDataBinding.getColorFromResource((TextView) titleView, R.color.clw)
                        : ViewDataBinding.getColorFromResource((TextView) titleView, R.color.csa);
                selected = selectedFlag;
                iconRes = selectedIcon;
            } else {
                enabled = 0;
                titleColor = 0;
                selected = 0;
                timeColor = 0;
                iconClickHandler = null;
            }
        } else {
            enabled = 0;
            titleColor = 0;
            selected = 0;
            timeColor = 0;
            rootClickHandler = null;
            couponName = null;
            timeRange = null;
            iconClickHandler = null;
        }
        // Applies the model-driven state; the children receive the model even when it is null.
        if ((0x30L & dirtyFlags) != 0L) {
            ((CouponNameBinding) avatarLayout).setSelection(couponItemModel);
            ViewBindingAdapter.setImageRes(imageView, iconRes);
            ViewBindingAdapter.setOnClick(imageView, iconClickHandler);
            ((TextView) titleView).setTextColor(titleColor);
            ((CouponTitleBinding) contentBinding).setSelection(couponItemModel);
            mboundView0.setEnabled(enabled != 0);
            mboundView0.setSelected(selected != 0);
            ((CouponItemBinding) extraBinding).setViewModel(couponItemModel);
            ((TextView) this.stateView).setTextColor(timeColor);
        }
        // Applies the CouponInfo-driven values to the title and to the children.
        if ((0x28L & dirtyFlags) != 0L) {
            ((CouponNameBinding) avatarLayout).setCoupon(couponInfo);
            TextViewBindingAdapter.setText((TextView) titleView, couponName);
            ((CouponTitleBinding) contentBinding).setCoupon(couponInfo);
            ((CouponItemBinding) extraBinding).setCouponInfo(couponInfo);
        }
        // Reuses the 0x38 mask because the root click handler and the time range depend on both
        // inputs.
        if ((dirtyFlags & 0x38L) != 0L) {
            ViewBindingAdapter.setOnClick(mboundView0, rootClickHandler);
            TextViewBindingAdapter.setText((TextView) this.stateView, timeRange);
        }
        // The children run their own pending bindings after the parent has pushed its values into
        // them.
        executeBindingsOn(((CouponTitleBinding) contentBinding));
        executeBindingsOn(((CouponNameBinding) avatarLayout));
        executeBindingsOn(((CouponItemBinding) extraBinding));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 32 alone is enough, because every mask in
            // executeBindings includes it.
            this.mDirtyFlags = 32L;
        }
        ((CouponTitleBinding) contentBinding).invalidateAll();
        ((CouponNameBinding) avatarLayout).invalidateAll();
        ((CouponItemBinding) extraBinding).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Variable 10 is the CouponInfo (bit 8) and variable 1 goes through setViewModel (bit 16).
        // Any other id returns false, so the caller knows it was not handled.
        if (10 == variableId) {
            this.bagBinding = (CouponInfo) obj;
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(10);
            requestRebind();
            return true;
        }
        if (1 != variableId) {
            return false;
        }
        setViewModel((CouponItemModel) obj);
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or any child still has stale bits.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (((CouponTitleBinding) contentBinding).hasPendingBindings()) {
            return true;
        }
        if (((CouponNameBinding) avatarLayout).hasPendingBindings()) {
            return true;
        }
        if (((CouponItemBinding) extraBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    static {
        // Include tags for the three children. Index 0 places them under the root, where they fill
        // slots 4, 5 and 6 with the listed layouts in that order.
        String[] strArr = new String[3];
        strArr[0] = StringDecoder.decode("tract_include_item_my_bag_coupon_1910982801ex");
        strArr[1] = StringDecoder.decode("tract_include_item_my_bag_coupon_864411996ex");
        strArr[2] = StringDecoder.decode("tract_include_item_my_bag_coupon_1902354822ex");
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        MyBagCouponBinding.sIncludes.setIncludes(0, strArr, new int[]{4, 5, 6}, new int[]{R.layout.okh, R.layout.oke, R.layout.okg});
    }

    public final void setViewModel(CouponItemModel tagBinding) {
        // Bit 16 selects both the 0x30 and the 0x38 paths, so the icon, colors, click handlers and
        // time range are all refreshed on the next pass.
        this.tagBinding = tagBinding;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
