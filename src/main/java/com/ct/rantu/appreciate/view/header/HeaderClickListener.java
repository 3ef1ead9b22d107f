/*
 * Click handler for a header page: it posts an AppreciateEvent carrying the page position and its
 * header onto the app-wide RxBus, and whoever subscribes decides the reaction. HeaderPagerAdapter
 * creates one for each page it builds.
 */
package com.ct.rantu.appreciate.view.header;

import android.view.View;

import com.ct.rantu.appreciate.data.pojo.header.AppreciateHeader;
import com.ct.rantu.appreciate.event.AppreciateEvent;
import com.ct.rantu.business.common.RxBus;

final class HeaderClickListener implements View.OnClickListener {

    final HeaderPagerAdapter owner;

    final int position;

    final AppreciateHeader header;

    HeaderClickListener(HeaderPagerAdapter owner, int position, AppreciateHeader header) {
        this.owner = owner;
        this.position = position;
        this.header = header;
    }

    @Override
    public final void onClick(View v) {
        RxBus.getInstance().post(new AppreciateEvent(position, header));
    }
}
