package app.feature

/**
 * A service in the app's registry (com.jalsazo.lib.ralratia.ServiceLocator) that says whether a
 * feature is turned on.
 */
interface FeatureSwitch {
    fun isEnabled(): Boolean
}
