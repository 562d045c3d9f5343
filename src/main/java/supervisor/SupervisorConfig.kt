package supervisor

/**
 * @param lruKillerWhiteList 不会被LRU清理的进程名列表，默认为空
 * */
data class SupervisorConfig(
    val enable: Boolean = false,
    val autoCreate: Boolean = false,
    val lruKillerWhiteList: List<String> = emptyList(),
)
