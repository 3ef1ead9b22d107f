package com.ct.rantu.appreciate.main;

import com.vellatia.commonlibrary.util.log.Logger;
import com.ct.rantu.business.share.IShareListener;

/**
 * Receives the outcome of the share started by shareAppreciate(). Success, error and cancel are all
 * only logged, each at error level.
 */
final class ShareCallback implements IShareListener {
    final AppreciatePresenter presenter;

    ShareCallback(AppreciatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onShareSuccess(String targetAppId) {
        Logger.e("AppreciatePresenter# shareAppreciate success");
    }

    @Override
    public final void onShareError() {
        Logger.e("AppreciatePresenter# shareAppreciate error");
    }

    @Override
    public final void onShareCancel() {
        Logger.e("AppreciatePresenter# shareAppreciate canceled");
    }
}
