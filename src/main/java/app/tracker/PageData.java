package app.tracker;

import org.json.JSONObject;

/**
 * 页面接口
 */
public interface PageData {

    /**
     * 页面路径
     *
     * @return page path
     */
    String path();

    /**
     * 页面标题
     *
     * @return page title
     */
    String title();

    /**
     * JSON form of the page; content depends on the implementation.
     */
    JSONObject toJson();
}
