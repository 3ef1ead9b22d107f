/*
 * Shows a guide page with an image, a title and a description inside the header pager. init
 * inflates the layout, finds the three child views and pads the top by the toolbar height. From
 * API 19 it adds the status-bar height, so the content starts below both bars. setData copies the
 * item's image URL, name and description straight into those views. HeaderPagerAdapter also
 * creates this view without data for positions past the second, and then it shows only what the
 * layout itself defines.
 */
package com.ct.rantu.appreciate.view.header;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrirel.uikit.util.ViewUtil;
import com.ct.rantu.R;
import com.ct.rantu.appreciate.data.pojo.header.item.InfoHeaderItem;
import com.alralix.export.NGImageView;

public class AppreciateGuideView extends LinearLayout {

    private TextView titleTextView;
    private NGImageView guideImageView;
    private TextView descriptionTextView;


    public AppreciateGuideView(Context context) {
        super(context);

        init();
    }

    public AppreciateGuideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public AppreciateGuideView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_appreciate_guide, this, true);

        guideImageView = (NGImageView) ViewUtil.findView(this, R.id.guideImageView);
        titleTextView = (TextView) ViewUtil.findView(this, R.id.titleTextView);
        descriptionTextView = (TextView) ViewUtil.findView(this, R.id.descriptionTextView);

        // From API 19 the header also reserves room for the status bar
        int padding = getResources().getDimensionPixelSize(R.dimen.toolbar_height);
        // Left, right and bottom padding are set to zero here, which overrides any padding given
        // by XML attributes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = ViewUtil.getStatusBarHeight(getResources());
            setPadding(0, padding + statusBarHeight, 0, 0);
        } else {
            setPadding(0, padding, 0, 0);
        }
    }

    /**
     * Each field is passed to its view as given; the item itself must be non-null.
     */
    public void setData(@NonNull InfoHeaderItem item) {
        guideImageView.setImageURL(item.imgUrl);
        titleTextView.setText(item.name);
        descriptionTextView.setText(item.description);
    }
}
