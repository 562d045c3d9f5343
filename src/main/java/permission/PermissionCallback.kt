package permission

/**
 * Receives the permission helper's log lines.
 */
interface PermissionCallback {
    fun log(message: String)
}
