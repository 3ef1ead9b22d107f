/*
 * Loads data for a key and binds it to a view. Builder.bind wraps the key in an observable, runs
 * the loader on the io scheduler and calls the binder on the main thread. The returned request
 * holds the subscription, so cancel stops a pending result from reaching the binder.
 */
package com.ct.rantu.libraries.databind;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 数据绑定请求：按 key 加载数据，在主线程交给 binder 绑定到视图，可取消
 */
public class BindRequest<V, D, K> {

    /** Binds the summary only. */
    public static final int LOAD_SUMMARY = 1;

    /** Binds the summary, then the detail. */
    public static final int LOAD_DETAIL = 2;

    public final K key;

    private Subscription subscription;

    BindRequest(K key) {
        this.key = key;
    }

    public void cancel() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * Reusable: each bind starts a new load with the key and mode set at that moment.
     */
    public static class Builder<V, D, K> {

        public K key;

        public int loadMode = LOAD_SUMMARY;

        private final DataBinder<V, D, K> binder;

        private final Func1<K, D> loader;

        public Builder(DataBinder<V, D, K> binder, Func1<K, D> loader) {
            this.binder = binder;
            this.loader = loader;
        }

        public BindRequest<V, D, K> bind(final V view) {
            final BindRequest<V, D, K> request = new BindRequest<>(key);
            // Copied so that changing loadMode after bind does not affect this request.
            final int mode = loadMode;
            request.subscription = Observable.just(key)
                    .map(loader)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<D>() {
                        @Override
                        public void call(D data) {
                            // The summary is always bound first; with LOAD_DETAIL (2), the same
                            // data is then also bound as detail.
                            binder.bindSummary(view, data);
                            if (mode >= LOAD_DETAIL) {
                                binder.bindDetail(view, data);
                            }
                        }
                    });
            return request;
        }
    }
}
