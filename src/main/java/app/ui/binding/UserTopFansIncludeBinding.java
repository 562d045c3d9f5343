package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.cc;
import androidx.databinding.iN_2;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

/**
 * Binding for the top-fans screen that owns fifteen nested include bindings and forwards
 * lifecycle, reset, dirty checks and invalidation to each of them.
 */
public final class UserTopFansIncludeBinding extends FullProfileBinding  {

    public static final iN_2.aA_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // Slots 1..15 are included layouts, slots 16..28 are views looked up by id.
    static {
        java.lang.String[] includes = new java.lang.String[15];
        includes[0] = ResourceLookup.StringLookup.lookup("tract_include_activity_user_top_fans_852283677ex");
        includes[1] = ResourceLookup.StringLookup.lookup("tract_include_activity_user_top_fans_224784469ex");
        includes[2] = ResourceLookup.StringLookup.lookup("tract_include_activity_user_top_fans_1819176174ex");
        includes[3] = ResourceLookup.StringLookup.lookup("tract_include_activity_user_top_fans_673130233ex");
        includes[4] = ResourceLookup.StringLookup.lookup("tract_include_activity_user_top_fans_192072642ex");
        includes[5] = ResourceLookup.StringLookup.lookup("tract_include_activity_user_top_fans_1680249449ex");
        includes[6] = ResourceLookup.StringLookup.lookup("tract_include_activity_user_top_fans_1731504915ex");
        includes[7] = ResourceLookup.StringLookup.lookup("tract_include_activity_user_top_fans_586603297ex");
        includes[8] = ResourceLookup.StringLookup.lookup("tract_include_activity_user_top_fans_1247567871ex");
        includes[9] = ResourceLookup.StringLookup.lookup("tract_include_activity_user_top_fans_186771957ex");
        includes[10] = ResourceLookup.StringLookup.lookup("tract_include_activity_user_top_fans_65718972ex");
        includes[11] = ResourceLookup.StringLookup.lookup("tract_include_activity_user_top_fans_761641621ex");
        includes[12] = ResourceLookup.StringLookup.lookup("tract_include_activity_user_top_fans_1705740656ex");
        includes[13] = ResourceLookup.StringLookup.lookup("tract_include_activity_user_top_fans_810469365ex");
        includes[14] = ResourceLookup.StringLookup.lookup("tract_include_activity_user_top_fans_315297427ex");

        // Include slots run 1..15 in the same order as the tag and layout arrays, so reordering
        // one array without the others binds the wrong layout to a slot.
        int[] include_id = new int[15];
        include_id[0] = 1;
        include_id[1] = 2;
        include_id[2] = 3;
        include_id[3] = 4;
        include_id[4] = 5;
        include_id[5] = 6;
        include_id[6] = 7;
        include_id[7] = 8;
        include_id[8] = 9;
        include_id[9] = 10;
        include_id[10] = 11;
        include_id[11] = 12;
        include_id[12] = 13;
        include_id[13] = 14;
        include_id[14] = 15;
        // The capacity of 29 must match the slot count passed to the lookup in the constructor and
        // cover the highest index used, 28.
        sIncludes = new iN_2.aA_2(29);
        sIncludes.g(
            0,
            include_id,
            new int[] {
                R.layout.ney,
                R.layout.net,
                R.layout.nep,
                R.layout.neu,
                R.layout.nen,
                R.layout.nei,
                R.layout.neo,
                R.layout.ner,
                R.layout.nel,
                R.layout.nem,
                R.layout.nex,
                R.layout.nev,
                R.layout.nej,
                R.layout.ne0,
                R.layout.neq
            },
            includes);
        // These slot numbers continue after the last include slot, 15, so the two ranges never
        // collide.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kxx, 16);
        sViewsWithIds.put(R.id.igd, 17);
        sViewsWithIds.put(R.id.kyx, 18);
        sViewsWithIds.put(R.id.i_2, 19);
        sViewsWithIds.put(R.id.kvm, 20);
        sViewsWithIds.put(R.id.kxu, 21);
        sViewsWithIds.put(R.id.i8b, 22);
        sViewsWithIds.put(R.id.kvg, 23);
        sViewsWithIds.put(R.id.kyu, 24);
        sViewsWithIds.put(R.id.i_5, 25);
        sViewsWithIds.put(R.id.i8g, 26);
        sViewsWithIds.put(R.id.igb, 27);
        sViewsWithIds.put(R.id.kvh, 28);
    }

    @Override
    public final void lA(nY lifecycleOwner) {
        super.lA(lifecycleOwner);
        imageBinding.lA(lifecycleOwner);
        infoBinding.lA(lifecycleOwner);
        footerBinding.lA(lifecycleOwner);
        tabBinding.lA(lifecycleOwner);
        statusBinding.lA(lifecycleOwner);
        emptyBinding.lA(lifecycleOwner);
        actionBinding.lA(lifecycleOwner);
        progressBinding.lA(lifecycleOwner);
        buttonBinding.lA(lifecycleOwner);
        listBinding.lA(lifecycleOwner);
        sheetBinding.lA(lifecycleOwner);
        contentBinding.lA(lifecycleOwner);
        menuBinding.lA(lifecycleOwner);
        countBinding.lA(lifecycleOwner);
        avatarHeader.lA(lifecycleOwner);
    }

    public UserTopFansIncludeBinding(View root, cc bindingComponent) {
        // The array indices here are the slot numbers assigned in the static block; changing a
        // slot there means changing the cast here too.
        Object[] bindings = iN_2.dR(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        super(bindingComponent, root, (ItemHeaderBinding) bindings[15]
            , (ConstraintLayout) bindings[0]
            , (AvatarImageView) bindings[16]
            , (AvatarImageView) bindings[21]
            , (TracImageBinding) bindings[12]
            , (LevelImageBinding) bindings[3]
            , (AbstractImageBinding) bindings[1]
            , (CrownImageBinding) bindings[2]
            , (ProfileImageBinding) bindings[7]
            , (ImageView) bindings[23]
            , (ImageView) bindings[28]
            , (UserTopFansUtilButtonsIncludeBinding) bindings[4]
            , (ImageView) bindings[20]
            , (CoverImageBinding) bindings[10]
            , (ImageView) bindings[18]
            , (ImageView) bindings[24]
            , (BadgeImageBinding) bindings[13]
            , (TextView) bindings[19]
            , (TextView) bindings[25]
            , (UserTopFansMoreUtilSheetIncludeBinding) bindings[14]
            , (NameTextBinding2) bindings[5]
            , (TitleTextBinding3) bindings[8]
            , (RankTextBinding) bindings[11]
            , (ListTextBinding) bindings[6]
            , (TextView) bindings[22]
            , (TextView) bindings[26]
            , (TextView) bindings[17]
            , (CountTextBinding) bindings[9]
            , (TextView) bindings[27]
            );
        // Each nested binding gets this binding as its container; the null checks cover includes
        // that are absent from the inflated layout.
        if (this.avatarHeader != null) {
            this.avatarHeader.nz = this;
        }
        // Clears the root tag, then the root is tagged with this binding under its own id so the
        // view can find it again.
        this.rootLayout.setTag(null);
        if (this.contentBinding != null) {
            this.contentBinding.nz = this;
        }
        if (this.footerBinding != null) {
            this.footerBinding.nz = this;
        }
        if (this.imageBinding != null) {
            this.imageBinding.nz = this;
        }
        if (this.infoBinding != null) {
            this.infoBinding.nz = this;
        }
        if (this.actionBinding != null) {
            this.actionBinding.nz = this;
        }
        if (this.tabBinding != null) {
            this.tabBinding.nz = this;
        }
        if (this.listBinding != null) {
            this.listBinding.nz = this;
        }
        if (this.menuBinding != null) {
            this.menuBinding.nz = this;
        }
        if (this.countBinding != null) {
            this.countBinding.nz = this;
        }
        if (this.statusBinding != null) {
            this.statusBinding.nz = this;
        }
        if (this.progressBinding != null) {
            this.progressBinding.nz = this;
        }
        if (this.sheetBinding != null) {
            this.sheetBinding.nz = this;
        }
        if (this.emptyBinding != null) {
            this.emptyBinding.nz = this;
        }
        if (this.buttonBinding != null) {
            this.buttonBinding.nz = this;
        }
        root.setTag(R.id.kap, this);
        // Marks everything dirty once, so the first pass binds every nested view.
        gO();
    }

    @Override
    public final void b2() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        imageBinding.d1();
        infoBinding.d1();
        footerBinding.d1();
        tabBinding.d1();
        statusBinding.d1();
        emptyBinding.d1();
        actionBinding.d1();
        progressBinding.d1();
        buttonBinding.d1();
        listBinding.d1();
        sheetBinding.d1();
        contentBinding.d1();
        menuBinding.d1();
        countBinding.d1();
        avatarHeader.d1();
    }
    @Override
    public final boolean bw() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageBinding.bw()) {
            return true;
        }
        if (infoBinding.bw()) {
            return true;
        }
        if (footerBinding.bw()) {
            return true;
        }
        if (tabBinding.bw()) {
            return true;
        }
        if (statusBinding.bw()) {
            return true;
        }
        if (emptyBinding.bw()) {
            return true;
        }
        if (actionBinding.bw()) {
            return true;
        }
        if (progressBinding.bw()) {
            return true;
        }
        if (buttonBinding.bw()) {
            return true;
        }
        if (listBinding.bw()) {
            return true;
        }
        if (sheetBinding.bw()) {
            return true;
        }
        if (contentBinding.bw()) {
            return true;
        }
        if (menuBinding.bw()) {
            return true;
        }
        if (countBinding.bw()) {
            return true;
        }
        if (avatarHeader.bw()) {
            return true;
        }
        return false;
    }
    @Override
    public final void gO() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        imageBinding.gO();
        infoBinding.gO();
        footerBinding.gO();
        tabBinding.gO();
        statusBinding.gO();
        emptyBinding.gO();
        actionBinding.gO();
        progressBinding.gO();
        buttonBinding.gO();
        listBinding.gO();
        sheetBinding.gO();
        contentBinding.gO();
        menuBinding.gO();
        countBinding.gO();
        avatarHeader.gO();
        gf();
    }
    @Override
    public final boolean iD(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    // Each case casts the changed binding to its expected type before marking it dirty.
    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch (localFieldId) {
            case 0 : {
                ListTextBinding binding = (ListTextBinding) object;
                return onChangeListText(fieldId);
            }
            case 1 : {
                TitleTextBinding3 binding = (TitleTextBinding3) object;
                return onChangeTitleText(fieldId);
            }
            case 2 : {
                UserTopFansMoreUtilSheetIncludeBinding binding = (UserTopFansMoreUtilSheetIncludeBinding) object;
                return onChangeTimeText(fieldId);
            }
            case 3 : {
                TracImageBinding binding = (TracImageBinding) object;
                return onChangeAvatar(fieldId);
            }
            case 4 : {
                CrownImageBinding binding = (CrownImageBinding) object;
                return onChangeCrown(fieldId);
            }
            case 5 : {
                BadgeImageBinding binding = (BadgeImageBinding) object;
                return onChangeBadge(fieldId);
            }
            case 6 : {
                CountTextBinding binding = (CountTextBinding) object;
                return onChangeCount(fieldId);
            }
            case 7 : {
                LevelImageBinding binding = (LevelImageBinding) object;
                return onChangeLevel(fieldId);
            }
            case 8 : {
                NameTextBinding2 binding = (NameTextBinding2) object;
                return onChangeName(fieldId);
            }
            case 9 : {
                RankTextBinding binding = (RankTextBinding) object;
                return onChangeRank(fieldId);
            }
            case 10 : {
                ItemHeaderBinding binding = (ItemHeaderBinding) object;
                return onChangeItemHeader(fieldId);
            }
            case 11 : {
                ProfileImageBinding binding = (ProfileImageBinding) object;
                return onChangeProfileImage(fieldId);
            }
            case 12 : {
                UserTopFansUtilButtonsIncludeBinding binding = (UserTopFansUtilButtonsIncludeBinding) object;
                return onChangeFansIcon(fieldId);
            }
            case 13 : {
                CoverImageBinding binding = (CoverImageBinding) object;
                return onChangeCoverImage(fieldId);
            }
            case 14 : {
                AbstractImageBinding binding = (AbstractImageBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }
    /**
     * Each onChange handler below sets one bit, here 0x400 for local field 10, and returns whether
     * the change was taken.
     */
    public final boolean onChangeItemHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCrown(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProfileImage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBadge(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAvatar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTimeText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFansIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLevel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCoverImage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRank(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeListText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
