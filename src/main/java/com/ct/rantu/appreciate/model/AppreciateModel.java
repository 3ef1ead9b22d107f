/*
 * A BaseModel whose provider is set to a new IconProvider when it is constructed.
 */
package com.ct.rantu.appreciate.model;

import cn.framework.module.base.BaseModel;

import com.ct.rantu.appreciate.IconProvider;

public final class AppreciateModel extends BaseModel {

    public AppreciateModel() {
        super.provider = new IconProvider();
    }
}
