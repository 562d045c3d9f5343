package app.dalvolia

object LiveGroupTabProvider : () -> Any {
    override fun invoke(): Any {
        // Creates a new private wall fragment tagged live_group_tab whenever the tab asks for one.
        return PrivateWallFragment.Factory.newInstance("li" + "ve_group_tab")
    }
}
