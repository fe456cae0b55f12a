package com.quarotro.wholesale.util;

import java.io.Serializable;
import java.util.Map;

/**
 * Carries a parameter map in a Bundle (Bundle.putSerializable) from one page to the next.
 */
public class SerializableMap implements Serializable {

    private Map<String, Object> map;

    public Map<String, Object> getMap() {
        return map;
    }

    public void setMap(Map<String, Object> map) {
        this.map = map;
    }
}
