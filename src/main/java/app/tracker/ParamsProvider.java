package app.tracker;

import java.util.Map;

/**
 * getParams has no nullability annotation, so callers cannot assume a non-null map.
 */
public interface ParamsProvider {
    /**
     * 获取参数
     * @return Map 类型
     */
    Map<String, String> getParams();
}
