/*
 * Copies the config's isAutoWear flag into the view model's enabled field; a null config, or a
 * flag that is not true, sets enabled to false.
 */
package app.bag2

import jalsazo.camvideo.live.lib_commons.model.bag.UserPackageConfig
import kotlin.jvm.internal.Lambda

class AutoWearSync(val viewModel: PackageAutoUseViewModel) : Lambda<Unit>(1), Function1<UserPackageConfig?, Unit> {
    override fun invoke(it: UserPackageConfig?) {
        viewModel.enabled = it?.isAutoWear == true
    }
}
