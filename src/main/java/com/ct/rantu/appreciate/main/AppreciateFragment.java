/*
 * Hosts the appreciation list screen on a TemplateFragment and serves as the contract View.
 * createPresenter builds the AppreciatePresenter and keeps it, so the small listener classes in
 * this package can call it. setAdapter must run before initListView, which attaches the adapter
 * and the load-more view, and initView starts the first page load. Header data puts the toolbar in
 * a mode where scrolling drives its transparency over the header, while showOpaqueToolbar returns
 * it to a solid bar with the content pushed below it.
 */
package com.ct.rantu.appreciate.main;

import android.os.Build;
import android.support.annotation.FloatRange;
import android.view.ViewGroup;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.DataList;
import com.norrirel.adapter.model.TypeItem;
import com.norrirel.adapter.viewholder.ItemViewHolderFactory;
import com.norrirel.mvp.core.IPresenter;
import com.norrirel.uikit.util.DisplayUtil;
import com.norrirel.uikit.util.DrawableUtil;
import com.ct.rantu.R;
import com.ct.rantu.appreciate.data.pojo.header.AppreciateHeader;
import com.ct.rantu.appreciate.data.pojo.header.HeaderItem;
import com.ct.rantu.appreciate.view.header.AppreciateListHeaderView;
import com.ct.rantu.libraries.mvp.template.TemplateFragment;
import com.ct.rantu.libraries.uikit.loadmore.LoadMoreView;
import com.ct.rantu.platformadapter.gundam.PageAlias;

import java.util.List;

/**
 * 游戏鉴赏列表页面
 */
@PageAlias("jyd")
public class AppreciateFragment extends TemplateFragment implements AppreciateContract.View {

    /**
     * Package-visible so the load-more, retry and toolbar listeners can reach paging and sharing;
     * set only in createPresenter.
     */
    protected AppreciateContract.Presenter presenter;

    /**
     * Built in setAdapter; the single list header view is added to it and removed from it.
     */
    protected RecyclerViewAdapter<TypeItem> adapter;

    /**
     * Current header scroll listener; it is replaced on each setHeaderData call and removed when
     * the toolbar turns opaque.
     */
    private AppreciateScrollListener scrollListener;

    public final IPresenter createPresenter() {
        AppreciatePresenter appreciatePresenter = new AppreciatePresenter();
        presenter = appreciatePresenter;
        return appreciatePresenter;
    }

    public final int getLayoutId() {
        return R.layout.fragment_appreciate;
    }

    public final int getFeature() {
        return 6;
    }

    @Override
    public final void setAdapter(DataList<TypeItem> adapter) {
        // ItemTypeResolver takes each row's type from the TypeItem itself; type 0 maps to title
        // rows and type 1 to game rows, whose clicks go to AppreciateItemActions.
        ItemViewHolderFactory itemTypeProvider = new ItemViewHolderFactory(new ItemTypeResolver(this));

        itemTypeProvider.add(
                0,
                R.layout.layout_appreciate_title,
                AppreciateTitleViewHolder.class);
        itemTypeProvider.add(
                1,
                R.layout.layout_appreciate_item,
                AppreciateItemViewHolder.class,
                new AppreciateItemActions(this));
        // The parameter is the data list, and the field holds the RecyclerView adapter wrapped
        // around it.
        this.adapter = new RecyclerViewAdapter<>(getContext(), adapter, itemTypeProvider);
    }

    @Override
    public final void initListView() {
        super.initListView();
        // Depends on setAdapter having run; otherwise the adapter field is still null here.
        recyclerView.setAdapter(this.adapter);
        // Reaching the end of the list calls presenter.loadNextPage through
        // AppreciateLoadMoreListener.
        loadMoreView = LoadMoreView.attach(this.adapter, recyclerView, new AppreciateLoadMoreListener(this));
    }

    @Override
    public final void initView() {
        super.initView();
        // 初始化数据加载
        this.presenter.loadFirstPage();
    }

    @Override
    public final void initToolbar() {
        super.initToolbar();
        if (toolBar != null) {
            toolBar.reset();
            toolBar.setTitle(getContext().getResources().getString(R.string.appreciate_title));
            toolBar.setRightSlot1(DrawableUtil.getDrawable(getContext(), R.raw.appreciate_share));
            // The share icon stays hidden until setRightIconVisible(true) is called.
            toolBar.setRightIcon1Visible(false);
            toolBar.setActionListener(new AppreciateToolbarListener(this));
        }
    }

    @Override
    public final void setRightIconVisible(boolean isVisible) {
        toolBar.setRightIcon1Visible(isVisible);
    }

    @Override
    protected final void initStateView() {
        super.initStateView();
        // Retry reloads through presenter.reload(false).
        stateLayout.setOnRetryListener(new AppreciateStateListener(this));
    }

    @Override
    public final void hideLoading() {
        recyclerView.hideLoading();
    }

    @Override
    public final String getTitle() {
        return getContext().getResources().getString(R.string.appreciate_list_title);
    }

    /**
     * 设置Header数据
     */
    @Override
    public final void setHeaderData(List<AppreciateHeader<? extends HeaderItem>> datas) {
        // Removing earlier headers keeps at most one header view when header data arrives again.
        if (adapter.getHeaderCount() > 0) {
            adapter.removeAllHeaders();
        }
        final AppreciateListHeaderView listHeaderView = new AppreciateListHeaderView(getContext());
        listHeaderView.setData(datas);
        adapter.addHeader(listHeaderView);

        // Scroll distance over which the toolbar goes from transparent to opaque: 280dp, which is
        // 840px at density 3.
        final float maxHeight = DisplayUtil.dpToPx(getContext(), 280.0f);
        // 设置RecyclerView的滚动事件
        recyclerView.removeOnScrollListener(scrollListener);
        // The previous listener is removed first so that two listeners never both set the toolbar
        // alpha.
        scrollListener = new AppreciateScrollListener(this, maxHeight);
        recyclerView.addOnScrollListener(scrollListener);
        // Starts fully transparent because the header sits under the toolbar at the top of the
        // list.
        setBgAlpha(0.0f);

        // 侵入式布局，需要处理一下Toolbar和内容的距离
        ((ViewGroup.MarginLayoutParams) stateLayout.getLayoutParams()).topMargin = 0;
    }

    /**
     * 没有Header时，Toolbar不透明，内容需下移
     */
    @Override
    public final void showOpaqueToolbar() {
        // Also clears any header left from an earlier setHeaderData call, so the list starts
        // directly below the bar.
        if (adapter.getHeaderCount() > 0) {
            adapter.removeAllHeaders();
        }
        recyclerView.removeOnScrollListener(scrollListener);
        setBgAlpha(1.0f);

        // 侵入式布局，需要处理一下Toolbar和内容的距离
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) stateLayout.getLayoutParams();
        // topMargin = 固定尺寸 + 状态栏高度(仅4.4及以上计入)
        params.topMargin = getResources().getDimensionPixelSize(R.dimen.toolbar_height) +
                        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ?
                         DisplayUtil.getStatusBarHeight(getResources())
                         :
                         0);
    }

    /**
     * Called by AppreciateScrollListener while scrolling and by both header modes; 0 is
     * transparent and 1 is opaque.
     */
    final void setBgAlpha(@FloatRange(from = 0, to = 1) float alpha) {
        toolBar.setBgAlpha(alpha);
    }
}
