package actions

/** An action shown in a screen's top bar: its icon and what a tap on it runs. */
data class TopBarAction(val iconRes: Int, val onClick: () -> Unit)
