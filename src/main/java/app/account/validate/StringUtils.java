/*
 * String helpers for display measurement and sorting: a half-width length, line counting, an
 * uppercase pinyin initial, extension stripping, int boxing and an ASCII letter test.
 */
package app.account.validate;

import android.text.TextUtils;

public class StringUtils {

    /**
     * 计算字符串长度（多字节字符算1个长度，单字节字符算半个长度，不足1个的向上取整）
     */
    public static int getByteLength(String value){
        if(value==null)
            return 0;

        int len = 0;
        int singleLen = 0;
        int doubleLen = 0;
        char c;
        char[] s = value.toCharArray();
        for (int i = 0; i < s.length ; i++) {
            // A round trip through a signed byte leaves only chars 0 to 127 unchanged; every other
            // char differs and counts as a full unit.
            c = (char) (byte) s[i];
            if (c != s[i]) {
                doubleLen++;
            } else {
                singleLen++;
            }
        }
        // Example: "ab中c" gives singleLen 3 and doubleLen 1, so the odd branch returns 3/2+1+1 =
        // 3.
        if(singleLen%2 ==0){
            len = singleLen/2+doubleLen;
        }else{
            len = singleLen/2+doubleLen+1;
        }

        return len;
    }

    public static int countLines(String content){
        if(content==null)
            return 0;

        int len = content.length();
        int count = 0;
        for (int i = 0; i <len ; i++) {
            if(content.charAt(i) == '\n'){
                count++;
            }
        }
        // An empty string reports one line, and a trailing newline adds an empty last line.
        return count+1;
    }

    public static String getInitial(String value) {
        if (TextUtils.isEmpty(value)) {
            return "#unknow";
        }
        String pinyin = PinyinHelper.getInstance().toPinyin(value);
        if(TextUtils.isEmpty(pinyin)){
            return "#unknow";
        }
        String initial =  pinyin.toUpperCase().substring(0, 1);
        return initial;
    }

    public static String stripExtension(String str) {
        if (str == null) {
            return "";
        }
        // Only the last dot is cut, so "a.tar.gz" becomes "a.tar" and ".env" becomes empty.
        int pos = str.lastIndexOf(".");
        if(pos==-1)
            return str.trim();
        return str.substring(0, pos).trim();
    }

    public static Object[] toObjectArray(int[] intArray) {
        Object[] obj = new Object[intArray.length];
        for(int i =0 ;i<intArray.length;i++) {
            obj[i] = intArray[i];
        }
        return obj;
    }

    public static boolean isAsciiLetter(char c){
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }
}
