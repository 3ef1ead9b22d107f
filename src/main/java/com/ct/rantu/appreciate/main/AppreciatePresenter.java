/*
 * Drives the list of the user's reviewed games and its statistics header. initComponents must run
 * before attachView, which hands listHelper's data model to the view and registers one receiver
 * for four framework notifications; detachView removes them. List pages come from the repository
 * and are delivered on the main thread to ReviewFirstPageSubscriber or ReviewMorePageSubscriber.
 * loadAchievement fills header through HeaderLoadSubscriber and HeaderErrorSubscriber. The
 * notification receiver patches rows and header counts in place or reloads them, and totalCount
 * and finishedCount, kept by the page subscribers and the receiver, are sent out through
 * reportProgress.
 */
package com.ct.rantu.appreciate.main;

import android.support.annotation.CallSuper;
import android.text.TextUtils;

import cn.brivovia.genericframework.basic.FrameworkFacade;
import cn.brivovia.genericframework.basic.INotify;
import cn.brivovia.genericframework.basic.Notification;
import cn.brivovia.maso.base.MasoCall;

import com.norrirel.adapter.model.ListDataModel;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.mvp.core.IView;
import com.vellatia.commonlibrary.util.stat.Stat;
import com.ct.rantu.appreciate.data.AppreciateRepository;
import com.ct.rantu.appreciate.data.UserAchievementMapper;
import com.ct.rantu.appreciate.data.api.model.noah_review.review.GetUserAchievementRequest;
import com.ct.rantu.appreciate.data.api.service.noah_review.ReviewServiceHolder;
import com.ct.rantu.appreciate.data.pojo.AppreciateItem;
import com.ct.rantu.appreciate.data.pojo.header.AppreciateHeader;
import com.ct.rantu.appreciate.data.pojo.header.AppreciatePage;
import com.ct.rantu.appreciate.data.pojo.header.item.AppreciateCommentInfo;
import com.ct.rantu.appreciate.data.pojo.header.item.UserHeaderItem;
import com.ct.rantu.appreciate.event.AppreciateEvent;
import com.ct.rantu.appreciate.event.AppreciateRefreshEvent;
import com.ct.rantu.business.common.RxBus;
import com.ct.rantu.business.common.tracker.AnalyticsTracker;
import com.ct.rantu.business.modules.account.AccountHelper;
import com.ct.rantu.business.modules.review.ModuleReviewDef;
import com.ct.rantu.business.modules.review.pojo.Review;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.share.ShareHelper;
import com.ct.rantu.business.share.builder.ShareBuilder;
import com.ct.rantu.libraries.maso.MasoObservables;
import com.ct.rantu.libraries.mvp.base.BasePresenter;
import com.ct.rantu.libraries.mvp.base.list.ListHelper;
import com.ct.rantu.libraries.mvp.base.list.PageInfo;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的晒单 列表页 Presenter
 */
public final class AppreciatePresenter extends BasePresenter<AppreciateContract.View, AppreciateRepository> implements AppreciateContract.Presenter {

    // 统计用
    int totalCount;
    /**
     * totalCount counts the items loaded since the last first page, and finishedCount counts those
     * with owner set. The page subscribers write both; the receiver raises finishedCount when a
     * new review matches a row.
     */
    int finishedCount;
    /**
     * Created in initComponents. Both page loads use it, and loadAchievement hands it to
     * UserAchievementMapper.
     */
    private AppreciateRepository reviewModel;
    // 列表分页加载工具类
    ListHelper listHelper;
    // 头部
    AppreciatePage header;

    // 事件观察者
    private final EventReceiver eventReceiver = new EventReceiver();

    /**
     * Needs listHelper from initComponents, or the adapter call fails on null. The four ids
     * registered here must match the ones removed in detachView, or the receiver keeps getting
     * notifications after the view is gone.
     */
    @Override
    public final void attachView(IView view) {
        super.attachView(view);
        this.mView.setAdapter(listHelper.dataModel);

        FrameworkFacade.getInstance().getEnvironment().registerNotification("review_publish", eventReceiver);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("review_detail_deleted", eventReceiver);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("user_PROFILE_DETAIL_CHANGE", eventReceiver);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notify_account_state_changed", eventReceiver);
    }

    /**
     * While this subscription lives, every AppreciateEvent posted on the bus goes to
     * AchievementEventSubscriber. Errors go to ErrorIgnoreSubscriber, which drops them.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        addSubscription(RxBus.getInstance().toObservable(AppreciateEvent.class)
                .subscribe(new AchievementEventSubscriber(AppreciatePresenter.this),
                        new ErrorIgnoreSubscriber(AppreciatePresenter.this))
        );
    }

    /**
     * Builds a new ListHelper and repository. Run it before attachView and before any load, since
     * those read both fields.
     */
    @CallSuper
    public final void initComponents() {
        listHelper = new ListHelper();
        reviewModel = new AppreciateRepository();
    }

    @Override
    public final void detachView() {
        super.detachView();
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("review_publish", eventReceiver);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("review_detail_deleted", eventReceiver);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("user_PROFILE_DETAIL_CHANGE", eventReceiver);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notify_account_state_changed", eventReceiver);
    }

    //------------- Load data begin -------------------------------------------

    @Override
    public final void onRefresh(final boolean userClick) {
        // ReviewFirstPageSubscriber hides this loading state when the load completes, or replaces
        // it with error or content on failure.
        this.mView.showLoading();
        loadFirstPage();
    }

    /**
     * Requests the page described by listHelper.firstPage for the current account. The result
     * reaches ReviewFirstPageSubscriber on the main thread, and that subscriber replaces the whole
     * list. The header is reloaded on each call too.
     */
    @Override
    public final void loadFirstPage() {
        // 加载列表第一页
        final PageInfo pageInfo = listHelper.firstPage;
        Observable<List<AppreciateItem>> reviewObservable = reviewModel.loadAppreciateList(AccountHelper.getUcid(), pageInfo.page, pageInfo.pageSize, MasoObservables.Strategy.DEFAULT);
        AnalyticsTracker.getInstance();
        reviewObservable = reviewObservable.observeOn(AndroidSchedulers.mainThread());
        addSubscription(reviewObservable.subscribe(new ReviewFirstPageSubscriber(this)));
        // 加载头部统计图
        loadAchievement();
    }

    /**
     * Same request, but with listHelper.nextPage. ReviewMorePageSubscriber appends the rows and
     * adds to the counters instead of resetting them.
     */
    @Override
    public final void loadNextPage() {
        // 分页加载
        final PageInfo pageInfo = listHelper.nextPage;
        Observable<List<AppreciateItem>> reviewObservable = reviewModel.loadAppreciateList(AccountHelper.getUcid(), pageInfo.page, pageInfo.pageSize, MasoObservables.Strategy.DEFAULT);
        AnalyticsTracker.getInstance();
        reviewObservable = reviewObservable.observeOn(AndroidSchedulers.mainThread());
        addSubscription(reviewObservable.subscribe(new ReviewMorePageSubscriber(this)));
    }

    //------------- Load data end -------------------------------------------


    //---------------Act Action -------------------------------------

    public final void loadAchievement() {
        // 显示图表
        GetUserAchievementRequest request = new GetUserAchievementRequest();
        // The request is made for the current account. The call is turned into a Single, mapped by
        // UserAchievementMapper into an AppreciatePage, run on the io scheduler and delivered on
        // the main thread to HeaderLoadSubscriber, or to HeaderErrorSubscriber on failure.
        request.data.ucid = AccountHelper.getUcid();
        addSubscription(MasoObservables.toSingle((MasoCall) ReviewServiceHolder.INSTANCE.service.getUserAchievement(request))
                .map(new UserAchievementMapper(this.reviewModel))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HeaderLoadSubscriber(this),
                        new HeaderErrorSubscriber(this)));

    }

    //------------- Button Click Event begin ----------------------------------------

    @Override
    public final void shareAppreciate() {
        // 获取分享信息，分享
        if (header != null && header.share != null) {
            // Reached only after HeaderLoadSubscriber has stored a header that carries share data.
            String shareTitle = header.share.shareTitle;
            String shareSummary = header.share.shareSummary;
            String shareUrl = header.share.shareUrl;

            // Title, summary and url are each set only when non-empty, so an empty server value
            // leaves the builder's own value in place. The share outcome goes to ShareCallback.
            ShareBuilder builder = ShareHelper.newBuilder();
            if (!TextUtils.isEmpty(shareTitle)) {
                builder.title = shareTitle;
            }
            if (!TextUtils.isEmpty(shareSummary)) {
                builder.summary = shareSummary;
            }
            if (!TextUtils.isEmpty(shareUrl)) {
                builder.url = shareUrl;
            }
            builder.from = "jyd";
            builder.listener = new ShareCallback(this);
            builder.share();
        }
    }

    //------------- Button Click Event end ----------------------------------------


    private final class EventReceiver implements INotify {
        @Override
        public final void onNotify(Notification notification) {
            // The review_publish bundle carries the review and a flag saying whether it is new
            // rather than an edit.
            if ("review_publish".equals(notification.mId)) {
                Review newReview = notification.bundleData.getParcelable(ModuleReviewDef.BundleKeys.REVIEW);
                boolean isNewReview = notification.bundleData.getBoolean(ModuleReviewDef.BundleKeys.IS_NEW_REVIEW);
                // 更新 晒单数据
                if (newReview != null) {
                    ListDataModel dataModel = listHelper.getDataModel();
                    int itemCount = dataModel.getCount();
                    boolean countFinished = false;
                    TypeEntry listItem;
                    // Only type 1 rows hold an AppreciateItem; type 0 is the title row. The first
                    // row whose game id matches gets the review and the owner mark, and only that
                    // row is redrawn. finishedCount rises only for a new review: with 3 finished,
                    // a new review reports 4, while an edit leaves it at 3.
                    for (int index = 0; index < itemCount; index++) {
                        listItem = (TypeEntry) dataModel.getItem(index);
                        if (listItem.mType == 1) {
                            AppreciateItem appreciateItem = (AppreciateItem) listItem.mData;
                            if (appreciateItem.game.gameId == newReview.gameId) {
                                appreciateItem.review = newReview;
                                appreciateItem.owner = true;
                                dataModel.notifyItemRangeChanged(index, 1);
                                countFinished = isNewReview;
                                break;
                            }
                        }
                    }

                    if (countFinished) {
                        finishedCount++;
                        reportProgress(totalCount, finishedCount);
                    }
                }

                if (isNewReview) {
                    // 更新头部 数量
                    if (header != null && header.items.size() > 1) {
                        // With more than one header item, the count is patched locally. The first
                        // info with infoType 2 in the first UserHeaderItem is incremented and
                        // clamped at 0 (e.g. -1 becomes 0), then an AppreciateRefreshEvent is
                        // posted. If no such info exists, nothing changes. With a null header or
                        // at most one item, the header is fetched again instead.
                        AppreciateCommentInfo appreciateCommentInfo = null;
                        if (header != null && !header.items.isEmpty()) {
                            for (AppreciateHeader itemHeader : header.items) {
                                if (null != itemHeader && itemHeader.content instanceof UserHeaderItem) {
                                    for (AppreciateCommentInfo itemInfo : ((UserHeaderItem) itemHeader.content).infos) {
                                        // 获取 词条info
                                        if (itemInfo.infoType == 2) {
                                            appreciateCommentInfo = itemInfo;
                                            break;
                                        }
                                    }
                                    // Only the first UserHeaderItem is searched, whether or not it
                                    // held a matching info.
                                    break;
                                }
                            }
                        }
                        if (appreciateCommentInfo != null) {
                            // 修改它
                            appreciateCommentInfo.value++;
                            if (appreciateCommentInfo.value < 0) {
                                appreciateCommentInfo.value = 0;
                            }
                            // 发送事件
                            RxBus.getInstance().post(new AppreciateRefreshEvent());
                        }

                    } else {
                        // 请求头部数据
                        loadAchievement();
                    }
                }

            } else if ("review_detail_deleted".equals(notification.mId)) {
                // 删除词条
                loadFirstPage();

            } else if ("user_PROFILE_DETAIL_CHANGE".equals(notification.mId)) {
                // 用户账号修改
                UserDetail userInfo = notification.bundleData.getParcelable("detail");
                // Every type 1 row whose review author has the changed uid gets the new UserDetail
                // and is redrawn. There is no break, so all matching rows are updated.
                if (userInfo != null) {
                    ListDataModel dataModel = listHelper.getDataModel();
                    int itemCount = dataModel.getCount();
                    TypeEntry listItem;
                    // 修改当前列表用户信息
                    for (int index = 0; index < itemCount; index++) {
                        listItem = (TypeEntry) dataModel.getItem(index);
                        if (listItem.mType == 1) {
                            AppreciateItem appreciateItem = (AppreciateItem) listItem.mData;
                            if (appreciateItem.review.user.getUid() == userInfo.getUid()) {
                                appreciateItem.review.user = userInfo;
                                dataModel.notifyItemRangeChanged(index, 1);
                            }
                        }
                    }
                }


            } else if ("notify_account_state_changed".equals(notification.mId)) {
                // A login or logout changes the ucid that loads use, so the list is fetched again
                // from the first page.
                loadFirstPage();
            }
        }
    }

    /**
     * Sends both counts as strings in a grlist_finish statistic, only while logged in; for
     * example, totalnum 10 and finishnum 4. It is static, and the page subscribers call it with
     * the presenter's fields.
     */
    static void reportProgress(int totalCount, int finishedCount) {
        // 统计完成数据
        if (AccountHelper.isLogin()) {
            Stat.action("grlist_finish")
                    .put("totalnum", String.valueOf(totalCount))
                    .put("finishnum", String.valueOf(finishedCount))
                    .commit();
        }
    }
}
