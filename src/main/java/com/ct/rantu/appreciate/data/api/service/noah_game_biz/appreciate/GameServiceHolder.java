/*
 * Enum singleton that builds one GameService from the Maso client's service factory when INSTANCE
 * initializes.
 */
package com.ct.rantu.appreciate.data.api.service.noah_game_biz.appreciate;

/**
 * GameService 单例持有者
 */
public enum GameServiceHolder {
    INSTANCE;

    public GameService service = cn.brivovia.maso.base.client.MasoClient.INSTANCE.serviceFactory.create(GameService.class);
}
