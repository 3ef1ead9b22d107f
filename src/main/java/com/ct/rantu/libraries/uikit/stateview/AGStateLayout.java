/*
 * A frame layout that switches between its first child, used as content, and three state views
 * inflated from layout_state_views. show makes exactly one of the four visible and hides the rest.
 * onFinishInflate captures the content, builds the state views and then starts on content. Taps on
 * the retry button go to the listener set through setOnRetryListener.
 */
package com.ct.rantu.libraries.uikit.stateview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ct.rantu.R;

/**
 * 状态布局：内容（布局中的子视图）、加载中、空、错误（带重试）四种状态，一次只显示一种
 */
public class AGStateLayout extends FrameLayout {

    public interface OnRetryListener {
        void onRetry();
    }

    private View contentView;

    private View loadingView;

    private TextView emptyView;

    private View errorView;

    private TextView errorMessageView;

    private OnRetryListener retryListener;

    public AGStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Read before the state views are inflated, because they are appended as later children.
        // The content must therefore be the first child declared in the layout.
        contentView = getChildAt(0);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_state_views, this, true);
        loadingView = findViewById(R.id.state_loading);
        emptyView = (TextView) findViewById(R.id.state_empty);
        errorView = findViewById(R.id.state_error);
        errorMessageView = (TextView) findViewById(R.id.state_error_message);
        findViewById(R.id.state_retry).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the retry button does nothing.
                if (retryListener != null) {
                    retryListener.onRetry();
                }
            }
        });
        // Starts on content; TemplateFragment switches to loading right afterwards in
        // initStateView.
        showContent();
    }

    public void setOnRetryListener(OnRetryListener listener) {
        this.retryListener = listener;
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showContent() {
        show(contentView);
    }

    public void showEmpty(String message) {
        // An empty or null message falls back to the default empty text.
        emptyView.setText(TextUtils.isEmpty(message) ? getContext().getString(R.string.state_empty) : message);
        show(emptyView);
    }

    public void showError(String message) {
        errorMessageView.setText(TextUtils.isEmpty(message) ? getContext().getString(R.string.state_error) : message);
        show(errorView);
    }

    private void show(View state) {
        for (View view : new View[]{contentView, loadingView, emptyView, errorView}) {
            // GONE rather than INVISIBLE, so hidden views take no space in the frame.
            view.setVisibility(view == state ? VISIBLE : GONE);
        }
    }
}
