package app.audit

import androidx.fragment.app.FragmentActivity

/**
 * True only for a FragmentActivity; null and any other value give false.
 */
internal val IS_FRAGMENT_ACTIVITY_REQUIREMENT: (Any?) -> Boolean = {
  it is FragmentActivity
}
