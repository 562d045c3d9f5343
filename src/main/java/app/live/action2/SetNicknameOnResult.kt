/*
 * Copies the response's rules into target.text; a null response sets the text to null.
 */
package app.live.action2

import app.api.model.PagedListResponse

class SetNicknameOnResult(
    val target: StringState,
) : (PagedListResponse<*>?) -> Unit {

    override fun invoke(pageData: PagedListResponse<*>?) {
        target.text = pageData?.rules
    }

}
