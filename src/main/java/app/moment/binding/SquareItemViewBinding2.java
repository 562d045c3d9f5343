/*
 * Binds one square feed item to a SquareItemView variable. A twenty-slot bindings array is filled
 * from tagged views, ten included layouts and three views found by id, then passed to the parent
 * binding. setItem and observed changes set bits in dirtyFlags. executeBindings snapshots and
 * clears those bits and reads the item's live MomentData, registering both the data and its
 * LiveData for change tracking. It then writes the level icon, call state, nickname, text and
 * comment count, hands the item to every include, and runs each include's pending bindings.
 * Lifecycle owner, invalidation and pending checks fan out to the same ten includes.
 */
package app.moment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import app.analytics.NumberFormatter;
import app.binding.BindingAdapters;
import app.config13.LevelConfigHelper;
import app.livedata.SafeLiveData;
import app.strings.StringDecoder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.ViewUtils;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.data.model.moment.MomentData;
import jalsazo.camvideo.live.data.model.moment.RichText;
import jalsazo.camvideo.live.data.model.user.UserInfo;
import jalsazo.camvideo.live.square.view.SquareItemView;

public final class SquareItemViewBinding2 extends SquareItemViewBinding {
    
    /**
     * Twenty is the slot count passed to mapBindings; slots 1 to 5 are tagged views in the item
     * layout itself.
     */
    public static final ViewDataBinding.IncludedLayouts layoutIncludes = new ViewDataBinding.IncludedLayouts(20);
    
    public static final SparseIntArray viewIdIndexes;
    
    /**
     * For field id 0, local field n sets bit 1 << n, so 0x1 through 0x800 cover local fields 0 to
     * 11, with 0x10 for the MomentData at local field 4. Field id 3 on that data sets 0x2000, a
     * new item sets 0x1000, and full invalidation sets 0x4000. The word starts at -1 until the
     * constructor's invalidateAll sets 0x4000.
     */
    public long dirtyFlags = -1L;

    static {
        // mapBindings matches the result of StringDecoder.decode for each tag, not the literal as
        // written.
        String[] layouts = new String[]{StringDecoder.decode("tract_include_item_square_view_784036868e"+"x")
                , StringDecoder.decode("tract_include_item_square_view_619028837e"+"x")
                , StringDecoder.decode("tract_include_item_square_view_1271675046"+"ex")
                , StringDecoder.decode("tract_include_item_square_view_1568520655"+"ex")
                , StringDecoder.decode("tract_include_item_square_view_1152110456"+"ex")
                , StringDecoder.decode("tract_include_item_square_view_653794567e"+"x")
                , StringDecoder.decode("tract_include_item_square_view_1880057583"+"ex")
                , StringDecoder.decode("tract_include_item_square_view_533987616e"+"x")
        };
        // The eight includes inside the root (slot 0) fill slots 7 to 14, pairing each tag with
        // the layout at the same position.
        layoutIncludes.setIncludes(0
                , layouts
                , new int[]{7, 8, 9, 10, 11, 12, 13, 14}
                , new int[]{R.layout.ojo
                        , R.layout.oji
                        , R.layout.ojb
                        , R.layout.oje
                        , R.layout.oja
                        , R.layout.ojj
                        , R.layout.ojk
                        , R.layout.ojl
                });
        String[] layouts1 = new String[]{StringDecoder.decode("tract_include_item_square_view_1392812230"+"ex")
                , StringDecoder.decode("tract_include_item_square_view_1515394359"+"ex")
        };
        // The two includes inside the view at slot 6, which the parent receives as a LinearLayout,
        // fill slots 15 and 16.
        layoutIncludes.setIncludes(6
                , layouts1
                , new int[]{15, 16}
                , new int[]{R.layout.ojg, R.layout.ojh});
        // Views found only by id fill slots 17 to 19.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.hau, 17);
        viewIdIndexes.put(R.id.h0b, 18);
        viewIdIndexes.put(R.id.kg5, 19);
    }
    
    public SquareItemViewBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 20, layoutIncludes, viewIdIndexes));
    }

    private SquareItemViewBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the parent constructor's order, so slots are passed out of numeric
        // order; swapping two of them would cast a view to the wrong type.
        super(bindingComponent
                , view
                , (BaseSquareDetailBinding) bindings[12]
                , (View) bindings[19]
                , (BaseSquareTextItemBinding) bindings[16]
                , (BaseSquareCountBinding) bindings[9]
                , (BaseSquareAvatarImageBinding) bindings[8]
                , (ImageView) bindings[3]
                , (BaseSquareLabelBinding) bindings[13]
                , (ImageView) bindings[1]
                , (BaseLottieSquareBinding) bindings[15]
                , (LottieAnimationView) bindings[17]
                , (BaseSquareItemBinding) bindings[11]
                , (SquareItemBaseBinding) bindings[7]
                , (LinearLayout) bindings[6]
                , (BaseSquareAvatarBinding) bindings[10]
                , (ImageView) bindings[18]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (BaseSquareTitleBinding) bindings[14]);
        // Every include is registered as a child binding, so rebinding and the lifecycle owner
        // reach it.
        if (this.itemHeader != null) {
            setContainedBinding(this.itemHeader);
        }
        if (this.itemFooter != null) {
            setContainedBinding(this.itemFooter);
        }
        if (this.itemStats != null) {
            setContainedBinding(this.itemStats);
        }
        if (this.itemMedia != null) {
            setContainedBinding(this.itemMedia);
        }
        this.itemCover.setTag((Object) null);
        if (this.itemTags != null) {
            setContainedBinding(this.itemTags);
        }
        this.itemShare.setTag((Object) null);
        if (this.itemFooterBinding != null) {
            setContainedBinding(this.itemFooterBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        if (this.itemActions != null) {
            setContainedBinding(this.itemActions);
        }
        if (this.itemAvatarView != null) {
            setContainedBinding(this.itemAvatarView);
        }
        this.itemContainer.setTag((Object) null);
        if (this.itemLike != null) {
            setContainedBinding(this.itemLike);
        }
        this.itemName.setTag((Object) null);
        this.itemTime.setTag((Object) null);
        this.itemText.setTag((Object) null);
        if (this.itemUser != null) {
            setContainedBinding(this.itemUser);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // The word is read and cleared under the lock, so a change made during this pass sets bits
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SquareItemView item = this.item;
        // 0x7110 covers invalidation, a new item, MomentData field 3, the LiveData and the
        // MomentData itself; any of these means the item's data must be read again.
        final long n = dirtyFlags & 0x7110L;
        // Defaults apply when the item, its data, its user or its text is absent: level 0, not an
        // anchor, not callable, null strings and a count of 0. The views are then written with
        // these values rather than left as they were.
        int level = 0;
        int callable = 0;
        int anchor = 0;
        String name = null;
        String plainText = null;
        long n2 = 0L;
        if (n != 0L) {
            SafeLiveData<MomentData> itemItemLive;
            if (item != null) {
                itemItemLive = item.getItemLive();
            }
            else {
                itemItemLive = null;
            }
            // Registers the LiveData as local field 8, observed once a lifecycle owner is set, so
            // a new value sets 0x100 through onChangeItemLive. Passing null drops any earlier
            // registration.
            this.updateLiveDataRegistration(8, itemItemLive);
            MomentData value = null;
            if (itemItemLive != null) {
                value = itemItemLive.getValue();
            }
            // The current MomentData becomes local field 4, so its changes arrive as 0x10 or, for
            // field id 3, 0x2000.
            this.updateRegistration(4, value);
            // 0x5110 is 0x7110 without 0x2000, so a change to MomentData field 3 alone skips this
            // block. For example, a word of 0x2000 gives n = 0x2000: the data is re-read, but only
            // the comment count below is rewritten.
            if ((dirtyFlags & 0x5110L) != 0x0L) {
                UserInfo userInfo = null;
                RichText richText = null;
                if (value != null) {
                    callable = (value.isCallable() ? 1 : 0);
                    userInfo = value.getUserInfo();
                    richText = value.getText();
                }
                if (userInfo != null) {
                    anchor = (userInfo.isAnchor() ? 1 : 0);
                    level = userInfo.getLevel();
                    name = userInfo.getNickname();
                }
                if (richText != null) {
                    plainText = richText.getPlain();
                }
            }
            if (value != null) {
                n2 = value.getCommentCount();
            }
        }
        // the item variable itself changed: hand it to every included layout
        if ((dirtyFlags & 0x5000L) != 0x0L) {
            this.itemHeader.setItem(item);
            this.itemFooter.setItem(item);
            this.itemStats.setItem(item);
            this.itemMedia.setItem(item);
            this.itemTags.setItem(item);
            this.itemFooterBinding.setItem(item);
            this.itemActions.setItem(item);
            this.itemAvatarView.setItemView(item);
            this.itemLike.setItem(item);
            this.itemUser.setItem(item);
        }
        if ((dirtyFlags & 0x5110L) != 0x0L) {
            final ImageView itemCover = this.itemCover;
            // The level icon is loaded from both the level and the anchor flag; with no user these
            // stay 0 and false.
            ViewUtils.setVisible(itemCover);
            LevelConfigHelper.loadLevelIcon(level, itemCover, anchor != 0);
            // The activated state of the view in itemShare follows isCallable.
            BindingAdapters.setActivated(this.itemShare, callable != 0);
            TextViewBindingAdapter.setText(this.itemName, name);
            TextViewBindingAdapter.setText(this.itemText, plainText);
        }
        if (n != 0x0L) {
            // The comment count is formatted into the view held in itemTime on every pass where n
            // is set, including the case where only field 3 changed.
            this.itemTime.setText(NumberFormatter.formatCount(Long.valueOf(n2)));
        }
        // Includes run on every pass, even when none of this binding's own bits were set.
        executeBindingsOn(this.itemAvatarView);
        executeBindingsOn(this.itemMedia);
        executeBindingsOn(this.itemStats);
        executeBindingsOn(this.itemLike);
        executeBindingsOn(this.itemActions);
        executeBindingsOn(this.itemHeader);
        executeBindingsOn(this.itemTags);
        executeBindingsOn(this.itemUser);
        executeBindingsOn(this.itemFooterBinding);
        executeBindingsOn(this.itemFooter);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Own bits are checked first, then each include in order, stopping at the first one with
        // pending work.
        if (this.itemAvatarView.hasPendingBindings()) {
            return true;
        }
        if (this.itemMedia.hasPendingBindings()) {
            return true;
        }
        if (this.itemStats.hasPendingBindings()) {
            return true;
        }
        if (this.itemLike.hasPendingBindings()) {
            return true;
        }
        if (this.itemActions.hasPendingBindings()) {
            return true;
        }
        if (this.itemHeader.hasPendingBindings()) {
            return true;
        }
        if (this.itemTags.hasPendingBindings()) {
            return true;
        }
        if (this.itemUser.hasPendingBindings()) {
            return true;
        }
        if (this.itemFooterBinding.hasPendingBindings()) {
            return true;
        }
        if (this.itemFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16384 is 0x4000. Assigning it drops every other bit, and this is harmless because
            // each mask in executeBindings already contains 0x4000.
            this.dirtyFlags = 16384L;
        }
        this.itemAvatarView.invalidateAll();
        this.itemMedia.invalidateAll();
        this.itemStats.invalidateAll();
        this.itemLike.invalidateAll();
        this.itemActions.invalidateAll();
        this.itemHeader.invalidateAll();
        this.itemTags.invalidateAll();
        this.itemUser.invalidateAll();
        this.itemFooterBinding.invalidateAll();
        this.itemFooter.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only variable id 20, the item, is handled; any other id returns false.
        if (20 != n) {
            return false;
        }
        this.setItem((SquareItemView)o);
        return true;
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 10 route to the handlers below, and field 11 is handled inline. A true
        // result makes the library schedule a rebind; unknown local ids return false.
        switch (localFieldId) {
            case 0 : {
                return onChangeItemVisible(fieldId);
            }
            case 1 : {
                return onChangeItemRead(fieldId);
            }
            case 2 : {
                return onChangeItemTitle(fieldId);
            }
            case 3 : {
                return onChangeItemTime(fieldId);
            }
            case 4 : {
                return onChangeItemData(fieldId);
            }
            case 5 : {
                return onChangeItemAuthor(fieldId);
            }
            case 6 : {
                return onChangeItemMedia(fieldId);
            }
            case 7 : {
                return onChangeItemCover(fieldId);
            }
            case 8 : {
                return onChangeItemLive(fieldId);
            }
            case 9 : {
                return onChangeItemCount(fieldId);
            }
            case 10 : {
                return onChangeItemStatus(fieldId);
            }
            case 11 : {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemAvatarView.setLifecycleOwner(lifecycleOwner);
        this.itemMedia.setLifecycleOwner(lifecycleOwner);
        this.itemStats.setLifecycleOwner(lifecycleOwner);
        this.itemLike.setLifecycleOwner(lifecycleOwner);
        this.itemActions.setLifecycleOwner(lifecycleOwner);
        this.itemHeader.setLifecycleOwner(lifecycleOwner);
        this.itemTags.setLifecycleOwner(lifecycleOwner);
        this.itemUser.setLifecycleOwner(lifecycleOwner);
        this.itemFooterBinding.setLifecycleOwner(lifecycleOwner);
        this.itemFooter.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final void setItem(final SquareItemView mItem) {
        this.item = mItem;
        synchronized (this) {
            // 0x1000 is inside both 0x7110 and 0x5000, so the next pass re-reads the data and
            // hands the new item to every include.
            this.dirtyFlags |= 0x1000L;
        }
        // Lets observers of variable 20 on this binding react to the new item.
        notifyPropertyChanged(20);
        requestRebind();
    }
    
    /**
     * Bits such as 0x1 that fall outside 0x7110 still cause a rebind, but during it only the
     * includes are re-run; none of this binding's own views change.
     */
    public final boolean onChangeItemVisible(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    public final boolean onChangeItemRead(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    public final boolean onChangeItemTitle(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    
    public final boolean onChangeItemTime(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    
    public final boolean onChangeItemAuthor(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    
    public final boolean onChangeItemMedia(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    
    public final boolean onChangeItemCover(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    
    public final boolean onChangeItemLive(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    
    public final boolean onChangeItemCount(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    
    public final boolean onChangeItemStatus(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    
    public final boolean onChangeItemData(final int n) {
        // Field id 0 means the MomentData changed as a whole and sets 0x10, which refreshes every
        // derived view. Field id 3 sets 0x2000, which refreshes only the comment count. Other ids
        // are ignored.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 3: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
    }
}
