/*
 * Builds the header page that shows a highlighted total and a wrapping row of game icons. init
 * inflates the layout and prepares shared ImageOptions that show a placeholder while loading, on
 * failure and for an empty URL. It also pads the top for the toolbar, plus the status bar from API
 * 19, and gives the info block a background from a raw resource. setData turns the item's total
 * into a spaced, enlarged and colored span inside a formatted string. It then hands the game list
 * to an inner adapter, whose icon views all reuse those image options.
 */
package com.ct.rantu.appreciate.view.header;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrirel.uikit.util.DrawableUtil;
import com.norrirel.uikit.util.ViewUtil;
import com.norrirel.uikit.widget.NGLineBreakLayout;
import com.ct.rantu.R;
import com.ct.rantu.appreciate.data.pojo.header.GameIconInfo;
import com.ct.rantu.appreciate.data.pojo.header.item.GameListHeaderItem;
import com.alralix.export.ImageOptions;
import com.alralix.export.NGImageView;

import java.util.List;

public class AppreciateConscienceCommentView extends LinearLayout {
    private LinearLayout infoLayout;

    private TextView infoTextView;

    private TextView nameTextView;

    private NGLineBreakLayout gameIconLayout;

    /**
     * Built once in init and shared by every icon view the adapter fills.
     */
    private ImageOptions imageOptions;

    public AppreciateConscienceCommentView(Context context) {
        super(context);
        init();
    }

    public AppreciateConscienceCommentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppreciateConscienceCommentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_appreciate_conscience_comment, this, true);

        infoLayout = (LinearLayout) ViewUtil.findView(this, R.id.infoLayout);
        infoTextView = (TextView) ViewUtil.findView(this, R.id.infoTextView);
        nameTextView = (TextView) ViewUtil.findView(this, R.id.nameTextView);
        gameIconLayout = (NGLineBreakLayout) ViewUtil.findView(this, R.id.gameIconLayout);

        ImageOptions.Builder builder = new ImageOptions.Builder();
        builder.cacheInMemory = true;
        builder.cacheOnDisk = true;
        // The same placeholder is used for the loading, failure and empty-URL states, so a failed
        // or missing icon looks the same as one still loading.
        builder.imageOnLoading = getContext().getResources().getDrawable(R.drawable.appreciate_game_icon_placeholder);
        builder.imageOnFail = getContext().getResources().getDrawable(R.drawable.appreciate_game_icon_placeholder);
        builder.imageForEmptyUri = getContext().getResources().getDrawable(R.drawable.appreciate_game_icon_placeholder);
        imageOptions = builder.build();

        // From API 19 the header also reserves room for the status bar
        int padding = getResources().getDimensionPixelSize(R.dimen.toolbar_height);
        // Only the top padding is set; for example, a 48px toolbar and a 24px status bar give 72px
        // on API 19 and later, and 48px below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = ViewUtil.getStatusBarHeight(getResources());
            setPadding(0, padding + statusBarHeight, 0, 0);
        } else {
            setPadding(0, padding, 0, 0);
        }

        // The background is decoded from a raw resource through DrawableUtil and is applied only
        // to the info block, not to the whole view.
        Drawable drawable = DrawableUtil.fromRaw(getContext(), R.raw.r2_my_appraiser_list_comment_data_bg);
        ViewUtil.setBackground(infoLayout, drawable);
    }

    public void setData(@NonNull GameListHeaderItem item) {
        String totalText = String.valueOf(item.total);
        if (!TextUtils.isEmpty(totalText)){
            // Separate the digits with non-breaking spaces
            StringBuilder sb = new StringBuilder();
            // Example: a total of 128 becomes 1, no-break space, 2, no-break space, 8, with
            // nothing after the last digit, so the digits spread apart but cannot wrap onto
            // separate lines.
            for (int i = 0; i < totalText.length(); i++) {
                sb.append(totalText.charAt(i));
                if (i + 1 < totalText.length()) {
                    sb.append("\u00A0");
                }
            }
            totalText = sb.toString();
        } else {
            totalText = "";
        }

        String infoText = getContext().getString(R.string.appreciate_conscience_comment_info, totalText);
        // indexOf takes the first place where the spaced total appears in the formatted text, and
        // end adds its length; for a total of 7, the span covers just that one character.
        int start = infoText.indexOf(totalText);
        int end = start + totalText.length();
        SpannableString spannableString = new SpannableString(infoText);
        // The total is drawn at 1.4 times the surrounding text size and in the highlight color;
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span unstyled.
        spannableString.setSpan(new RelativeSizeSpan(1.4f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.appreciate_highlight)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        infoTextView.setText(spannableString);
        nameTextView.setText(R.string.appreciate_conscience_comment);
        // A new adapter is created on each setData call, so the icon layout is rebuilt from the
        // item's current game list.
        gameIconLayout.setAdapter(new GameIconAdapter(item.games));
    }

    /**
     * Feeds the game icons to the line-break layout; a null list counts as zero icons instead of
     * failing.
     */
    private final class GameIconAdapter extends BaseAdapter {

        private List<GameIconInfo> gameList;

        GameIconAdapter(List<GameIconInfo> list) {
            this.gameList = list;
        }

        @Override
        public final int getCount() {
            return gameList != null ? gameList.size() : 0;
        }

        @Override
        public final Object getItem(int position) {
            return getGameItem(position);
        }

        /**
         * Returns null when there is no list; getView turns that into an empty URL, which shows
         * the empty-URL placeholder.
         */
        private GameIconInfo getGameItem(int position) {
            return gameList != null ? gameList.get(position) : null;
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is reused as it is, and only a missing one is inflated; the cast
            // below needs layout_game_icon's root to be an NGImageView.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_game_icon, parent, false);
            }

            GameIconInfo gameInfo = getGameItem(position);

            NGImageView imageView = (NGImageView) convertView;
            imageView.setImageURL(gameInfo != null ? gameInfo.gameIcon : "", imageOptions);
            return convertView;
        }
    }
}
