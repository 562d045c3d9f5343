package app.setup

import androidx.fragment.app.Fragment
import app.chat2.MediaUploadController
import androidx.activity.ComponentActivity
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

/**
 * Builds the controller from whichever owner the parameters carry, preferring a Fragment and
 * falling back to an ComponentActivity.
 */
object FragmentViewModelFactory : Function2<Scope, ParametersHolder, MediaUploadController> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): MediaUploadController {
        val factorySelector = p2.getOrNull<Fragment>(Fragment::class)
        if (factorySelector != null) {
            // A Fragment owner supplies both the context and the view model store, so its view
            // models are scoped to the fragment.
            return MediaUploadController(factorySelector.requireContext(), factorySelector, factorySelector.viewModelStore)
        }
        // With neither a Fragment nor an ComponentActivity among the parameters, resolution fails with a
        // DefinitionParameterException.
        val activity = p2.getOrNull<ComponentActivity>(ComponentActivity::class)
            ?: throw DefinitionParameterException("No value found for type '${ComponentActivity::class.getFullName()}'")
        val activityRef = activity as ComponentActivity
        return MediaUploadController(activityRef, activityRef, activityRef.viewModelStore)
    }
}
