/*
 * Renders a title row (item type 0) by writing the bound String into the tv_game_name TextView.
 * The view is found in the field initializer, which runs after the base constructor has stored
 * itemView.
 */
package com.ct.rantu.appreciate.main;

import android.view.View;
import android.widget.TextView;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.ct.rantu.R;

/**
 * 鉴赏列表标题项
 */
public class AppreciateTitleViewHolder extends ItemViewHolder<String> {
    private TextView titleText = (TextView) findViewById(R.id.tv_game_name);

    public AppreciateTitleViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void onBindItemData(Object data) {
        String title = (String) data;
        super.onBindItemData(title);
        titleText.setText(title);
    }

}
