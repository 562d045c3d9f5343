/*
 * Displays a centred, dimmed dialog that lists the rewards of a CommonCampaignDialogCmd read from
 * its arguments. The command is parsed once, lazily, and getCommand reuses it for the background
 * colour, the adapter's item image, the campaignCmd LiveData and the reward grid. The base class
 * calls the hooks: getDataBinding inflates and styles the view, onPreCreate publishes the command
 * and launches CampaignDialogCoroutine, onViewReady wires the dismiss clicks and onBeforeInit
 * fills the list. Because binding is lateinit, onViewReady and onBeforeInit need getDataBinding to
 * have run first.
 */
package app.dialog4

import app.dordario.CampaignRewardBinder
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import app.base3.BaseDialogFragment2
import app.config13.ClickUtils
import app.ui.binding.WeeklyStarBaseBinding
import app.ui.decoration.GridSpacingDecoration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.livedata.SafeLiveData
import jalsazo.camvideo.live.msg.nimsdk.customcmd.CommonCampaignDialogCmd
import misc.ParcelableReader
import shape.StellaShape
import app.kv.DeviceUtils
import app.kv.ViewUtils

class CampaignRewardDialog :
        BaseDialogFragment2() {
    lateinit var binding: WeeklyStarBaseBinding
    /**
     * Holds the command for data binding. onPreCreate sets it unless the activity is destroyed, so
     * it can stay null.
     */
    @JvmField val campaignCmd = SafeLiveData<CommonCampaignDialogCmd?>(null)
    /**
     * Evaluated once. A missing argument bundle or a value of another type gives null.
     */
    private val commandLazy by lazy {
        val arguments = arguments
        val data: Any?
        if (arguments != null) {
            data = ParcelableReader.read("tada", 2, 4, "tada".substring(0, 2), arguments)
        } else {
            data = null
        }
        data as? CommonCampaignDialogCmd
    }
    /**
     * Created on first use, and the item background image is taken from the command at that
     * moment.
     */
    private val adapterLazy by lazy {
        CampaignRewardBinder(getCommand()?.itemBackgroundImg)
    }

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getGravity(): Int = Gravity.CENTER
    override fun getDimAmount(): Float = 0.6f

    override fun getDataBinding(): ViewDataBinding? {
        binding = WeeklyStarBaseBinding.inflate(layoutInflater)
        binding.bindItem(this)
        binding.container.background =
                StellaShape(StellaShape.ShapeType.RECTANGLE).apply {
                    shape_radius =
                            StellaShape.Corners().apply {
                                all_radius = ViewUtils.dpToPx(14f)
                            }
                    solid =
                            StellaShape.Solid().apply {
                                // Falls back to -1 when there is no command or no colour value; as
                                // an ARGB int, -1 is opaque white.
                                color = getCommand()?.getBackgroundColorValue() ?: -1
                            }
                }.build()

        // When the host activity is already destroyed, the dialog dismisses itself but still
        // returns the inflated binding.
        if (DeviceUtils.isDestroyed(activity)) {
            dismiss()
            return binding
        }
        return binding
    }

    override fun onViewReady() {
        ClickUtils.setThrottledClickListener(binding.title, DismissDialogAction(this))
        ClickUtils.setThrottledClickListener(binding.icon, DismissDialogHandler(this))
    }

    override fun onPreCreate() {
        if (DeviceUtils.isDestroyed(activity)) return

        campaignCmd.value = getCommand()

        // Runs in the dialog's lifecycle scope, so the coroutine is cancelled when that lifecycle
        // is destroyed.
        lifecycle.coroutineScope.launch(block = CampaignDialogCoroutine(this@CampaignRewardDialog, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onBeforeInit() {
        // Nothing is bound when the command or its reward list is missing or empty, which is what
        // guarantees the non-null assertions below hold.
        if (getCommand()?.rewards.isNullOrEmpty()) return

        // The column count is the reward count clamped to 1..2: one reward gives one column, and
        // five rewards give two.
        binding.list.apply {
            adapter = adapterLazy
            // One or two columns depending on the number of rewards
            layoutManager = GridLayoutManager(
                    requireContext(),
                    getCommand()!!.rewards!!.size.coerceIn(1, 2)
            )
            addItemDecoration(GridSpacingDecoration(ViewUtils.dpToPxInt(8)))
        }

        adapterLazy.submitList(getCommand()?.rewards)
    }

    /**
     * Returns the cached parse, so every caller sees the same instance or null.
     */
    fun getCommand(): CommonCampaignDialogCmd? = commandLazy

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        const val defaultIndex = 0
    }
}
