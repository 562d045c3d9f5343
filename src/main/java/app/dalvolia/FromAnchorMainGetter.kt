/*
 * Supplies a mention list fragment built with the string "from_anchor_main" and a null second
 * argument.
 */
package app.dalvolia

import androidx.fragment.app.Fragment
import app.mention.list.MentionListFragment

object FromAnchorMainGetter : () -> Fragment {
  override fun invoke(): Fragment {
     return MentionListFragment.Factory.newInstance("fr" + "om_anchor_main", null)
  }
}
