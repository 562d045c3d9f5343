package app.profile3

/**
 * The URL of a newly uploaded avatar: the loading dialog closes and the settings view model takes
 * the URL, so the avatar view shows it (AvatarUrlObserver).
 */
class AvatarUrlHandler(private val fragment: ProfileFragment) : (String?) -> Unit {

    override fun invoke(url: String?) {
        fragment.dialog?.dismiss()
        if (!url.isNullOrEmpty()) {
            fragment.settingsViewModel.avatarUrl.value = url
        }
    }
}
