// Stand-in for the MVP library: a view with loading, content, empty and error states.
package com.norrirel.mvp.template.state;

public interface IStateView {

    void showLoading();

    void showContent();

    void showEmpty(String message);

    void showError(int code, String message);
}
