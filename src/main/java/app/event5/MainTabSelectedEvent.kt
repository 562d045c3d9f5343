package app.event5

/**
 * Posted by the home tabs each time a main tab is selected: tabIndex is the selected page's
 * position, noExtraTabs is true when neither the game wall nor the follow tab is shown, and
 * programmaticChange tells a selection made by code from one made by the user.
 */
class MainTabSelectedEvent(val tabIndex: Int, val noExtraTabs: Boolean, val programmaticChange: Boolean)
