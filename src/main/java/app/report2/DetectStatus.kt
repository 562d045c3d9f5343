/*
 * Value pairing a ReportEvent with a result code and message; equals and hashCode both cover all
 * three fields, and isOk() treats only code 0, the default, as success.
 */
package app.report2

import app.dispatch.StringHelper

// 检测状态
class DetectStatus(val issue: ReportEvent, val code: Int = 0, val message:String? = "") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is DetectStatus) return false
        if (issue != other.issue) return false
        if (code != other.code) return false
        if (message != other.message) return false
        return true
    }
    fun isOk() = code == 0

    /**
     * Standard 31-based mix where a null message adds 0, so issue hash h, code 2 and a null
     * message give (31h + 2) * 31.
     */
    override fun hashCode(): Int {
        var _code = issue.hashCode()
        _code = 31 * _code + code
        _code = 31 * _code + (message?.hashCode() ?: 0)
        return _code
    }

    override fun toString(): String {
        return StringHelper.appendAndBuild(
            StringBuilder()
                .append("DetectIssueStatus(issue=").append(issue)
                .append(", code=").append(code)
                .append(", msg="), message, ")"
        )
    }
}
