package app.keys;

/**
 * 数据编解码接口
 */
public interface Codec {

    /**
     * 数据编码
     *
     * @param plain 明文
     * @return 密文
     */
    String encode(String plain);

    /**
     * 数据解码
     *
     * @param cipher 密文
     * @return 明文
     */
    String decode(String cipher);
}
