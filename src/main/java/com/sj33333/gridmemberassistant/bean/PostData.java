/*
 * Collects string key-value pairs for a POST body in a HashMap. add returns this so calls can
 * chain, and adding a key again replaces its value.
 */
package com.sj33333.gridmemberassistant.bean;

import java.util.HashMap;
import java.util.Map;

/**
 *
 *封装post数据类
 */
public class PostData {
    Map<String, String> map;

    public PostData() {
        map = new HashMap<>();
    }

    public PostData add(String k, String v) {
        map.put(k, v);
        return this;
    }

    public boolean isEmpty(String k) {
        // True for a missing key, a null value or "". isNull below does not treat "" as null.
        return map.get(k) == null || map.get(k).isEmpty();
    }

    public boolean isNull(String k) {
        return map.get(k) == null;
    }

    public Map<String, String> getMap() {
        return map;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public void clear() {
        map.clear();
    }
}
