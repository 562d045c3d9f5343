/*
 * Declares two composition locals. LocalConfiguration is static, so a new value recomposes its
 * whole subtree, while LocalDensity recomposes only its readers. Each default comes from a
 * provider object.
 */
package app.analytics

object CompositionLocals {

	val LocalConfiguration = androidx.compose.runtime.staticCompositionLocalOf(DefaultConfigProvider)

	val LocalDensity = androidx.compose.runtime.compositionLocalOf(defaultFactory = DefaultDensityProvider)

	object DefaultConfigProvider : kotlin.jvm.internal.Lambda<Any>(0), Function0<Any> {

		override fun invoke(): Any {
			return s5_2.g
		}
	}

	object DefaultDensityProvider : kotlin.jvm.internal.Lambda<Any>(0), Function0<Any> {

		override fun invoke(): Any {
			return aFx.cc(0)
		}
	}
}
