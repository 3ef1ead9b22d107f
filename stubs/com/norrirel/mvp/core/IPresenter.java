// Stand-in for the MVP library: what a page calls on its presenter, in this order: initComponents,
// onCreate, attachView; detachView when the page goes.
package com.norrirel.mvp.core;

public interface IPresenter {

    void initComponents();

    void onCreate();

    void attachView(IView view);

    void detachView();
}
