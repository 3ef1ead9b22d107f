/*
 * Hosts the swipeable header pages over a fixed background image, with a page indicator below
 * them. The constructor inflates the layout and loads the background from a URL built by
 * ImageUrlHelper. It registers HeaderPageChangeListener so the indicator follows the selected
 * page, and it attaches a HeaderPagerAdapter that shares this view's items list. setData replaces
 * the list contents and notifies the adapter, which rebuilds every page. The indicator is shown
 * only when there is more than one page.
 */
package com.ct.rantu.appreciate.view.header;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.norrirel.uikit.util.ViewUtil;
import com.norrirel.uikit.widget.compat.NGViewPager;
import com.norrirel.uikit.widget.imageview.AutoCropImageView;
import com.norrirel.uikit.widget.indicator.PageIndicator;
import com.ct.rantu.R;
import com.ct.rantu.appreciate.data.pojo.header.AppreciateHeader;
import com.ct.rantu.appreciate.data.pojo.header.HeaderItem;
import com.ct.rantu.libraries.image.ImageUrlHelper;

import java.util.ArrayList;
import java.util.List;

public class AppreciateListHeaderView extends FrameLayout {

    private NGViewPager profileViewPager;

    /**
     * Package-visible so that HeaderPageChangeListener can move it when a page is selected.
     */
    PageIndicator pagerIndicator;

    private AutoCropImageView headerBackgroundImageView;

    private HeaderPagerAdapter adapter;

    /**
     * This same list object is handed to the adapter, so setData changes its contents in place
     * instead of replacing it.
     */
    private List<AppreciateHeader<? extends HeaderItem>> items = new ArrayList<>();

    public AppreciateListHeaderView(@NonNull Context context) {
        super(context);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_appreciate_list_header, this, true);

        headerBackgroundImageView = (AutoCropImageView) ViewUtil.findView(this, R.id.headerBackgroundImageView);
        headerBackgroundImageView.setImageURL(ImageUrlHelper.INSTANCE.toUrl("1778515973"));

        profileViewPager = (NGViewPager) ViewUtil.findView(this, R.id.profileViewPager);
        pagerIndicator = (PageIndicator) ViewUtil.findView(this, R.id.pagerIndicator);

        profileViewPager.a(new HeaderPageChangeListener(this));
        adapter = new HeaderPagerAdapter(items);
        profileViewPager.setAdapter(adapter);
    }

    public void setData(@NonNull List<AppreciateHeader<? extends HeaderItem>> headerItemList) {
        // Copying the headers into the owned list means later changes to the caller's list do not
        // reach the pager.
        items.clear();
        items.addAll(headerItemList);
        adapter.items = items;
        adapter.notifyDataSetChanged();

        // Example: one header gives a count of 1 and a hidden indicator, while three headers give
        // 3 and a visible one.
        pagerIndicator.setItemCount(headerItemList.size());
        if (items.size() > 1) {
            pagerIndicator.setVisibility(VISIBLE);
        } else {
            pagerIndicator.setVisibility(GONE);
        }
    }

}
