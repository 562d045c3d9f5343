package app.alraro

/**
 * Maps a config source to its name and can be passed wherever a (RemoteConfig2) -> String function
 * is expected.
 */
internal object ConfigNameSelector : Function1<RemoteConfig2, String> {
    override fun invoke(it: RemoteConfig2): String = it.source
}
