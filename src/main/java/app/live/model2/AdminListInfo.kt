/*
 * Holds a total count and a list of manager users, filled from JSON through Gson's SerializedName
 * mapping and read through plain getters. equals and hashCode use both fields, so two instances
 * match when their totals are equal and their lists are equal element by element.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName
import finishing.BuilderFinisher
import formatting.BuilderAppender
import splitting.SplitAppender

class AdminListInfo {
    @SerializedName("total")
    private val total: Int = 0;
    @SerializedName("manager_list")
    private val managerList: MutableList<MiniUserInfo>? = mutableListOf();

    fun getTotal(): Int {
        return total
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdminListInfo) return false
        if (this.total != other.total) return false
        if (this.managerList != other.managerList) return false
        return true
    }

    fun getManagerList(): MutableList<MiniUserInfo>? {
        return managerList
    }

    override fun hashCode(): Int {
        // The hash is total * 31 plus the list hash, or 0 for a null list. For total 3 and an
        // empty list that is 93 + 1 = 94, because an empty list hashes to 1.
        val p0 = total * 31
        return p0 + (managerList?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // % binds tighter than -, so split is 21 - 2 = 19. The first 19 characters of the text are
        // passed along with it.
        val split = 21 - 2 % 21
        BuilderAppender.appendRotated("rtyAdminInfo(total=Pa", split, 21, "rtyAdminInfo(total=Pa".substring(0, split), builder)
        val nextSplit = SplitAppender.appendIntAndSplit(builder, this.total, 2, 12, 12)
        BuilderAppender.appendRotated("adminList=, ", nextSplit, 12, "adminList=, ".substring(0, nextSplit), builder)
        return BuilderFinisher.finishWith(builder, this.managerList, ')')
    }

}
