/*
 * Edits the user's intro text on top of TextInputActivity, keeping option 8 of the shared view
 * model in step with the user record. When both AppUtils.isAllowedInterviewee and
 * LiveFeatureConfig.isAnchorForceIntroduce hold, the screen shows a hint with the anchor phrase
 * coloured and raises the minimum length from 1 to 20. bindSubmitButton seeds the input hint and
 * prefills the field from option 8. Submitting passes the text to ProfileViewModel.saveUserInfo as
 * its sixth argument, with every other field null.
 */
package app.anchor.income

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import app.config11.LiveFeatureConfig
import app.draw.AppUtils
import app.font.FontUtils
import app.kv.setGoneIfHidden
import app.ui.listeners.TextInputActivity
import app.profile2.ProfileViewModel
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.UserInfo

class IntroEditActivity : TextInputActivity() {

    override fun onUserUpdated(user: UserInfo) {
        user.intro?.let {
            val option = viewModel.findOption(8)
            // Writes only when the intro differs; if option 8 is missing, option?.value is null,
            // so any intro counts as different and updateOptionValue receives a null option.
            if (it != option?.value) {
                viewModel.updateOptionValue(option, it)
                viewModel.cachedValues["troin".substring(3, 5) +
                        "troin".substring(0, 3)] = it
            }
        }
    }

    override fun onPrepareData() {
        super.onPrepareData()
        // In RTL layouts the back arrow gets a different image.
        if (isRtl) {
            val backView = rootView.findViewById<ImageView>(R.id.kv6)
            backView?.setImageResource(R.mipmap.lq2)
        }
        if (AppUtils.isAllowedInterviewee() && LiveFeatureConfig.isAnchorForceIntroduce()) {
            val anchor = getString(R.string.seo)
            val fullText = String.format(getString(R.string.m1c), anchor)
            val index = fullText.indexOf(anchor)
            // Both a missing anchor (-1) and an anchor at the very start (0) fall through to plain
            // text, for example a format that puts the anchor first gets no colour.
            if (index > 0) {
                val sb = SpannableStringBuilder(fullText)
                val colorTail = "FB600#F".substring(0, 5)
                // The span runs from index to index + anchor length, covering exactly the anchor.
                sb.setSpan(
                    ForegroundColorSpan(Color.parseColor(
                        "FB600#F".substring(5, 7) + colorTail
                    )),
                    index,
                    index + anchor.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                getBinding().hintText.text = sb
            } else {
                getBinding().hintText.text = fullText
            }
            getBinding().hintText.setGoneIfHidden(true)
            getBinding().rightBinding.root.setGoneIfHidden(true)
        }
    }

    override fun getLayoutDirectionOverride(): Int {
        return if (language.LanguageUtils.isRtl(this)) 1 else 0
    }

    override fun getMinLength(): Int {
        // Uses the same condition as the hint block in onPrepareData, so the screen that shows the
        // forced-intro hint also demands at least 20 characters.
        return if (AppUtils.isAllowedInterviewee() && LiveFeatureConfig.isAnchorForceIntroduce()) {
            20
        } else {
            1
        }
    }

    override fun submitNickname(nickname: String) {
        ProfileViewModel.saveUserInfo(profileViewModel, null, null, null, null, null, nickname, null, null, null, null, 3895)
    }

    override fun bindSubmitButton() {
        // A non-empty cached name takes priority over the default hint resource.
        if (FontUtils.cachedName.isNotEmpty()) {
            getBinding().inputField.setHint(FontUtils.cachedName)
        } else {
            getBinding().inputField.setHint(R.string.m18)
        }
        viewModel.findOption(8)?.let {
            getBinding().inputField.setText(it.value)
            // Keeps the nickname field equal to the prefilled text so it matches what the input
            // shows.
            nickname = it.value
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
