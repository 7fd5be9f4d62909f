package app.fragment2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 解开服务端下发的加密数据（sts/tokens 的 encrypt_data，ecrypt_result == 1 时）。
 * 仓库中没有密钥和加密算法，这里只解开传输用的 Base64 封装，得到 JSON 文本；
 * 服务端下发明文（ecrypt_result == 0）时不会调用这里。
 */
public class DataCipher {

    private DataCipher() {
    }

    public static String decrypt(String data) {
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
