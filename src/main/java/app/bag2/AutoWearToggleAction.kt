/*
 * Flips the view model's enabled flag without reading the config it receives, then shows a short
 * toast from a fixed string resource.
 */
package app.bag2

import app.config13.ToastUtil
import jalsazo.camvideo.live.lib_commons.model.bag.UserPackageConfig
import kotlin.jvm.internal.Lambda

class AutoWearToggleAction(val viewModel: PackageAutoUseViewModel) : Lambda<Unit>(1), Function1<UserPackageConfig?, Unit> {
    override fun invoke(it: UserPackageConfig?) {
        viewModel.enabled = !viewModel.enabled
        ToastUtil.showShortRes(jalsazo.camvideo.live.R.string.r45)
    }
}
