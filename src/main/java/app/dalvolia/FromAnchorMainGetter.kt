package app.dalvolia

import app.mention.list.MentionListFragment

object FromAnchorMainGetter : () -> Any? {
  override fun invoke(): Any? {
     // Builds a mention list tagged "from_anchor_main" with a null second argument.
     return MentionListFragment.Factory.newInstance("fr" + "om_anchor_main", null)
  }
}
