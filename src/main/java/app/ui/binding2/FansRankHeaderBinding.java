/*
 * Wires a profile-style header into ProfileCardBinding: fourteen included layouts,
 * ConstraintLayout containers at slots 1 to 3 and twenty-three views found by id. It binds no
 * values of its own. The static block tells mapBindings which include sits in which container and
 * which view id fills which slot. The constructor casts each slot to the type ProfileCardBinding
 * expects and attaches every included binding as a child. From then on the class only fans work
 * out: executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner walk the fourteen
 * children in one fixed order, while onFieldChange turns a change from child slot n into dirty bit
 * 2^n.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import strings.StringDecoder;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

@SuppressWarnings("ALL")
public final class FansRankHeaderBinding extends ProfileCardBinding {

    /**
     * 41 slots. Slots 1 to 3 are the ConstraintLayouts that parent some of the includes, as
     * registered by setIncludes with indexes 1 to 3 below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(41);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit n (value 2^n), for n from 0 to 13, records a change from local child slot n; bit 14
     * (16384) records invalidateAll.
     */
    public long mDirtyFlags;

    public FansRankHeaderBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 41,
                sIncludes, sViewsWithIds));
    }

    private FansRankHeaderBinding(View view, DataBindingComponent component, Object[] objects) {
        // Each objects index must match the slot registered in the static block: included layouts
        // at 4 to 17, plain id views at 18 to 40, and the root at 0.
        super(component, view,
                (IconBinding2) objects[4],
                (ThumbBindingBase) objects[9],
                (IconBindingBase) objects[15],
                (ConstraintLayout) objects[1],
                (ConstraintLayout) objects[2],
                (ConstraintLayout) objects[3],
                (AvatarImageView) objects[18],
                (AvatarBindingBase) objects[10],
                (AvatarImageView) objects[24],
                (ImageView) objects[19],
                (BadgeBindingBase) objects[12],
                (ImageView) objects[27],
                (ImageBindingBase) objects[6],
                (PhotoBindingBase) objects[11],
                (ImageView) objects[26],
                (ConstraintLayout) objects[0],
                (ContentTextBinding) objects[7],
                (LabelTextBinding) objects[13],
                (TextView) objects[28],
                (TextView) objects[20],
                (TextView) objects[23],
                (TextView) objects[29],
                (TextView) objects[21],
                (TextView) objects[25],
                (TimeTextBinding) objects[5],
                (TextView) objects[22],
                (DialogTextBindingBase) objects[16],
                (ContainerBindingBase) objects[8],
                (RootViewBinding) objects[14],
                (AbstractViewBinding2) objects[17],
                (TextView) objects[30],
                (TextView) objects[31],
                (TextView) objects[32],
                (TextView) objects[33],
                (TextView) objects[34],
                (TextView) objects[35],
                (View) objects[36],
                (View) objects[37],
                (TextView) objects[38],
                (TextView) objects[39],
                (TextView) objects[40]);
        // Overwritten by invalidateAll at the end of the constructor, which leaves only bit 14
        // set.
        mDirtyFlags = -1L;
        // Each included binding becomes a child of this one so its changes are routed back here;
        // the null checks skip a child that was not mapped.
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        if (badgeBinding != null) {
            setContainedBinding(badgeBinding);
        }
        if (moreBinding != null) {
            setContainedBinding(moreBinding);
        }
        contentLayout.setTag(null);
        statusLayout.setTag(null);
        infoLayout.setTag(null);
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        if (nameBinding != null) {
            setContainedBinding(nameBinding);
        }
        if (coinBinding != null) {
            setContainedBinding(coinBinding);
        }
        if (avatarBinding != null) {
            setContainedBinding(avatarBinding);
        }
        cardLayout.setTag(null);
        if (seatBinding != null) {
            setContainedBinding(seatBinding);
        }
        if (rankBinding != null) {
            setContainedBinding(rankBinding);
        }
        if (dialogBinding != null) {
            setContainedBinding(dialogBinding);
        }
        if (timeBinding != null) {
            setContainedBinding(timeBinding);
        }
        if (listBinding != null) {
            setContainedBinding(listBinding);
        }
        if (containerBinding != null) {
            setContainedBinding(containerBinding);
        }
        if (rootBinding != null) {
            setContainedBinding(rootBinding);
        }
        // The tag under R.id.dataBinding lets the binding be recovered from its root view.
        view.setTag(R.id.dataBinding, this);
        // Runs last, after every child is attached, so the invalidation also reaches each child.
        invalidateAll();
    }

    static {
        // Slot 0, the root, directly holds the includes at slots 4, 8, 9, 10, 14, 15 and 17. The
        // three arrays in each setIncludes call pair up by position, so name i goes with slot i
        // and layout i.
        String[] firstIncludes = new String[7];
        firstIncludes[0] = StringDecoder.decode("tract_include_item_fans_rank_header_view_283083646ex");
        firstIncludes[1] = StringDecoder.decode("tract_include_item_fans_rank_header_view_1261288074ex");
        firstIncludes[2] = StringDecoder.decode("tract_include_item_fans_rank_header_view_1966321151ex");
        firstIncludes[3] = StringDecoder.decode("tract_include_item_fans_rank_header_view_1533392032ex");
        firstIncludes[4] = StringDecoder.decode("tract_include_item_fans_rank_header_view_1740115503ex");
        firstIncludes[5] = StringDecoder.decode("tract_include_item_fans_rank_header_view_1373227464ex");
        firstIncludes[6] = StringDecoder.decode("tract_include_item_fans_rank_header_view_1146537309ex");
        sIncludes.setIncludes(0,
               firstIncludes,
               new int[] {4, 8, 9, 10, 14, 15, 17},
               new int[] {R.layout.ogm, R.layout.ogb, R.layout.ogi, R.layout.oge, R.layout.ogl, R.layout.ogh, R.layout.oga});
        String[] secondIncludes = new String[3];
        secondIncludes[0] = StringDecoder.decode("tract_include_item_fans_rank_header_view_2091122237ex");
        secondIncludes[1] = StringDecoder.decode("tract_include_item_fans_rank_header_view_1055046774ex");
        secondIncludes[2] = StringDecoder.decode("tract_include_item_fans_rank_header_view_276352007ex");
        // The container at slot 1 holds includes 5, 6 and 7.
        sIncludes.setIncludes(1,
               secondIncludes,
               new int[] {5, 6, 7},
               new int[] {R.layout.ogo, R.layout.ogd, R.layout.ogp});
        String[] thirdIncludes = new String[3];
        thirdIncludes[0] = StringDecoder.decode("tract_include_item_fans_rank_header_view_1696282587ex");
        thirdIncludes[1] = StringDecoder.decode("tract_include_item_fans_rank_header_view_1620563594ex");
        thirdIncludes[2] = StringDecoder.decode("tract_include_item_fans_rank_header_view_2073683119ex");
        // The container at slot 2 holds includes 11, 12 and 13.
        sIncludes.setIncludes(2,
               thirdIncludes,
               new int[] {11, 12, 13},
               new int[] {R.layout.ogk, R.layout.ogf, R.layout.ogj});
        String[] fourthIncludes = new String[1];
        fourthIncludes[0] = StringDecoder.decode("tract_include_item_fans_rank_header_view_1306891230ex");
        // The container at slot 3 holds only include 16. Across the four calls, each of slots 4 to
        // 17 is registered exactly once.
        sIncludes.setIncludes(3,
               fourthIncludes,
               new int[] {16},
               new int[] {R.layout.ogg});
        // Each id is looked up in the inflated tree and its view is stored at the given slot. The
        // constructor must cast that slot to a matching type, for example slots 36 and 37 to View
        // and slot 18 to AvatarImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kxx, 18);
        sViewsWithIds.put(R.id.kyx, 19);
        sViewsWithIds.put(R.id.i90, 20);
        sViewsWithIds.put(R.id.i7i, 21);
        sViewsWithIds.put(R.id.ig3, 22);
        sViewsWithIds.put(R.id.i9y, 23);
        sViewsWithIds.put(R.id.kxv, 24);
        sViewsWithIds.put(R.id.i7j, 25);
        sViewsWithIds.put(R.id.kzj, 26);
        sViewsWithIds.put(R.id.kyv, 27);
        sViewsWithIds.put(R.id.i35, 28);
        sViewsWithIds.put(R.id.i91, 29);
        sViewsWithIds.put(R.id.first_nickname_text, 30);
        sViewsWithIds.put(R.id.first_rank_badge, 31);
        sViewsWithIds.put(R.id.first_coins_text, 32);
        sViewsWithIds.put(R.id.second_nickname_text, 33);
        sViewsWithIds.put(R.id.second_rank_badge, 34);
        sViewsWithIds.put(R.id.second_coins_text, 35);
        sViewsWithIds.put(R.id.single_rank_layout, 36);
        sViewsWithIds.put(R.id.crown_layout, 37);
        sViewsWithIds.put(R.id.third_nickname_text, 38);
        sViewsWithIds.put(R.id.third_rank_badge, 39);
        sViewsWithIds.put(R.id.third_coins_text, 40);
    }


    @Override
    public final void executeBindings() {
        // Clears the dirty bits without reading them, because no view of this class depends on
        // them; all binding work happens in the children.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Children run in a fixed order that hasPendingBindings, invalidateAll and
        // setLifecycleOwner repeat.
        executeBindingsOn(headerBinding);
        executeBindingsOn(dialogBinding);
        executeBindingsOn(coinBinding);
        executeBindingsOn(seatBinding);
        executeBindingsOn(listBinding);
        executeBindingsOn(badgeBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(avatarBinding);
        executeBindingsOn(nameBinding);
        executeBindingsOn(rankBinding);
        executeBindingsOn(containerBinding);
        executeBindingsOn(moreBinding);
        executeBindingsOn(timeBinding);
        executeBindingsOn(rootBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own bits first, then each child in turn. The first child with pending work
        // ends the search, and rootBinding's answer is returned as it is.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (dialogBinding.hasPendingBindings()) {
            return true;
        }
        if (coinBinding.hasPendingBindings()) {
            return true;
        }
        if (seatBinding.hasPendingBindings()) {
            return true;
        }
        if (listBinding.hasPendingBindings()) {
            return true;
        }
        if (badgeBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (avatarBinding.hasPendingBindings()) {
            return true;
        }
        if (nameBinding.hasPendingBindings()) {
            return true;
        }
        if (rankBinding.hasPendingBindings()) {
            return true;
        }
        if (containerBinding.hasPendingBindings()) {
            return true;
        }
        if (moreBinding.hasPendingBindings()) {
            return true;
        }
        if (timeBinding.hasPendingBindings()) {
            return true;
        }
        return rootBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any child bits already set are dropped and only bit 14
            // remains.
            mDirtyFlags = 16384L;
        }
        // Invalidates every child before requestRebind, so the next pass rebinds the whole tree.
        // Each child is called directly here, so all fourteen must have been mapped.
        headerBinding.invalidateAll();
        dialogBinding.invalidateAll();
        coinBinding.invalidateAll();
        seatBinding.invalidateAll();
        listBinding.invalidateAll();
        badgeBinding.invalidateAll();
        footerBinding.invalidateAll();
        avatarBinding.invalidateAll();
        nameBinding.invalidateAll();
        rankBinding.invalidateAll();
        containerBinding.invalidateAll();
        moreBinding.invalidateAll();
        timeBinding.invalidateAll();
        rootBinding.invalidateAll();
        // Schedules a single executeBindings pass on this binding, which then flushes each child.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int fieldId, Object object) {
        // Stores nothing and returns true for every id, so no variable set on this binding reaches
        // a view.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Each case casts the child and passes only fieldId on. The named handlers set bit 2^n for
        // slot n; for example, slot 5 sets 32 and slot 12 sets 4096.
        switch (localFieldId) {
            case 0: {
                // The cast throws ClassCastException if slot 0 holds a binding of another type.
                IconBinding2 binding = (IconBinding2) object;
                return onInfoChanged(fieldId);
            }
            case 1: {
                IconBindingBase binding = (IconBindingBase) object;
                return onRankChanged(fieldId);
            }
            case 2: {
                ImageBindingBase binding = (ImageBindingBase) object;
                return onTitleChanged(fieldId);
            }
            case 3: {
                AvatarBindingBase binding = (AvatarBindingBase) object;
                return onFooterChanged(fieldId);
            }
            case 4: {
                LabelTextBinding binding = (LabelTextBinding) object;
                return onBadgeChanged(fieldId);
            }
            case 5: {
                ContainerBindingBase binding = (ContainerBindingBase) object;
                return onCountChanged(fieldId);
            }
            case 6: {
                AbstractViewBinding2 binding = (AbstractViewBinding2) object;
                return onStatusChanged(fieldId);
            }
            case 7: {
                ThumbBindingBase binding = (ThumbBindingBase) object;
                return onIconChanged(fieldId);
            }
            case 8: {
                PhotoBindingBase binding = (PhotoBindingBase) object;
                return onNameChanged(fieldId);
            }
            case 9: {
                ContentTextBinding binding = (ContentTextBinding) object;
                return onLevelChanged(fieldId);
            }
            case 10: {
                BadgeBindingBase binding = (BadgeBindingBase) object;
                return onAvatarChanged(fieldId);
            }
            case 11: {
                DialogTextBindingBase binding = (DialogTextBindingBase) object;
                return onTaskChanged(fieldId);
            }
            case 12: {
                RootViewBinding binding = (RootViewBinding) object;
                return onProgressChanged(fieldId);
            }
            case 13: {
                TimeTextBinding binding = (TimeTextBinding) object;
                // Slot 13 is handled inline with the same rule: field id 0 sets bit 13, value
                // 8192.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags = mDirtyFlags | 8192L;
                        changed = true;
                    }
                }
                return changed;
            }
            // Slots above 13 are not observed by this class.
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        dialogBinding.setLifecycleOwner(lifecycleOwner);
        coinBinding.setLifecycleOwner(lifecycleOwner);
        seatBinding.setLifecycleOwner(lifecycleOwner);
        listBinding.setLifecycleOwner(lifecycleOwner);
        badgeBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        avatarBinding.setLifecycleOwner(lifecycleOwner);
        nameBinding.setLifecycleOwner(lifecycleOwner);
        rankBinding.setLifecycleOwner(lifecycleOwner);
        containerBinding.setLifecycleOwner(lifecycleOwner);
        moreBinding.setLifecycleOwner(lifecycleOwner);
        timeBinding.setLifecycleOwner(lifecycleOwner);
        rootBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Handler for slot 0: field id 0 sets bit 0 (value 1), and returning true from inside the lock
     * reports the change; any other field id is ignored.
     */
    public final boolean onInfoChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 3: field id 0 sets bit 3 (value 8).
     */
    public final boolean onFooterChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 10: field id 0 sets bit 10 (value 1024).
     */
    public final boolean onAvatarChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 1024L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 9: field id 0 sets bit 9 (value 512).
     */
    public final boolean onLevelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 512L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 7: field id 0 sets bit 7 (value 128).
     */
    public final boolean onIconChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 128L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 4: field id 0 sets bit 4 (value 16).
     */
    public final boolean onBadgeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 16L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 2: field id 0 sets bit 2 (value 4).
     */
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 5: field id 0 sets bit 5 (value 32).
     */
    public final boolean onCountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 32L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 1: field id 0 sets bit 1 (value 2).
     */
    public final boolean onRankChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 8: field id 0 sets bit 8 (value 256).
     */
    public final boolean onNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 256L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 12: field id 0 sets bit 12 (value 4096).
     */
    public final boolean onProgressChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 4096L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 11: field id 0 sets bit 11 (value 2048).
     */
    public final boolean onTaskChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 2048L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 6: field id 0 sets bit 6 (value 64).
     */
    public final boolean onStatusChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 64L;
                return true;
            }
        }
        return false;
    }
}
