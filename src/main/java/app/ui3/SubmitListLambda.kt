/*
 * Deferred action that hands the captured string list to the fragment's page view model when
 * invoked.
 */
package app.ui3

import app.anchor.income.ContentListFragment

class SubmitListLambda(
    private val owner: ContentListFragment,
    private val items: ArrayList<String>
) : Function0<Unit> {
    override fun invoke() {
        owner.pageViewModel.submitList(items)
    }
}
