// Stand-in for the MVP library: a presenter of a paged list.
package com.norrirel.mvp.template.list;

import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;

public interface IListPresenter<V extends IView> extends IPresenter {

    void loadFirstPage();

    void loadNextPage();

    void onRefresh(boolean userClick);

    void reload(boolean showLoading);
}
