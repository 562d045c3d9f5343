package notify

import com.squareup.wire.ProtoAdapter

/**
 * 字符串映射表适配器工厂
 *
 * 实现 Function0 接口，用于创建 proto 字符串键值对映射的适配器。
 */
object StringMapAdapterFactory : Function0<Any> {
    /**
     * 创建映射表适配器
     *
     * @return ProtoAdapter 字符串到字符串的映射适配器实例
     *
     * 键和值都使用字符串 ProtoAdapter 构建映射适配器，
     * 这个适配器用于处理 protobuf 格式的 `map<string, string>` 数据结构
     */
    override fun invoke(): Any = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
}
