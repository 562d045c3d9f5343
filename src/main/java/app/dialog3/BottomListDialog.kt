/*
 * A bottom-anchored dialog fragment that lists BottomListAction items. The caller sets actions
 * before the view is built, and a row tap runs the action and closes the dialog. The title view
 * only calls onDismissed. The launcher shows an existing instance found by tag or adds a new one
 * with the dim amount in its arguments.
 */
package app.dialog3

import android.os.Bundle
import android.view.Gravity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.base3.BaseDialogFragment2
import app.base3.setOnItemClickListener
import app.binding.BottomListBindingBase
import app.config13.Logger2
import app.config13.ResourceUtils
import app.config13.setThrottledClickListener
import dialog.list.BottomListItem
import helpers.StringMatcher
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.dialog.BottomListAction
import strings.StringDecoder

class BottomListDialog : BaseDialogFragment2() {
    @JvmField val title: String = ResourceUtils.getString3(R.string.r5y)
    var actions: List<BottomListAction>? = null
    var onDismissed: (() -> Unit)? = null
    private var binding: BottomListBindingBase? = null
    private val dimAmountLazy by lazy {
        // Read once, on first use; it is 0f when there are no arguments or the key is absent.
        arguments?.getFloat("y_dim_amountke".substring(12, 14) + "y_dim_amountke".substring(0, 12)) ?: 0f
    }
    private val adapter = BottomListItem(null)

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getDialogHeight(): Int = -2

    override fun getDialogWidth(): Int = -1


    override fun getDimAmount(): Float = dimAmountLazy

    /**
     * Kept in a field because onBeforeInit needs the recycler view, so this must run first or
     * binding!! throws.
     */
    override fun getDataBinding(): ViewDataBinding? {
        binding =
            BottomListBindingBase.inflate(layoutInflater).apply {
                item = this@BottomListDialog
                titleView.setThrottledClickListener { onDismissed?.invoke() }
            }
        return binding
    }

    override fun onBeforeInit() {
        // Clicks are throttled. getOrNull skips positions outside actions, and an action runs,
        // then dismisses the dialog, only when canClick holds exactly true.
        binding!!.recyclerView.apply {
            adapter = this@BottomListDialog.adapter
            this@BottomListDialog.adapter.submitList(actions)
        }.setOnItemClickListener(throttleClicks = true) { view, position ->
            actions?.getOrNull(position)?.let { action ->
                if (action.canClick.value == true) {
                    action.action(view)
                    dismiss()
                }
            }
        }
    }

    override fun onDataLoaded() {}

    object BottomListDialogLauncher {
        /**
         * Returns null for a missing, finishing or destroyed activity. A reused instance keeps its
         * old arguments, so dimAmount applies only to a new one, and as? yields null when the
         * tagged fragment is another type.
         */
        fun show(activity: FragmentActivity?, dimAmount: Float): BottomListDialog? {
            activity ?: return null
            if (activity.isFinishing || activity.isDestroyed) return null
            val manager = activity.supportFragmentManager
            val transaction = manager.beginTransaction()
            val name = StringDecoder.decode("ttomListDialogBo")
            var dialogFragment: Fragment? = manager.findFragmentByTag(name)
            if (dialogFragment != null) {
                Logger2.logDebug(name, StringDecoder.decode("owDialog showsh"))
                transaction.show(dialogFragment)
            } else {
                dialogFragment = BottomListDialog().also {
                    it.arguments = Bundle().also { b -> b.putFloat("ke" + "y_dim_amount", dimAmount) }
                }
                transaction.add(
                    dialogFragment,
                    StringMatcher.resolveTag("owDialog addsh", name, "ttomListDialogBo")
                )
            }
            transaction.commitAllowingStateLoss()
            return dialogFragment as? BottomListDialog
        }
    }

    companion object {
        const val NO_STYLE = 0
    }
}
