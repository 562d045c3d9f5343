package app.sp

/**
 * The stored state of the profile editing: whether an anchor has an edit of their own info in
 * progress, kept in the app's key-value store under one key per uid.
 */
class InfoEditSpUtils private constructor() {

    companion object {
        @JvmStatic
        val instance: InfoEditSpUtils by lazy { InfoEditSpUtils() }
    }

    /** The store key of the editing flag of [uid]. */
    fun editingKey(uid: String): String = "info_editing_$uid"
}
