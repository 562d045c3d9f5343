package app.dalvolia

object ExplorePageProvider : () -> Any {
    override fun invoke(): Any {
        // Creates a new explore-page wall fragment per call, passing false as the second argument.
        return RtyWallFragment.FragmentFactory.newInstance("ex" + "plore_page", false)
    }
}
