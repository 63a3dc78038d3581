package app.codec;

import java.nio.charset.StandardCharsets;

/**
 * XOR 编解码工具类
 */
public final class XorCodec {
    
    /**
     * 使用 XOR 算法对字节数组进行编码/解码，结果直接写回 data
     * 
     * @param data 待处理的原始数据
     * @param key 密钥数组，循环使用
     * @return 编码/解码后的结果
     */
    public static byte[] xor(byte[] data, byte[] key) {
        int keyLen = key.length;
        int dataLen = data.length;
        int keyIdx = 0;
        
        for (int i = 0; i < dataLen; i++) {
            if (keyIdx >= keyLen) {
                keyIdx = 0;
            }
            data[i] = (byte) (data[i] ^ key[keyIdx]);
            keyIdx++;
        }
        
        return data;
    }
    
    /**
     * 对字节数组进行 XOR 解码后转换为字符串（使用 UTF-8 编码）
     * 
     * @param data 待转换的字节数组
     * @param key 密钥数组
     * @return 解码后的字符串
     */
    public String xorToString(byte[] data, byte[] key) {
        byte[] result = xor(data, key);
        return new String(result, StandardCharsets.UTF_8);
    }
}
