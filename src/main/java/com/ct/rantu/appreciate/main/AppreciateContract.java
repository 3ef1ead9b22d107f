/*
 * Pairs the appreciation list screen with its presenter. Presenter inherits list paging from
 * IListPresenter, which the fragment drives through loadFirstPage, loadNextPage and reload, and it
 * adds sharing. View combines the state, load-more and refresh views. It also exposes setters for
 * the adapter data, header entries, toolbar opacity and share-icon visibility.
 */
package com.ct.rantu.appreciate.main;

import com.norrirel.adapter.model.DataList;
import com.norrirel.adapter.model.TypeItem;
import com.ct.rantu.appreciate.data.pojo.header.AppreciateHeader;
import com.ct.rantu.appreciate.data.pojo.header.HeaderItem;

import java.util.List;

interface AppreciateContract {
    interface Presenter extends com.norrirel.mvp.template.list.IListPresenter<View> {
        /**
         * 分享鉴赏页
         */
        void shareAppreciate();
    }

    interface View extends com.norrirel.mvp.core.IView, com.norrirel.mvp.template.state.IStateView,
            com.norrirel.mvp.template.loadmore.ILoadMoreView, com.norrirel.mvp.template.refresh.IRefreshView {

        /**
         * 设置列表数据
         */
        void setAdapter(DataList<TypeItem> adapter);

        /**
         * 展示不透明Toolbar
         */
        void showOpaqueToolbar();

        /**
         * 隐藏加载动画
         */
        void hideLoading();

        /**
         * 获取标题
         */
        String getTitle();


        void setRightIconVisible(boolean isVisible);

        /**
         * 设置Header数据
         */
        void setHeaderData(List<AppreciateHeader<? extends HeaderItem>> datas);
    }
}
