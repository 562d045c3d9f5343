package app.event5

/**
 * The wall filter's choice, posted on the bus by the filter pop-up: resId is the string resource of
 * the wall tab it was opened on, mode the chosen filter position (1 all, 2 the text list, 3 the icon
 * list) and value the chosen code. Each wall fragment reacts only to its own tab's resId.
 */
class ChooseEvent(val resId: Int, val mode: Int, val value: String)
