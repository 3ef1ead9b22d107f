package com.ct.rantu.libraries.mvp.base;

/**
 * MVP 中的数据层
 */
public interface MvpModel {
}
