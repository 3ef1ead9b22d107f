/*
 * Base fragment for list pages. onCreateView inflates the subclass layout, finds the toolbar,
 * state, refresh and list views by id, then creates and attaches the presenter before running the
 * init hooks in order. State calls go to AGStateLayout. Load-more calls reach LoadMoreView only
 * when FEATURE_LOAD_MORE is set in getFeature. A finished or failed load stops the refresh
 * spinner. Feature bits are combined with bitwise or and tested with bitwise and.
 */
package com.ct.rantu.libraries.mvp.template;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ct.rantu.R;
import com.ct.rantu.business.widget.toolbar.ToolBar;
import com.ct.rantu.libraries.uikit.loadmore.LoadMoreView;
import com.ct.rantu.libraries.uikit.recyclerview.PullRefreshRecyclerView;
import com.ct.rantu.libraries.uikit.stateview.AGStateLayout;
import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.norrirel.mvp.template.list.IListPresenter;
import com.norrirel.mvp.template.loadmore.ILoadMoreView;
import com.norrirel.mvp.template.refresh.IRefreshView;
import com.norrirel.mvp.template.state.IStateView;

/**
 * 列表页模板：顶部栏、状态布局、可下拉刷新和加载更多的列表。
 * 子类给出布局（含 toolbar、state_layout、refresh_layout、recycler_view）、Presenter 和功能位。
 */
public abstract class TemplateFragment extends Fragment implements IView, IStateView, ILoadMoreView, IRefreshView {

    /** 下拉刷新 */
    public static final int FEATURE_REFRESH = 2;

    /** 加载更多 */
    public static final int FEATURE_LOAD_MORE = 4;

    public ToolBar toolBar;

    public PullRefreshRecyclerView recyclerView;

    protected AGStateLayout stateLayout;

    protected SwipeRefreshLayout refreshLayout;

    protected LoadMoreView loadMoreView;

    /**
     * Set in onCreateView. The refresh listener casts it to IListPresenter, so pages that enable
     * refresh need a presenter of that type.
     */
    private IPresenter basePresenter;

    public abstract IPresenter createPresenter();

    public abstract int getLayoutId();

    /**
     * A bit set of FEATURE_ flags, where 0 turns off both pull-to-refresh and load-more. Example:
     * FEATURE_REFRESH | FEATURE_LOAD_MORE is 6.
     */
    public int getFeature() {
        return 0;
    }

    /**
     * The presenter creates its components and attaches before the page's views are set up, so
     * initListView can use what attachView handed over.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        toolBar = (ToolBar) root.findViewById(R.id.toolbar);
        stateLayout = (AGStateLayout) root.findViewById(R.id.state_layout);
        refreshLayout = (SwipeRefreshLayout) root.findViewById(R.id.refresh_layout);
        recyclerView = (PullRefreshRecyclerView) root.findViewById(R.id.recycler_view);

        // Runs each time a view is created, so a view made again after onDestroyView gets a new
        // presenter.
        basePresenter = createPresenter();
        basePresenter.initComponents();
        basePresenter.onCreate();
        basePresenter.attachView(this);

        initToolbar();
        initStateView();
        initListView();
        initView();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with attachView in onCreateView, so each created view is attached once and
        // detached once.
        basePresenter.detachView();
    }

    public void initToolbar() {
    }

    /**
     * The page starts in the loading state.
     */
    protected void initStateView() {
        stateLayout.showLoading();
    }

    public void initListView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The swipe gesture works only when FEATURE_REFRESH is set. The listener is installed
        // either way, but it cannot fire while the gesture is disabled.
        refreshLayout.setEnabled((getFeature() & FEATURE_REFRESH) != 0);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // The cast happens at refresh time, so a presenter that is not an IListPresenter fails
            // only when the user pulls.
            @Override
            public void onRefresh() {
                ((IListPresenter) basePresenter).onRefresh(true);
            }
        });
    }

    public void initView() {
    }

    /** 返回：离开页面 */
    public void goBack() {
        // Finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void showLoading() {
        stateLayout.showLoading();
    }

    @Override
    public void showContent() {
        stateLayout.showContent();
    }

    @Override
    public void showEmpty(String message) {
        stateLayout.showEmpty(message);
    }

    @Override
    public void showError(int code, String message) {
        // The code is dropped. Only the message reaches the layout, which uses its default text
        // when the message is empty.
        stateLayout.showError(message);
    }

    @Override
    public void showHasMore() {
        // Without FEATURE_LOAD_MORE these calls do nothing, so a presenter can report paging state
        // on any page.
        if ((getFeature() & FEATURE_LOAD_MORE) != 0) {
            loadMoreView.showHasMore();
        }
    }

    @Override
    public void showNoMore() {
        if ((getFeature() & FEATURE_LOAD_MORE) != 0) {
            loadMoreView.showNoMore();
        }
    }

    @Override
    public void showLoadMoreError(String message) {
        if ((getFeature() & FEATURE_LOAD_MORE) != 0) {
            loadMoreView.showError(message);
        }
    }

    @Override
    public void onLoadFinished() {
        // Both outcomes only stop the swipe spinner. The failure message is not shown here and is
        // left to the state and load-more calls.
        recyclerView.hideLoading();
    }

    @Override
    public void onLoadFailed(String message) {
        recyclerView.hideLoading();
    }
}
