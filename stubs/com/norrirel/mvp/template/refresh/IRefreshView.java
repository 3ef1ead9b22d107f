// Stand-in for the MVP library: a pull-to-refresh list told when a load ends.
package com.norrirel.mvp.template.refresh;

public interface IRefreshView {

    void onLoadFinished();

    void onLoadFailed(String message);
}
