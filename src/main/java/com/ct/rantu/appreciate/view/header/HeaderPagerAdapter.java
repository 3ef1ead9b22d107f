/*
 * Turns each AppreciateHeader into a full header page for the list header's pager. The view built
 * depends on the position and on the header's itemType. At position 0, type 1 gives a guide page,
 * type 2 a profile page and any other type a game-comment page. Position 1 always gives a
 * game-comment page, and later positions get a guide page with no data. Every built page gets a
 * HeaderClickListener, and getItemPosition makes the pager rebuild all pages whenever the data
 * changes.
 */
package com.ct.rantu.appreciate.view.header;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ct.rantu.appreciate.data.pojo.header.AppreciateHeader;
import com.ct.rantu.appreciate.data.pojo.header.HeaderItem;
import com.ct.rantu.appreciate.data.pojo.header.item.GameListHeaderItem;
import com.ct.rantu.appreciate.data.pojo.header.item.InfoHeaderItem;
import com.ct.rantu.appreciate.data.pojo.header.item.UserHeaderItem;
import com.ct.rantu.business.util.click.ClickBinder;

import java.util.List;

public final class HeaderPagerAdapter extends PagerAdapter {

    /**
     * Package-visible so that AppreciateListHeaderView can swap the list before notifying.
     */
    List<AppreciateHeader<? extends HeaderItem>> items;

    public HeaderPagerAdapter(@NonNull List<AppreciateHeader<? extends HeaderItem>> items) {
        this.items = items;
    }

    @Override
    public final int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Pages are built from the header at their position, so new data rebuilds every page.
     */
    @Override
    public final int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        AppreciateHeader<? extends HeaderItem> header = items.get(position);
        LinearLayout layout;
        switch (position) {
            case 0:
                // The cast of header.content must match the view chosen; for example, type 1 needs
                // an InfoHeaderItem, or a ClassCastException is thrown.
                if (header.itemType == 1) {
                    AppreciateGuideView guideView = new AppreciateGuideView(container.getContext());
                    layout = guideView;
                    guideView.setData((InfoHeaderItem) header.content);
                    break;
                } else if (header.itemType == 2) {
                    AppreciateProfileView profileView = new AppreciateProfileView(container.getContext());
                    profileView.setData((UserHeaderItem) header.content);
                    layout = profileView;
                    break;
                }
                // any other type on the first page falls through to the comment page

            case 1:
                // The content is cast to GameListHeaderItem whether this page was reached as
                // position 1 or by falling through from position 0.
                AppreciateConscienceCommentView commentView = new AppreciateConscienceCommentView(container.getContext());
                layout = commentView;
                commentView.setData((GameListHeaderItem) header.content);
                break;
            default:
                // Positions from 2 on get a guide view without setData, so the header at those
                // positions is used only by the click listener.
                layout = new AppreciateGuideView(container.getContext());
                break;
        }

        // instantiateItem must add the page to the container itself, and it returns the view as
        // the key that isViewFromObject compares by identity.
        container.addView(layout);

        // The listener captures this position and header, which stay accurate because pages are
        // rebuilt rather than moved when the data changes.
        ClickBinder.bind(layout, new HeaderClickListener(this, position, header));

        return layout;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // Any exception from the cast or the removal is swallowed, so destroyItem does not
        // propagate a failure to the pager.
        try {
            View view = (View) object;
            container.removeView(view);
        } catch (Exception e) {
            // ignored
        }
    }
}
