/*
 * Enum singleton holding one ReviewService, created by the Maso service factory when the enum
 * initializes.
 */
package com.ct.rantu.appreciate.data.api.service.noah_review;

/**
 * ReviewService 单例持有者
 */
public enum ReviewServiceHolder {
    INSTANCE;

    public ReviewService service = cn.brivovia.maso.base.client.MasoClient.INSTANCE.serviceFactory.create(ReviewService.class);
}
