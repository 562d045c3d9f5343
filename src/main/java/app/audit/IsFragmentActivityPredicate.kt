package app.audit

import androidx.fragment.app.FragmentActivity

/** Keeps the activities that are FragmentActivity (those that can hold the audit dialogs). */
object IsFragmentActivityPredicate : (Any?) -> Boolean {
    override fun invoke(activity: Any?): Boolean = activity is FragmentActivity
}
