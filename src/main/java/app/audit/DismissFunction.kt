/*
 * Gives the audit dialogs an activity's support fragment manager.
 */
package app.audit

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

internal val FRAGMENT_MANAGER_FACTORY: (FragmentActivity) -> FragmentManager = {
  it.supportFragmentManager
}
