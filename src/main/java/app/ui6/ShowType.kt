package app.ui6

/**
 * Which fans task the fans task screen lists (passed to it as the "show_type" extra): the number
 * of fans, or the fans online.
 */
enum class ShowType {
    FansNum,
    FansOnline,
}
