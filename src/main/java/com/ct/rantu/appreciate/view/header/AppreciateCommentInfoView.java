/*
 * Shows one comment statistic as a small vertical card: a 10sp title above a 15sp highlighted
 * summary, centered on a drawable background. Every constructor calls init, which builds both text
 * views in code. setData stores the AppreciateCommentInfo in the package-visible info field, then
 * fills the title from info.title and the summary from info.getInfoText(). CommentRefreshListener
 * later re-reads that field through setTitle and setSummary, so setData must have run before a
 * refresh reaches the card.
 */
package com.ct.rantu.appreciate.view.header;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrirel.uikit.util.ViewUtil;
import com.ct.rantu.R;
import com.ct.rantu.appreciate.data.pojo.header.item.AppreciateCommentInfo;

public class AppreciateCommentInfoView extends LinearLayout {

    private TextView titleView;

    private TextView summaryView;

    /**
     * Last data passed to setData; it stays null until then, and CommentRefreshListener reads it
     * directly.
     */
    AppreciateCommentInfo info;


    public AppreciateCommentInfoView(Context context) {
        super(context);
        init();
    }

    public AppreciateCommentInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppreciateCommentInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.drawable_comment_info_bg);

        titleView = new TextView(getContext());
        // The one-argument setTextSize is in sp, so both sizes follow the user's font scale.
        titleView.setTextSize(10);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.appreciate_info_title));
        addView(titleView);

        summaryView = new TextView(getContext());
        summaryView.setTextSize(15);
        summaryView.setGravity(Gravity.CENTER);
        summaryView.setTextColor(ContextCompat.getColor(getContext(), R.color.appreciate_highlight));
        addView(summaryView);

        // LinearLayout gives the child its layout params only in addView, so this cast needs the
        // preceding addView; editing the returned object sets the 4dp gap above the summary.
        MarginLayoutParams lp = (MarginLayoutParams) summaryView.getLayoutParams();
        lp.topMargin = ViewUtil.dpToPx(getContext(), 4);
    }

    /**
     * The info must be non-null, because its fields are read right away.
     */
    public void setData(AppreciateCommentInfo info) {
        this.info = info;
        setTitle(this.info.title);
        setSummary(this.info.getInfoText());
    }

    final void setTitle(@NonNull CharSequence value) {
        titleView.setText(value);
    }

    final void setSummary(@NonNull CharSequence value) {
        summaryView.setText(value);
    }
}
