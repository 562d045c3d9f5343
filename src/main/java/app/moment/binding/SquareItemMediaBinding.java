/*
 * Binds the media part of a square item: a cover image, a player view, an included video-cover
 * binding and a comment list found by id. setItem stores a SquareItemView. executeBindings reads
 * item.itemLive.value and uses hasVideo to pick either the first video's preview url or the first
 * image's url for the cover, showing the player only for video. The item is also passed to the
 * video-cover child, which runs at the end of every pass. Dirty bits are set from the item, its
 * LiveData, its value and the child binding.
 */
package app.moment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindingAdapter;
import app.livedata.SafeLiveData;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.data.model.moment.ImageProto;
import jalsazo.camvideo.live.data.model.moment.MomentData;
import jalsazo.camvideo.live.data.model.moment.VideoProto;
import jalsazo.camvideo.live.square.view.SquareItemView;
import androidx.databinding.DataBindingComponent;

public final class SquareItemMediaBinding extends BaseSquareDetailBinding  {

    /**
     * Six slots: 0 root, 1 CardView, 2 player view, 3 cover image, 4 the included cover binding
     * and 5 the view found by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] layouts = new String[1];
        // the stored include tag has its last two characters moved to the front at load time
        int split = 43 - 2 % 43;
        String head = "tract_include_item_square_view_1699373800ex".substring(0, split);
        layouts[0] = "tract_include_item_square_view_1699373800ex".substring(split, 43).concat(head);
        // The include belongs to the CardView at index 1 and fills slot 4 with layout
        // R.layout.ojf, which the private constructor casts to BaseSquareImageBinding.
        sIncludes.setIncludes(1, layouts, new int[] {4}, new int[] {R.layout.ojf});
        sViewsWithIds = new SparseIntArray();
        // R.id.hwl is found by id rather than by tag and lands in slot 5, the RecyclerView passed
        // as commentList.
        sViewsWithIds.put(R.id.hwl, 5);
    }

    public SquareItemMediaBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ImageView coverImage, CardView playerCover, BaseSquareImageBinding videoCover, RecyclerView commentList, StyledPlayerView playerView) {
        super(bindingComponent, root, rootLayout, coverImage, playerCover, videoCover, commentList, playerView);
    }

    public SquareItemMediaBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6,
                                    SquareItemMediaBinding.sIncludes, SquareItemMediaBinding.sViewsWithIds));
    }

    private SquareItemMediaBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order differs from the parameter order. Slot 3 is the cover image, 1 the card, 4
        // the included binding, 5 the list and 2 the player view.
        this(bindingComponent, view, (ConstraintLayout) bindings[0], (ImageView) bindings[3], (CardView) bindings[1], (BaseSquareImageBinding) bindings[4], (RecyclerView) bindings[5], (StyledPlayerView) bindings[2]);
        // Overwritten with 0x10 by the invalidateAll call at the end of this constructor.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.cardView.setTag(null);
        this.playerView.setTag(null);
        ViewDataBinding infoBinding = this.videoCover;
        if (infoBinding != null) {
            // Registering the cover binding as contained routes its changes to onFieldChange slot
            // 2.
            setContainedBinding(infoBinding);
        }
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of both masks tested in executeBindings (0x1b and 0x18), so a
                // full invalidation rebinds the cover, the player and the child.
                dirtyFlags = 0x10L;
        }
        videoCover.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (videoCover.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 20 is the only variable accepted. It goes through setItem, and any other id returns
        // false.
        if (20 == variableId) {
            setItem((SquareItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item LiveData, slot 1 its MomentData and slot 2 the included cover
        // binding.
        switch (localFieldId) {
            case 0 :
                SafeLiveData<?> itemLive = (SafeLiveData<?>) object;
                return onChangeItemLive(fieldId);
            case 1 :
                MomentData itemData = (MomentData) object;
                return onChangeItemData(fieldId);
            case 2 :
                return onChangeVideoCover((BaseSquareImageBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is outside 0x1b and 0x18, so a change reported by the cover binding only leads to
     * executeBindingsOn(videoCover) in the next pass.
     */
    private boolean onChangeVideoCover(BaseSquareImageBinding videoCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so it can observe LiveData with this row's
        // lifecycle.
        this.videoCover.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setItem(SquareItemView item) {
        // Bit 0x8 belongs to both masks: the model is read again and the new item is also passed
        // on to the cover binding.
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SafeLiveData<MomentData> itemLive = null;
        MomentData itemData = null;
        String itemDataVideoPreviewUrl = null;
        boolean boolItemDataHasVideo = false;
        SquareItemView item = this.item;
        ImageProto itemDataFirstImage = null;
        VideoProto itemDataFirstVideo = null;

        // 0x1b is 0x1, 0x2, 0x8 and 0x10, every bit except the cover-binding bit 0x4.
        if ((dirtyFlags & 0x1bL) != 0) {

                if (item != null) {
                    // read item.itemLive
                    itemLive = item.getItemLive();
                }
            // Registered again on each pass with the current LiveData. A null item or itemLive
            // gives slot 0 null.
            updateLiveDataRegistration(0, itemLive);

                if (itemLive != null) {
                    // read item.itemLive.value
                    itemData = itemLive.getValue();
                }
            // Watching the MomentData itself lets changes inside it reach onChangeItemData without
            // the LiveData emitting.
            updateRegistration(1, itemData);

                if (itemData != null) {
                    // read item.itemLive.value.hasVideo()
                    boolItemDataHasVideo = itemData.getHasVideo();
                    // One url variable serves both cases. With video it holds
                    // firstVideo.previewUrl, and without video it holds firstImage.url. A missing
                    // video or image leaves it null.
                    if(itemData.getHasVideo()) {
                            // read item.itemLive.value.firstVideo
                            itemDataFirstVideo = itemData.getFirstVideo();

                            if (itemDataFirstVideo != null) {
                                // read item.itemLive.value.firstVideo.previewUrl
                                itemDataVideoPreviewUrl = itemDataFirstVideo.getPreviewUrl();
                            }
                    }
                    else {
                            // read item.itemLive.value.firstImage
                            itemDataFirstImage = itemData.getFirstImage();

                            if (itemDataFirstImage != null) {
                                // read item.itemLive.value.firstImage.url
                                itemDataVideoPreviewUrl = itemDataFirstImage.getUrl();
                            }
                    }
                }
        }
        // When the item, its LiveData or its value is null, the url stays null and
        // boolItemDataHasVideo stays false, so the cover gets a null url and the player is hidden.
        if ((dirtyFlags & 0x1bL) != 0) {
            ViewBindingAdapter.imageLoad(this.coverImage, itemDataVideoPreviewUrl, null);
            ViewBindingAdapter.isVisible(this.playerView, boolItemDataHasVideo);
        }
        // 0x18 is the item bit and the full-invalidation bit. A LiveData or value change alone
        // does not pass the item to the cover binding again.
        if ((dirtyFlags & 0x18L) != 0) {
            this.videoCover.setItem(item);
        }
        // The cover binding runs on every pass, after setItem, so it binds the item just given to
        // it.
        executeBindingsOn(videoCover);
    }
    // dirty flag
    public long dirtyFlags;
    /* flag mapping
        flag 0 (0x1L): item.itemLive
        flag 1 (0x2L): item.itemLive.value
        flag 2 (0x4L): videoCover
        flag 3 (0x8L): item
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
