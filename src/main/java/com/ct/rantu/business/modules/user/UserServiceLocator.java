/*
 * Maps service classes to single instances made when the class loads; getService looks up the
 * exact class and returns null for any class not registered.
 */
package com.ct.rantu.business.modules.user;

import com.ct.rantu.business.modules.user.service.UserService;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户模块的服务
 */
public final class UserServiceLocator {

    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    static {
        SERVICES.put(UserService.class, new UserService());
    }

    private UserServiceLocator() {
    }

    public static <T> T getService(Class<T> serviceClass) {
        return serviceClass.cast(SERVICES.get(serviceClass));
    }
}
