package app.profile3

import android.content.Context
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide

/**
 * Shows the user's avatar (the URL the settings view model gives) in the profile page's avatar
 * view; an empty URL leaves the view as it is.
 */
class AvatarUrlObserver(private val context: Context, private val fragment: ProfileFragment) : Observer<String?> {

    override fun onChanged(value: String?) {
        if (value.isNullOrEmpty() || fragment.view == null) {
            return
        }
        Glide.with(context).load(value).into(fragment.binding.avatarView)
    }
}
