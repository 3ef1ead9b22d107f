/*
 * Handles AppreciateEvent posts from the bus for AppreciatePresenter. When an event has
 * appreciateCount 0, its header content is an InfoHeaderItem and no account is logged in, it
 * starts the login flow. A null event or any other count does nothing.
 */
package com.ct.rantu.appreciate.main;

import com.ct.rantu.appreciate.data.pojo.header.item.InfoHeaderItem;
import com.ct.rantu.appreciate.event.AppreciateEvent;
import com.ct.rantu.business.modules.account.AccountHelper;

import rx.functions.Action1;

final class AchievementEventSubscriber implements Action1<AppreciateEvent> {
    final AppreciatePresenter presenter;

    AchievementEventSubscriber(AppreciatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(AppreciateEvent event) {
        if (event != null) {
            switch (event.appreciateCount) {
                case 0:
                    if ((event.header.content instanceof InfoHeaderItem) && !AccountHelper.isLogin()) {
                        AccountHelper.getAccountService().login();
                    }
                default:

            }
        }
    }
}
