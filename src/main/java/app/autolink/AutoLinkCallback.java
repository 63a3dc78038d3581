package app.autolink;

import com.bradero.hffk.widget.autolinktextview.AutoLinkMode;

/**
 * 链接回调接口
 */
public interface AutoLinkCallback {
    /**
     * @param linkMode 链接类型
     * @param matchedText 匹配到的文本内容
     */
    void onLinkClick(AutoLinkMode linkMode, String matchedText);
}
