package extensions

/**
 * A screen position as MicPositionManager.getViewCenter gives it ([x, y]): valid when it was
 * measured (not null) and holds both coordinates.
 */
fun IntArray?.isValid(): Boolean = this != null && this.size >= 2
