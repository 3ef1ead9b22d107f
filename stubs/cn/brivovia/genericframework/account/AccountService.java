// Stand-in for the sign-in service (not rebuilt). System properties set the account:
// account.ucid (default 10001), account.nickname, account.avatar, account.title and
// account.titleImage (its title's name and image URL), and account.signedIn (default true) whether
// it is signed in. login() signs that account in (sets account.signedIn) and sends
// notify_account_state_changed through the framework.
package cn.brivovia.genericframework.account;

import cn.brivovia.genericframework.basic.FrameworkFacade;
import cn.brivovia.genericframework.basic.Notification;

public final class AccountService {

    public boolean isLogin() {
        return Boolean.parseBoolean(System.getProperty("account.signedIn", "true"));
    }

    /** The signed-in account's ucid, 0 when signed out. */
    public long getUcid() {
        return isLogin() ? Long.getLong("account.ucid", 10001L) : 0L;
    }

    public String getNickname() {
        return System.getProperty("account.nickname", "燃兔玩家");
    }

    public String getAvatar() {
        return System.getProperty("account.avatar", "");
    }

    public String getTitle() {
        return System.getProperty("account.title", "资深鉴赏家");
    }

    public String getTitleImage() {
        return System.getProperty("account.titleImage", "");
    }

    public void login() {
        System.setProperty("account.signedIn", "true");
        FrameworkFacade.getInstance().getEnvironment()
                .sendNotification(new Notification("notify_account_state_changed", null));
    }
}
