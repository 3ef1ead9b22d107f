/*
 * A class annotation that keeps a page's name as one string value and stays visible at runtime, so
 * it can be read by reflection.
 */
package com.ct.rantu.platformadapter.gundam;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 页面别名，统计和跳转时用来称呼该页面
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PageAlias {
    String value();
}
