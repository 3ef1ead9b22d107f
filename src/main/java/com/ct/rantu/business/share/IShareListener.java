/*
 * Callbacks for a share's outcome: success with the target app's id, error, or cancel.
 */
package com.ct.rantu.business.share;

/**
 * 分享结果
 */
public interface IShareListener {

    void onShareSuccess(String targetAppId);

    void onShareError();

    void onShareCancel();
}
