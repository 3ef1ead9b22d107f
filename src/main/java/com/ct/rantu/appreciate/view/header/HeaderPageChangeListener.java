/*
 * Keeps the list header's page indicator in step with the pager. Each newly selected position is
 * passed to the indicator's setCurrentItem, while scroll offsets and scroll-state changes are
 * ignored. As a result, the indicator changes when a page is selected instead of following the
 * finger.
 */
package com.ct.rantu.appreciate.view.header;

import android.support.v4.view.ViewPager;

final class HeaderPageChangeListener implements ViewPager.OnPageChangeListener {

    final AppreciateListHeaderView listHeaderView;

    HeaderPageChangeListener(AppreciateListHeaderView listHeaderView) {
        this.listHeaderView = listHeaderView;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageSelected(int position) {
        listHeaderView.pagerIndicator.setCurrentItem(position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }
}
