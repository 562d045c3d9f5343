package app.analytics

object AlwaysTruePredicate : kotlin.jvm.internal.Lambda<Boolean>(1), Function1<DrawerValue, Boolean> {

	override fun invoke(value: DrawerValue): Boolean {
		return true
	}
}
