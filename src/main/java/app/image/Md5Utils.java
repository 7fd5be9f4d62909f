/*
 * Produces uppercase hexadecimal MD5 digests, either streaming a file through an 8 KB buffer or
 * hashing a string's bytes in one update.
 */
package app.image;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    public static String md5OfFile(File file) {
        // A null reference, a directory or a missing file yields an empty string.
        if (file == null || !file.isFile() || !file.exists()) {
            return "";
        }

        FileInputStream in = null;
        StringBuilder s = new StringBuilder();
        byte[] buffer = new byte[8 * 1024];
        try {
            MessageDigest messagedigest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            int len = 0;
            while ((len = in.read(buffer)) != -1) {
                messagedigest.update(buffer, 0, len);
            }
            byte[] bytes = messagedigest.digest();
            for (byte b : bytes) {
                String tmp = Integer.toHexString(0xFF & b);
                // Integer.toHexString drops leading zeros, so byte 0x0A becomes "a" and is padded
                // to "0a", keeping the digest at 32 characters.
                if (tmp.length() == 1) {
                    tmp = "0" + tmp;
                }
                s.append(tmp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return s.toString().toUpperCase();
    }

    public static String md5OfString(String str) {
        char hexdigits[] = new char[]{'0', '1', '2',
                '3', '4', '5', '6', '7', '8', '9', 'a', 'b',
                'c', 'd', 'e', 'f'};
        try {
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            // The platform default charset encodes the string, so text outside ASCII can hash
            // differently under different defaults.
            byte[] bytes = str.getBytes(Charset.defaultCharset());
            mdTemp.update(bytes, 0, bytes.length);
            byte[] md = mdTemp.digest();
            int length = md.length;
            StringBuilder sb = new StringBuilder(2 * length);
            for (byte aMd : md) {
                // Masking each shifted nibble with 0xf indexes negative bytes correctly: byte -1
                // shifted right by 4 is still -1, and -1 & 0xf gives 15, which is 'f'.
                sb.append(hexdigits[(aMd >> 4) & 0xf]);
                sb.append(hexdigits[(aMd >> 0) & 0xf]);
            }
            str = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return str.toUpperCase();
    }

}
