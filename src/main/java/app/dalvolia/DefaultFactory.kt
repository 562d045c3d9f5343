package app.dalvolia

object DefaultFactory : Function0<Any> {
  override fun invoke(): Any {
     // Each call returns a new DordaRioFragment.
     return DordaRioFragment()
  }
}
