package app.autolink;

import android.util.Log;

import com.bradero.hffk.widget.autolinktextview.AutoLinkMode;
import com.bradero.hffk.widget.autolinktextview.AutoLinkTextView;

import decoder.StringDecoder;

/**
 * 自动链接匹配类
 */
public class AutoLinkHelper {
    /**
     * 解析正则表达式模式
     *
     * @param mode 链接类型
     * @param customRegex 自定义正则表达式
     * @return 对应的正则表达式字符串
     */
    public static String resolvePattern(AutoLinkMode mode, String customRegex) {
        switch (mode) {
            case MODE_HASHTAG:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case MODE_MENTION:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case MODE_URL:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case MODE_PHONE:
                return ValidationPatterns.phonePattern;
            case MODE_EMAIL:
                return ValidationPatterns.emailPattern;
            case MODE_CUSTOM:
                if (!isValidCustomRegex(customRegex)) {
                    Log.e(AutoLinkTextView.TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                return customRegex;
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * 验证自定义正则表达式的有效性
     *
     * @param customRegex 用户输入的正则表达式
     * @return 如果表达式有效返回 true，否则返回 false
     */
    public static boolean isValidCustomRegex(String customRegex) {
        return customRegex != null && !customRegex.isEmpty() && customRegex.length() > 2;
    }
}
