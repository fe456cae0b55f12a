/*
 * Mutable generic pair of a String key and a value of type T, both null until set.
 */
package com.quarotro.wholesale.event;

public class KeyValue<T> {

    String key;
    T value;

    public String getKey() {
        return key;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public T getValue() {
        return value;
    }
}
