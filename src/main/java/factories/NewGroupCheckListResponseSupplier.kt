/*
 * Returns a newly constructed GroupCheckListResponse on every call, with no caching.
 */
package factories

import checklist.GroupCheckListResponse

object NewGroupCheckListResponseSupplier : Function0<GroupCheckListResponse> {
    override fun invoke(): GroupCheckListResponse = GroupCheckListResponse()
}
