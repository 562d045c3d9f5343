package live.room.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.jalsazo.lib.ralratia.ServiceLocator
import app.live.model2.UserInfo3
import userrepo.UserRepository

class DialogOpener (val view:View): (UserInfo3)->Unit {
    override fun invoke(p1: UserInfo3) {
        p1.userId?.let {
            ServiceLocator.get(UserRepository::class.java).openUserCard(view.context as FragmentActivity, it)
        }
    }
}
