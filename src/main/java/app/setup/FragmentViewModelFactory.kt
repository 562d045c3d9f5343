package app.setup

import androidx.fragment.app.Fragment
import app.chat2.MediaUploadController
import androidx.activity.ComponentActivity
import org.koin.core.error.DefinitionParameterException

/**
 * Builds the controller from whichever owner the parameters carry, preferring a Fragment and
 * falling back to an ComponentActivity.
 */
object FragmentViewModelFactory : Function2<mIH.u, mJq.u, MediaUploadController> {
    override fun invoke(
        p1: mIH.u,
        p2: mJq.u
    ): MediaUploadController {
        val factorySelector = p2.T(Fragment::class) as Fragment?
        if (factorySelector != null) {
            // A Fragment owner supplies both the context and the view model store, so its view
            // models are scoped to the fragment.
            return MediaUploadController(factorySelector.requireContext(), factorySelector, factorySelector.viewModelStore)
        }
        // With neither a Fragment nor an ComponentActivity among the parameters, resolution fails with a
        // DefinitionParameterException.
        val activity = p2.T(ComponentActivity::class)
            ?: throw DefinitionParameterException("No value found for type '${mLO.u.g(ComponentActivity::class)}'")
        val activityRef = activity as ComponentActivity
        return MediaUploadController(activityRef, activityRef, activityRef.viewModelStore)
    }
}
