/*
 * Flattens a map of arbitrary values into a map of strings for request signing, and keeps the
 * input's iteration order through LinkedHashMap.
 */
package com.quarotro.wholesale.util;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ParamMapUtil {

    public static Map<String, String> toStringMap(Map<?, ?> mapParam) {
        Map<String, String> map = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : mapParam.entrySet()) {
            String key = entry.getKey() == null ? null : entry.getKey().toString();
            String value;

            Object obj = entry.getValue();
            if (obj != null) {
                Class<?> objClazz = obj.getClass();
                // Numbers and char sequences use toString. Anything else, such as a Boolean or a
                // list, becomes Gson JSON, so the list [1, 2] yields "[1,2]". Null values stay
                // null.
                if (objClazz.isPrimitive() || Number.class.isAssignableFrom(objClazz) || CharSequence.class.isAssignableFrom(objClazz)) {
                    value = obj.toString();
                } else {
                    value = new Gson().toJson(obj);
                }
            } else {
                value = null;
            }

            map.put(key, value);
        }
        return map;
    }

}
