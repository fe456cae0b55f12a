/*
 * Static helpers around the default EventBus. post forwards any object, and the register and
 * unregister helpers check isRegistered first, so repeated calls do nothing.
 */
package com.quarotro.wholesale.event;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {
    public static void post(Object object){
        EventBus.getDefault().post(object);
    }

    public static void registerIfAbsent(Object object){
        //注册留意其是否注册  防止重复注册
        if (!EventBus.getDefault().isRegistered(object)) {
            EventBus.getDefault().register(object);
        }
    }

    public static void unregisterIfRegistered(Object object){
        //取消注册留意其是否注册  防止重复取消注册
        if (EventBus.getDefault().isRegistered(object)) {
            EventBus.getDefault().unregister(object);
        }
    }
}
