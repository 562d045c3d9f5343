/*
 * Profession editor built on TextInputActivity, with input capped at 120 characters.
 * bindSubmitButton loads option 6 from viewModel into the field and nickname. submitNickname sends
 * the text as the seventh argument of ProfileViewModel.saveUserInfo, with every other field null.
 * onUserUpdated writes the returned profession back into option 6.
 */
package app.anchor.income

import android.view.View
import android.widget.EditText
import app.profile2.ProfileViewModel
import app.ui.listeners.TextInputActivity
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.UserInfo

//职业编辑页面
class ProfessionEditFragment : TextInputActivity() {

    var input: EditText? = null

    companion object {
        const val initialIndex: Int = 0
    }

    override fun getMaxLength(): Int = 120

    override fun initConfig(view: View?) {
        super.initConfig(view)
        input = view?.findViewById<EditText>(R.id.et_input)
    }

    override fun submitNickname(content: String) {
        ProfileViewModel.saveUserInfo(profileViewModel, null, null, null, null, null, null, content, null, null, null, 3703)
    }

    override fun onUserUpdated(user: UserInfo) {
        val newNickname = user.profession

        viewModel.updateOptionValue(viewModel.findOption(6), newNickname)
    }

    override fun bindSubmitButton() {
        input?.setHint(R.string.profession_hint)
        val professionOption = viewModel.findOption(6)
        professionOption?.let {
            input?.setText(it.value)
            nickname = it.value
        }
    }
}
