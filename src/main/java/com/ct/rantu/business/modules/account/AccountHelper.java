package com.ct.rantu.business.modules.account;

import cn.brivovia.genericframework.account.AccountService;

/**
 * 当前账号信息
 */
public final class AccountHelper {

    private static final AccountService ACCOUNT_SERVICE = new AccountService();

    private AccountHelper() {
    }

    public static AccountService getAccountService() {
        return ACCOUNT_SERVICE;
    }

    public static boolean isLogin() {
        return ACCOUNT_SERVICE.isLogin();
    }

    /**
     * The signed-in user's ucid, 0 when signed out.
     */
    public static long getUcid() {
        return ACCOUNT_SERVICE.getUcid();
    }

    /**
     * The signed-in user's uid, which is the ucid; 0 when signed out.
     */
    public static long getCurrentUid() {
        return getUcid();
    }
}
