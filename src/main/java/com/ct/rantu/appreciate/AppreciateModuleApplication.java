/*
 * Module entry point: on creation it runs the parent onCreate first, then passes one new
 * AppreciateModel to i.a.
 */
package com.ct.rantu.appreciate;

import cn.a.a.i;
import cn.brivovia.genericframework.module.h;

import com.ct.rantu.appreciate.model.AppreciateModel;

public class AppreciateModuleApplication extends h {

    @Override
    public final void onCreate() {
        super.onCreate();

        i.a(new AppreciateModel());
    }
}
