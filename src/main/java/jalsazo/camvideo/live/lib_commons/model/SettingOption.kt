package jalsazo.camvideo.live.lib_commons.model

/**
 * 个人设置选项
 */
data class SettingOption(
    val id: Int, // 选项的唯一性标识
    val optionName: String?, // 选项名称
    var value: String?, // 选项结果名称
    val canChange: Boolean
) {
    /**
     * These ids match SettingOption.id, and each one must stay unique.
     */
    companion object {
        const val OPTION_USER_NAME = 1 // 昵称
        const val OPTION_USER_SEXY = 2 // 性别
        const val OPTION_USER_BORN = 3 // 年龄
        const val OPTION_USER_LANGUAGE = 4 // 语言
        const val OPTION_USER_EDUCATION = 5 // 学历
        const val OPTION_USER_OCCUPATION = 6 // 职业
        const val OPTION_USER_INTEREST = 7 // 爱好
        const val OPTION_USER_INTRODUCTION = 8 // 个人简介
    }
}
