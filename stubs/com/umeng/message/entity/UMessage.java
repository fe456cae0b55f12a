package com.umeng.message.entity;

import java.util.Map;

/**
 * Stand-in for Umeng push's message (not on Maven Central): the fields the handlers read.
 */
public class UMessage {

    public String title;
    public Map<String, String> extra;
}
