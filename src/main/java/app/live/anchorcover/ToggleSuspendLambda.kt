package app.live.anchorcover

// 原样返回布尔值，用作 first 的条件
class ToggleSuspendLambda : suspend (Boolean) -> Boolean {

    /**
     * Returns its argument unchanged, so first resumes on the first true emission.
     */
    override suspend fun invoke(value: Boolean): Boolean = value
}
