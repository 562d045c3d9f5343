/*
 * Binds one gift panel item layout to a GiftInfo and a GiftItemAdapter, following the data binding
 * runtime's dirty-flag protocol. Setters and change callbacks OR bits into mDirtyFlags under a
 * lock on this object and request a rebind. executeBindings then takes and clears the flags,
 * recomputes only the values whose masks match, and pushes them to the views and the five included
 * child bindings before running the children's own pending bindings. Bit 1 marks the gift, 64 the
 * view state, 128 one gift property and 256 a full invalidation, while 512 or 1024 records whether
 * a description exists.
 */
package app.ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.ui.binding.ImageBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.gift4.GiftItemAdapter
import app.strings.StringDecoder
import app.kv.ViewUtils
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.design.component.text.DtTextView
import jalsazo.camvideo.live.lib_commons.model.GiftInfo

/**
 * Slots in bindings come from mapBindings over 11 entries. Slot 0 is the ConstraintLayout that
 * holds the includes, 1 to 5 are plain views, and 6 to 10 are the included child bindings declared
 * in INCLUDES.
 */
class IncludeItemPanelGiftBinding private constructor(
    dataBindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : GiftItemBindingBase2(
    dataBindingComponent,
    root,
    bindings[6] as GiftAnimEffectBinding,
    bindings.get(0) as ConstraintLayout,
    bindings[10] as GiftRedDotBinding,
    bindings[8] as GiftImageBinding2,
    bindings.get(2) as ImageView,
    bindings[7] as GiftItemBinding,
    bindings[1] as ImageView,
    bindings.get(3) as TextView,
    bindings.get(4) as TextView,
    bindings[9] as GiftNameBinding,
    bindings[5] as DtTextView
) {
    /**
     * Starts with every bit set, but init's invalidateAll replaces it with 256 before any bind
     * runs.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    constructor(root: View, dataBindingComponent: DataBindingComponent?) : this(
        dataBindingComponent,
        root,
        ViewDataBinding.mapBindings(dataBindingComponent, root, 11, INCLUDES, null)
    )

    /**
     * Registers each included child as contained, so it is tied to this binding, and clears the
     * tags the layout's views carried for mapping. It ends with invalidateAll, so the first pass
     * refreshes everything.
     */
    init {
        val avatar: ViewDataBinding? = this.avatarBinding
        if (avatar != null) {
            setContainedBinding(avatar)
        }
        this.rootLayout.tag = null
        val level: ViewDataBinding? = this.levelBinding
        if (level != null) {
            setContainedBinding(level)
        }
        val ribbon: ViewDataBinding? = this.ribbonBinding
        if (ribbon != null) {
            setContainedBinding(ribbon)
        }
        this.avatarImage.tag = null
        val price: ViewDataBinding? = this.priceBinding
        if (price != null) {
            setContainedBinding(price)
        }
        this.coverImage.tag = null
        this.titleText.tag = null
        this.subtitleText.tag = null
        val badge: ViewDataBinding? = this.badgeBinding
        if (badge != null) {
            setContainedBinding(badge)
        }
        this.descriptionText.tag = null
        // Registering under R.id.dataBinding lets the root view be mapped back to this binding.
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyState = 0L
        // Flags are copied and zeroed in one locked step. A change that lands during this pass
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyState = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val info: GiftInfo? = this.gift
        val currentViewState: GiftItemAdapter? = this.viewState
        var giftIconUrl: String? = null
        var showDescribe = false
        var giftDescribe: String? = null
        var subTitle: String? = null
        var localGiftName: String? = null
        var select = false
        var notLucky = false
        var notAnimatable = false
        var hasDescribe = false
        // 449 is 256|128|64|1, so gift fields are read only when something that uses them is
        // dirty. Example: after setViewState alone (64), this block runs but the 257 test fails,
        // so only the icon URL is read from the gift.
        if (dirtyState and 449L != 0L) {
            if (dirtyState and 257L != 0L) {
                var isLucky = false
                var isAnimatable = false
                var itemPrice = 0
                if (info != null) {
                    isLucky = info.isFreeLuckyGift()
                    isAnimatable = info.isIconAnimatable()
                    giftDescribe = info.extDesc
                    itemPrice = info.displayCoins
                    localGiftName = info.getLocalGiftName()
                }
                notLucky = !isLucky
                notAnimatable = !isAnimatable
                // A description counts as present when extDesc is non-null, even if it is empty;
                // emptiness is checked separately below.
                hasDescribe = giftDescribe != null
                subTitle = itemPrice.toString()
                if (dirtyState and 257L != 0L) {
                    // hasDescribe chooses bit 1024 or 512 for this pass, and only 1024 lets
                    // descNotEmpty be computed below.
                    if (hasDescribe) {
                        dirtyState = dirtyState or 1024L
                    } else {
                        dirtyState = dirtyState or 512L
                    }
                }
            }
            // 321 adds the view state bit, because the icon load below needs both the URL and the
            // state's fallback resource id.
            if (dirtyState and 321L != 0L && info != null) {
                giftIconUrl = info.iconUrl
            }
            // 385 adds bit 128, set when the gift reports field 28, so that change refreshes only
            // the selection view.
            if (dirtyState and 385L != 0L && info != null) {
                select = info.isSelect
            }
        }
        val iconResId: Int =
            if (dirtyState and 321L != 0L && currentViewState != null) currentViewState.iconResId else 0
        // Example: an extDesc of "" gives hasDescribe true, bit 1024 and descNotEmpty false, so
        // the description is hidden. A null extDesc takes the 512 branch, and showDescribe stays
        // false.
        val descNotEmpty: Boolean =
            if (dirtyState and 1024L != 0L) !(giftDescribe?.isEmpty() ?: false) else false
        if (dirtyState and 257L != 0L && hasDescribe) {
            showDescribe = descNotEmpty
        }
        // 320 has no gift bit: the children's listeners and the badge state follow the view state
        // and full invalidation only.
        if (dirtyState and 320L != 0L) {
            this.avatarBinding.setListener(currentViewState)
            this.levelBinding.setListener(currentViewState)
            this.ribbonBinding.setListener(currentViewState)
            this.priceBinding.setListener(currentViewState)
            this.badgeBinding.setGiftState(currentViewState)
        }
        if (dirtyState and 257L != 0L) {
            this.avatarBinding.setGift(info)
            this.levelBinding.setGift(info)
            this.ribbonBinding.setGift(info)
            ViewUtils.setVisibleOrInvisible(this.avatarImage, notAnimatable == true)
            this.priceBinding.setGift(info)
            TextViewBindingAdapter.setText(this.titleText, localGiftName)
            TextViewBindingAdapter.setText(this.subtitleText, subTitle)
            ImageBindingAdapter.setVisibleOrGone(this.subtitleText, notLucky)
            this.badgeBinding.setGift(info)
            TextViewBindingAdapter.setText(this.descriptionText, giftDescribe)
            ImageBindingAdapter.setVisibleOrGone(this.descriptionText, showDescribe)
        }
        if (dirtyState and 321L != 0L) {
            // The URL comes from the gift and the resource id from the view state; either can be
            // null or 0 here when its source object is null.
            ImageBindingAdapter.loadImage(this.avatarImage, giftIconUrl, iconResId)
        }
        if (dirtyState and 385L != 0L) {
            ViewUtils.setVisibleOrInvisible(this.coverImage, select == true)
        }
        // Children run last, after receiving this pass's gift and listener, so they bind with the
        // new values in the same pass.
        this.avatarBinding.executePendingBindings()
        this.priceBinding.executePendingBindings()
        this.ribbonBinding.executePendingBindings()
        this.badgeBinding.executePendingBindings()
        this.levelBinding.executePendingBindings()
    }

    /**
     * Reports pending work if this binding's own flags or any child's are non-zero. They are
     * checked in that order, stopping at the first hit.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        if (avatarBinding.hasPendingBindings()) {
            return true
        }
        if (priceBinding.hasPendingBindings()) {
            return true
        }
        if (ribbonBinding.hasPendingBindings()) {
            return true
        }
        if (badgeBinding.hasPendingBindings()) {
            return true
        }
        if (levelBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning 256 drops any other pending bits, but 256 is inside every mask in
            // executeBindings, so the next pass recomputes and rebinds every view anyway. Children
            // keep separate flags and are invalidated here too.
            this.mDirtyFlags = 256L
        }
        this.avatarBinding.invalidateAll()
        this.priceBinding.invalidateAll()
        this.ribbonBinding.invalidateAll()
        this.badgeBinding.invalidateAll()
        this.levelBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Variable id 10 is the gift and 1 is the view state. Any other id returns false, so the
     * caller knows it was not handled.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return when (variableId) {
            10 -> {
                // updateRegistration moves the local field 0 listener to the new gift, which is
                // how later property changes reach onFieldChange case 0.
                val info = value as GiftInfo?
                updateRegistration(0, info)
                this.gift = info
                synchronized(this) {
                    this.mDirtyFlags = mDirtyFlags or 1L
                }
                notifyPropertyChanged(10)
                requestRebind()
                true
            }
            1 -> {
                setViewState(value as GiftItemAdapter?)
                true
            }
            else -> false
        }
    }

    /**
     * Local id 0 is the observed gift, and 1 to 5 correspond to the included binding types cast
     * below. For 1 to 5 only fieldId 0 marks a bit, and a true result lets the runtime schedule a
     * rebind. Other field ids return false.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                val giftInfo = obj as GiftInfo?
                return this.onChangeGiftInfo(fieldId)
            }

            1 -> {
                val redDotBinding = obj as GiftRedDotBinding?
                return this.onChangeGiftTextState(fieldId)
            }

            2 -> {
                val itemBinding = obj as GiftItemBinding?
                return this.onChangeGiftCountdown(fieldId)
            }

            3 -> {
                val imageBinding = obj as GiftImageBinding2?
                return this.onChangeGiftIconFlag(fieldId)
            }

            4 -> {
                val animEffectBinding = obj as GiftAnimEffectBinding?
                return this.onChangeGiftLuckyFlag(fieldId)
            }

            5 -> {
                val nameBinding = obj as GiftNameBinding?
                return if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = mDirtyFlags or 32L
                    }
                    true
                } else {
                    false
                }
            }

            else -> return false
        }
    }

    /**
     * Passes the owner to every child, so their lifecycle-aware observers follow the same owner as
     * this binding.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        avatarBinding.setLifecycleOwner(owner)
        priceBinding.setLifecycleOwner(owner)
        ribbonBinding.setLifecycleOwner(owner)
        badgeBinding.setLifecycleOwner(owner)
        levelBinding.setLifecycleOwner(owner)
    }

    /**
     * Like the next three helpers, this marks one bit (16 here, then 8, 4, 2) only for field id 0.
     * hasPendingBindings then sees that bit until the next pass clears it.
     */
    fun onChangeGiftLuckyFlag(fieldId: Int): Boolean {
        return if (fieldId != 0) {
            false
        } else {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 16L
            }
            true
        }
    }

    fun onChangeGiftIconFlag(fieldId: Int): Boolean {
        return if (fieldId != 0) {
            false
        } else {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 8L
            }
            true
        }
    }

    fun onChangeGiftCountdown(fieldId: Int): Boolean {
        return if (fieldId != 0) {
            false
        } else {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 4L
            }
            true
        }
    }

    fun onChangeGiftTextState(fieldId: Int): Boolean {
        return if (fieldId != 0) {
            false
        } else {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 2L
            }
            true
        }
    }

    /**
     * Stores the state, marks bit 64 and notifies property 1 before requesting the rebind that
     * will consume the bit.
     */
    fun setViewState(viewState: GiftItemAdapter?) {
        this.viewState = viewState
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 64L
        }
        notifyPropertyChanged(1)
        requestRebind()
    }

    /**
     * Field id 0 marks the whole gift dirty with bit 1, which reaches every gift-dependent view.
     * Field 28 marks only bit 128, which reaches just the selection visibility.
     */
    fun onChangeGiftInfo(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = mDirtyFlags or 1L
                }
                return true
            }

            28 -> {
                synchronized(this) {
                    this.mDirtyFlags = mDirtyFlags or 128L
                }
                return true
            }

            else -> return false
        }
    }

    companion object {
        /**
         * The slot count of eleven matches the count passed to mapBindings.
         */
        private val INCLUDES: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(11)

        init {
            val layoutNames = arrayOf(
                StringDecoder.decode("tract_include_item_panel_gift_853420922ex"),
                StringDecoder.decode("tract_include_item_panel_gift_643179684ex"),
                StringDecoder.decode("tract_include_item_panel_gift_886367204ex"),
                StringDecoder.decode("tract_include_item_panel_gift_1521409321ex"),
                StringDecoder.decode("tract_include_item_panel_gift_329930375ex")
            )
            // Declares that the view in slot 0 holds five includes, placed in binding slots 6 to
            // 10 and inflated from the five layouts in the same order.
            INCLUDES.setIncludes(
                0, layoutNames, intArrayOf(6, 7, 8, 9, 10),
                intArrayOf(
                    R.layout.olh,
                    R.layout.olg,
                    R.layout.ole,
                    R.layout.ola,
                    R.layout.olb,
                )
            )
        }
    }
}
