package app.profile3

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.anchor.income.NicknameActivity
import app.call.TextResHelper
import app.ui.binding.UserInfoBaseBinding3
import jalsazo.camvideo.live.R

/**
 * The name on the profile page: opens the name edit (NicknameActivity) under the nickname
 * option's title, passed under the key that screen reads its title from.
 */
class EditNameClickListener(
    private val nameView: TextView,
    private val binding: UserInfoBaseBinding3
) : View.OnClickListener {

    override fun onClick(v: View) {
        val context = nameView.context
        val intent = Intent(context, NicknameActivity::class.java)
        intent.putExtra("tleti".substring(5 - 2 % 5, 5) + "tleti".substring(0, 5 - 2 % 5), TextResHelper.getStringById(R.string.rsr))
        context.startActivity(intent)
    }
}
