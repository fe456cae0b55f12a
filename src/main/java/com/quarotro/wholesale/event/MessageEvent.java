package com.quarotro.wholesale.event;

/**
 * Event posted on the default EventBus between screens: a name saying what happened and an
 * optional payload. Screens set and read the name as type, code, action, message, key or tag, and the
 * payload as data or value; each pair of names is one field, so a post under one name is seen
 * under the others (for example setCode("change_stop_name") and getAction()).
 */
public class MessageEvent<T> {

    private String type;
    private T data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return type;
    }

    public void setCode(String code) {
        this.type = code;
    }

    public String getAction() {
        return type;
    }

    public String getMessage() {
        return type;
    }

    public String getKey() {
        return type;
    }

    public void setKey(String key) {
        this.type = key;
    }

    public void setTag(String tag) {
        this.type = tag;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getValue() {
        return data;
    }

    public void setValue(T value) {
        this.data = value;
    }
}
