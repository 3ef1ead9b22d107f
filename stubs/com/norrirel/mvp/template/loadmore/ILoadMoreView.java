// Stand-in for the MVP library: a list footer that loads the next page.
package com.norrirel.mvp.template.loadmore;

public interface ILoadMoreView {

    void showHasMore();

    void showNoMore();

    void showLoadMoreError(String message);
}
