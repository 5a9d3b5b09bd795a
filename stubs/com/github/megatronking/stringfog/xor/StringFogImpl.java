// 替身：StringFog 的静态 decrypt 无处可得，此处不解码，原样返回
package com.github.megatronking.stringfog.xor;

public class StringFogImpl {

    public static String decrypt(String data) {
        return data;
    }
}
