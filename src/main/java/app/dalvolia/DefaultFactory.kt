package app.dalvolia

import androidx.fragment.app.Fragment

object DefaultFactory : () -> Fragment {
  override fun invoke(): Fragment {
     // Each call returns a new DordaRioFragment.
     return DordaRioFragment()
  }
}
