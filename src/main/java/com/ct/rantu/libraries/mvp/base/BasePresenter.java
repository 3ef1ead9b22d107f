/*
 * Keeps the attached view in mView and gathers Rx subscriptions so that detachView cancels them
 * all at once. Subclasses implement loadFirstPage, and reload calls it after an optional switch of
 * the view to its loading state.
 */
package com.ct.rantu.libraries.mvp.base;

import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.norrirel.mvp.template.state.IStateView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter 基类：持有视图，管理订阅，视图离开时取消订阅
 */
public abstract class BasePresenter<V extends IView, M extends MvpModel> implements IPresenter {

    /**
     * Set only by attachView and null until then.
     */
    public V mView;

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Creates what the presenter needs before its view attaches.
     */
    @Override
    public void initComponents() {
    }

    @Override
    public void onCreate() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attachView(IView view) {
        // The cast is unchecked, so a view that is not a V fails only where mView is later used as
        // a V.
        this.mView = (V) view;
    }

    @Override
    public void detachView() {
        // clear unsubscribes each held subscription but leaves the composite usable, so a later
        // attach can add new ones.
        subscriptions.clear();
    }

    protected void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public abstract void loadFirstPage();

    /**
     * 重新加载第一页，showLoading 为 true 时先显示加载状态
     */
    public void reload(boolean showLoading) {
        // This branch casts mView, so it needs a view that implements IStateView; with false the
        // view's state is left alone.
        if (showLoading) {
            ((IStateView) mView).showLoading();
        }
        loadFirstPage();
    }
}
