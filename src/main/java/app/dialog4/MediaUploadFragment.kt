/*
 * Shows a dialog where the user builds a photo album in a three-column grid. A footer entry sits
 * at position 0 beside the uploaded cards, and the submit view is enabled once the card count
 * reaches the configured upload count. The title, subtitle and icon open the picker, upload or
 * dismiss through helper callbacks. Each new card from the upload view model is added to the grid
 * and starts a scoring job on the album view model, whose status may open a dialog. deleteItem and
 * the content observer both edit the shared adapter list and then recompute the submit state.
 */
package app.dialog4

import android.app.Dialog
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.base3.BaseDialogFragment2
import app.call.TextResHelper
import app.callbacks.MultiCallback
import app.config13.ClickUtils
import app.config13.ToastUtil
import com.luck.picture.lib.PictureSelector
import app.kv.DeviceUtils
import app.dordario.ContentFeedAdapter
import app.dispatch.FcmTokenListener
import app.draw.AppUtils
import app.profile2.MediaUploadViewModel
import app.profile2.ContentScoreJob
import app.profile2.ProfileViewModel
import app.ui.binding.AvatarListBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.ContentData
import app.user3.UserManager

class MediaUploadFragment : BaseDialogFragment2() {
    companion object {
        /**
         * Adapter index where the footer entry is inserted or replaced.
         */
        const val DEFAULT_POS = 0

        // Removes the item from the album and the list, keeping the footer slot in place.
        @JvmStatic
        fun deleteItem(fragment: MediaUploadFragment, itemId: String) {
            // The album view model is updated first, then the list; an unknown itemId gives index
            // -1 and leaves the list untouched.
            fragment.albumViewModel.updateField(itemId)
            val adapter = fragment.adapter
            val index = adapter.data.indexOfFirst { it.itemId == itemId }
            FcmTokenListener.appendAndLog(" i", "ndex ", StringBuilder().append("de" + "lete item ").append(itemId), index, "b2")
            if (index >= 0 && index < adapter.data.size) {
                adapter.data.removeAt(index)
                adapter.notifyItemRemoved(index)
            }
            // After a delete from a full grid the footer is missing, so it comes back at position
            // 0; for example, six cards become five cards plus a footer.
            if (!adapter.isFooterItem()) {
                adapter.addData(DEFAULT_POS, ContentData().apply { setFooter(true) })
            }
            // The count excludes the footer, so only cards are compared with the required upload
            // count.
            fragment.updateSubmitButton(
                if (fragment.adapter.isFooterItem()) fragment.adapter.data.size - 1 else fragment.adapter.data.size
            )
        }
    }

    /**
     * Set in getDataBinding and null until then, so view setup reads it with safe calls.
     */
    var binding: AvatarListBinding? = null
    @JvmField var pendingCallback: (() -> Unit)? = null

    val viewModel: MediaUploadViewModel by viewModels()
    private val albumViewModel: ProfileViewModel by viewModels()

    /**
     * Built on first use with no locking, so it must only be touched from one thread; it receives
     * a reference to this fragment.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) { ContentFeedAdapter(ContentItemDeleteRef(this)) }
    /**
     * Created on the first read of value, and null when the fragment has no context, so every
     * dismiss uses a safe call.
     */
    @JvmField val loadingDialog: Lazy<Dialog?> = lazy {
        context?.let { app.internal.SharedHelpers.g(it, false, 62) }
    }

    override fun getDialogHeight(): Int = -2

    override fun getGravity(): Int =  80
     
    override fun getDataBinding(): ViewDataBinding {
        // Until this runs, onBeforeInit returns early and the click setup receives null views.
        binding = AvatarListBinding.inflate(layoutInflater)
        return binding!!
    }

    override fun onViewReady() {
        adapter.setOnItemClickListener(MultiCallback(this, 5))
        ClickUtils.setThrottledClickListener(
            binding?.title,
            CapturePictureAction(this)
        )

        ClickUtils.setThrottledClickListener(
                binding?.subtitle,
                OnUploadResultListener(this)
            )

        ClickUtils.setThrottledClickListener(
            binding?.icon,
            DismissClickListener2(this)
        )
    }
    override fun onDataLoaded() {
        // Every upload outcome closes the loading dialog, whatever its value.
        viewModel.mediaTypeLiveData.observe(this) { type ->
            loadingDialog.value?.dismiss()
        }
        viewModel.contentLiveData.observe(this) { card ->
            loadingDialog.value?.dismiss()
            // With six or more entries, for example the footer plus five cards, the new card
            // overwrites the footer and the grid holds six cards. Below that, the footer is kept
            // at 0 and the card goes in at 1, so the footer plus two cards becomes the footer plus
            // three.
            if (adapter.data.size >= 6) {
                if (adapter.isFooterItem()) {
                    adapter.data[DEFAULT_POS] = card
                    adapter.notifyItemChanged(DEFAULT_POS)
                }
            } else {
                if (!adapter.isFooterItem()) {
                    adapter.addData(DEFAULT_POS, ContentData().apply { setFooter(true) })
                }
                adapter.addData(1, card)
            }
            // Counts only the cards, excluding the footer.
            updateSubmitButton(if (adapter.isFooterItem()) adapter.data.size - 1 else adapter.data.size)

            val imgBigUrl = card.attachment?.get(0)?.imgBigUrl
            val itemId = card.itemId
            // Scoring starts only when the first attachment has a large image URL and the card has
            // an id.
            if (imgBigUrl != null && itemId != null) {
                val profileViewModel = albumViewModel
                // Runs in the album view model's scope, so it is cancelled with that view model.
                profileViewModel.viewModelScope.launch(
                    block = ContentScoreJob(imgBigUrl, "", profileViewModel, itemId, null) as suspend CoroutineScope.() -> Unit
                )
            }

        }
        viewModel.pathLiveData.observe(this) { error: String? ->
            loadingDialog.value?.dismiss()
            // A null or empty message means there is no error, so nothing is shown.
            if (error.isNullOrEmpty()) return@observe
            ToastUtil.showShort(error)
        }
        albumViewModel.statusLiveData.observe(this) { data ->
            val activity = context?: return@observe
            val scoreData = data ?: return@observe
            val result = scoreData.result ?: return@observe
            // The dialog appears only when the context, data and result all exist and
            // is_show_content is true; any missing piece skips it without notice.
            if (!result.is_show_content) return@observe
            val dialog = DialogFactory.createGiftDialog(
                activity,
                result.current_score,
                result.show_content,
                InitPageAction(this, scoreData)
            )
            dialog.show()

        }
    }

    override fun onBeforeInit() {
        // Skips all setup when the binding has not been inflated.
        val binding = this.binding ?: return
        val layoutManager = GridLayoutManager(context, 3)
        binding.list.layoutManager = layoutManager
        binding.list.adapter = adapter

        val wall = UserManager.anchorConfig
        // A missing anchor or album config formats the caption with 0.
        val text = TextResHelper.getFormattedString(R.string.sd5, wall?.albumConfig?.needUploadCount?.toInt() ?: 0)

        val spannable = SpannableString(text)

        // Highlights the required upload count inside the caption.
        val color = Color.parseColor("F7728#F".substring(5, 7) + "F7728#F".substring(0, 5))
        // start is searched in the unformatted template, and the span covers as many characters as
        // the count has digits, so 12 spans two characters from there.
        val start = TextResHelper.getStringById(R.string.sd5).indexOf("\$d%1".substring(2, 4) + "\$d%1".substring(0, 2))
        spannable.setSpan(
            ForegroundColorSpan(color),
            start,
            start + (UserManager.anchorConfig?.albumConfig?.needUploadCount?.toInt() ?: 0).toString().length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        binding.caption.text = spannable

        // The grid starts with only the footer entry, so the first card count is 0.
        adapter.addData(ContentData().apply { setFooter(true) })
    }

    fun updateSubmitButton(count: Int) {
        val needUploadCount = (UserManager.anchorConfig?.albumConfig?.needUploadCount?.toInt()) ?: 0
        // With no configured count the threshold is 0, so any non-negative count enables the view.
        if (count < needUploadCount) {
            binding?.subtitle?.setBackgroundResource(R.drawable.gm5)
            binding?.subtitle?.isEnabled = false
        } else {
            binding?.subtitle?.setBackgroundResource(R.drawable.gqe)
            binding?.subtitle?.isEnabled = true
        }
    }

    fun openPicker() {
        val ac = activity
        // Stops only for a non-null invalid activity; a null activity still reaches the picker.
        if (ac != null && DeviceUtils.isActivityInvalid(ac)) return

        val config = PictureSelector.create(this@MediaUploadFragment).openGallery(1)
        config.selectionMode(1)
        // Free-style crop and, further down, the camera are both turned off when
        // AppUtils.isAllowedInterviewee() is true.
        config.freeStyleCropEnabled(!AppUtils.isAllowedInterviewee())
        config.isGif(false)
        config.isCompress(true)
        // Picked images are compressed at quality 30 and cropped to a 3:4 ratio with rotation
        // disabled.
        config.compressQuality(30)
        config.withAspectRatio(3, 4)
        config.rotateEnabled(false)
        config.isEnableCrop(true)
        config.enableCrop(true)
        if (AppUtils.isAllowedInterviewee()) {
            config.isCamera(false)
        }

        // The pick result is delivered to a MediaPickCallback bound to this fragment.
        config.forResult(MediaPickCallback(this@MediaUploadFragment))
    }


}
