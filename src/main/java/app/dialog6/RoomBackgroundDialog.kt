/*
 * Bottom sheet that lists room background decorations from the bag view model and opens a detail
 * dialog when a loaded item is tapped. The binding is inflated in getDataBinding, wired up in
 * onBeforeInit, and filled by handleState as bagStateFlow emits once onDataLoaded starts
 * collecting. The weak dialogRef links this sheet to the detail dialog: dismissing the detail
 * dialog clears it, and dismissing this sheet closes the detail dialog through it.
 */
package app.dialog6

import android.view.Gravity
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.base3.BaseDialogFragment2
import app.base3.setOnItemClickListener
import lat.BagPropertyResult
import lat.BagWearViewModel
import app.kv.ViewUtils
import app.live.binders.LiveGiftAdapter
import app.live.model2.RoomDecorationItem
import app.strings.StringDecoder
import app.ui.binding2.RecyclerBaseBinding4
import app.ui.decoration.ListSpacingDecoration
import app.ui4.SequentialAction
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.dialog.RoomBackgroundDetailDialogParams
import jalsazo.camvideo.live.live.view.RoomBackgroundItemView
import java.lang.ref.WeakReference

class RoomBackgroundDialog : BaseDialogFragment2() {

    private val viewModel: BagWearViewModel by viewModels()
    private val adapter by lazy { LiveGiftAdapter() }
    /**
     * Set by getDataBinding; handleState returns early while it is null.
     */
    private var binding: RecyclerBaseBinding4? = null

    override fun getDataBinding(): ViewDataBinding {
        binding = RecyclerBaseBinding4.inflate(layoutInflater)
        return binding!!
    }

    override fun onBeforeInit() {
        // Without a live id no detail params can be built, so the sheet closes before any setup.
        if(viewModel.liveId.isEmpty()) {
            dismiss()
            return
        }
        binding?.let {
            // 20 dp goes to the first two spacing arguments and 10 dp to the fifth.
            val disHiu = ViewUtils.dpToPxInt(20)
            it.list.adapter = adapter
            it.list.addItemDecoration(
                ListSpacingDecoration(
                    disHiu,
                    disHiu,
                    0,
                    0,
                    ViewUtils.dpToPxInt(10),
                    0,
                )
            )
            // A tap does something only when the row view reports its image loaded and the adapter
            // item is a DecorationItem.
            it.list.setOnItemClickListener(true) { view, position ->
                val bean = adapter.items?.getOrNull(position) as? RoomDecorationItem.DecorationItem
                if ((view as? RoomBackgroundItemView)?.loadImageSuccess == true && bean != null) {
                    RoomBackgroundDetailDialog.DEFAULT_VALUE
                    val params = RoomBackgroundDetailDialogParams(
                        viewModel.liveId,
                        bean.id,
                        bean.imageUrl,
                        bean.detailUrl,
                        bean.animUrl,
                        bean.requireLevel,
                    )
                    // Reuse the detail dialog if it is already shown
                    val detailDialog = childFragmentManager.findFragmentByTag(
                        StringDecoder.decode("omBackgroundDetailDialogRo")
                    ) as? RoomBackgroundDetailDialog
                        ?: RoomBackgroundDetailDialog().apply {
                            // Only a newly created dialog gets these params; a reused one keeps
                            // the arguments it was first shown with.
                            arguments = bundleOf(StringDecoder.decode("ramspa") to params)
                            show(childFragmentManager, StringDecoder.decode("omBackgroundDetailDialogRo"))
                        }
                    // Set again on every tap, reuse included, so dismissing the detail dialog
                    // clears dialogRef.
                    detailDialog.onDismissListener = ClearDialogRefAction(this@RoomBackgroundDialog)
                    // Weak, so this sheet does not keep a dismissed detail dialog alive.
                    dialogRef = WeakReference(detailDialog)
                }
            }
        }
        // Also close the detail dialog when this dialog is dismissed
        onDismissListener = SequentialAction(onDismissListener) {
            // Does nothing if no detail dialog was opened or the reference was cleared or
            // collected.
            dialogRef?.get()?.dismiss()
        }
    }

    var dialogRef: WeakReference<RoomBackgroundDetailDialog>? = null

    override fun getGravity(): Int = Gravity.BOTTOM


    override fun onDataLoaded() {
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {

            launch {
                viewModel.bagStateFlow.collectLatest { handleState(it) }
            }
        }
    }

    private fun handleState(
        state: BagPropertyResult
    ) {

        val binding = this.binding ?: return
        // A Success with zero items sets neither flag, the same as Loading.
        val success = (state as? BagPropertyResult.Success)?.items?.isNotEmpty() == true
        val empty = state === BagPropertyResult.Empty

        // The list shows for a non-empty Success or for Empty; any other state shows the text
        // instead, e.g. an empty Success hides the list and shows rsz.
        binding.list.isVisible = success || empty
        binding.emptyText.isVisible = !success && !empty

        when {
            state === BagPropertyResult.Loading -> {
                binding.emptyText.setText(R.string.rsf)
            }

            state === BagPropertyResult.Empty -> {
                // Empty shows four placeholder rows in the list instead of text.
                adapter.submitList(
                    List(4) { RoomDecorationItem.EmptyDecorationItem }
                )
            }

            state is BagPropertyResult.Success -> {
                when {
                    state.items.isEmpty() -> {
                        binding.emptyText.setText(R.string.rsz)
                    }

                    else -> adapter.submitList(
                        state.items.mapNotNull { bean ->
                            val id = bean.itemId ?: return@mapNotNull null
                            // Beans missing itemId, icon or rscUrl are dropped, and a missing
                            // animUrl becomes an empty string; three beans where one lacks resItem
                            // give two rows.
                            RoomDecorationItem.DecorationItem(
                                id = id,
                                imageUrl = bean.resItem?.icon ?: return@mapNotNull null,
                                detailUrl = bean.resItem?.rscUrl ?: return@mapNotNull null,
                                animUrl = bean.resItem?.animUrl.orEmpty(),
                                locked = bean.isLock(),
                                worn = bean.isNowWearing,
                                requireLevel = bean.requireLevel,
                            )
                        }
                    )
                }
            }
        }
    }



    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    companion object {

        const val DEFAULT_INDEX = 0
    }

}
