/*
 * Checks how the adapter renders the three kinds of game row in user 10001's list, and where taps
 * on them navigate. bindRow finds a game's TypeEntry in the presenter's data model and shifts its
 * index by the adapter's header count. It then creates and binds a fresh view holder directly, so
 * any row can be inspected without scrolling to it. Navigation is read back from the framework
 * Environment's lastPageName and lastPageArgs.
 */
package com.ct.rantu.appreciate.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.brivovia.genericframework.basic.Environment;
import cn.brivovia.genericframework.basic.FrameworkFacade;

import com.ct.rantu.R;
import com.ct.rantu.appreciate.data.pojo.AppreciateItem;
import com.ct.rantu.business.modules.review.ModuleReviewDef;
import com.ct.rantu.libraries.uikit.displayer.RoundedDrawable;
import com.norrirel.adapter.model.TypeEntry;

import org.junit.Test;

import java.util.concurrent.Callable;

/**
 * What each kind of row shows, and row taps, on user 10001's rows.
 */
public class RowsTest extends PageTestCase {

    @Test
    public void eachKindOfRowShowsItsParts() throws Exception {
        openLoaded(10001);

        // own reviewed, zone image, category, score 8.6
        View own = bindRow(1001);
        // With a zone image present, the small game icon is hidden.
        assertEquals(View.GONE, own.findViewById(R.id.iv_game_icon).getVisibility());
        assertEquals("策略", text(own, R.id.tv_game_label));
        assertEquals("8.6", text(own, R.id.tv_game_score));
        assertEquals(View.VISIBLE, own.findViewById(R.id.ll_owner_user_info).getVisibility());
        assertEquals(View.GONE, own.findViewById(R.id.ll_other_user_info).getVisibility());
        // The owner's own score is shown separately from the game's score, 8.6.
        assertEquals("9.0", text(own, R.id.tv_owner_score));
        // The review time is relative text, so only its ending is checked.
        assertTrue(text(own, R.id.tv_review_time).endsWith("前"));
        assertEquals(View.VISIBLE, own.findViewById(R.id.ll_review_container).getVisibility());
        assertEquals(View.VISIBLE, own.findViewById(R.id.v_image_mask).getVisibility());
        assertEquals(View.VISIBLE, own.findViewById(R.id.iv_appreciated_tag).getVisibility());
        assertEquals(View.GONE, own.findViewById(R.id.ll_do_review_container).getVisibility());

        // another user's review, icon only: nickname, first type-3 title, score button
        final View other = bindRow(1002);
        // With no zone image, the icon shows, and the mask is hidden.
        assertEquals(View.VISIBLE, other.findViewById(R.id.iv_game_icon).getVisibility());
        assertEquals("夜雨听风", text(other, R.id.tv_user_name));
        assertEquals("剧情考据党", text(other, R.id.tv_user_title_name));
        assertEquals(View.GONE, other.findViewById(R.id.ll_owner_user_info).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.v_image_mask).getVisibility());
        assertEquals("去评分", text(other, R.id.tv_do_review));
        // The images load asynchronously: the icon becomes a RoundedDrawable and the main image a
        // BitmapDrawable.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return image(other, R.id.iv_game_icon) instanceof RoundedDrawable
                        && image(other, R.id.iv_game_image) instanceof BitmapDrawable;
            }
        });

        // own, not reviewed yet, no category, score "0"
        View unreviewed = bindRow(1003);
        // A row with no category and a score of "0" hides both the label and the score container.
        assertEquals(View.GONE, unreviewed.findViewById(R.id.tv_game_label).getVisibility());
        assertEquals(View.GONE, unreviewed.findViewById(R.id.ll_game_score_container).getVisibility());
        assertEquals(View.GONE, unreviewed.findViewById(R.id.ll_review_container).getVisibility());
        assertEquals(View.GONE, unreviewed.findViewById(R.id.iv_appreciated_tag).getVisibility());
        assertEquals("写点评", text(unreviewed, R.id.tv_do_review));
    }

    @Test
    public void tapsOpenTheGameReviewsTheReviewOrTheScorePage() throws Exception {
        openLoaded(10001);
        Environment environment = FrameworkFacade.getInstance().getEnvironment();

        View reviewed = bindRow(1001);
        // Tapping the game image opens game_reviews with the game id and a GAME_INFO bundle.
        reviewed.findViewById(R.id.iv_game_image).performClick();
        assertEquals("game_reviews", environment.lastPageName);
        assertEquals(1001, environment.lastPageArgs.getInt(ModuleReviewDef.BundleKeys.GAME_ID));
        assertNotNull(environment.lastPageArgs.getBundle(ModuleReviewDef.BundleKeys.GAME_INFO));

        // On a reviewed row, the content opens that review's detail by its review id.
        reviewed.findViewById(R.id.content_layout).performClick();
        assertEquals("review_detail", environment.lastPageName);
        assertEquals("880001", environment.lastPageArgs.getString(ModuleReviewDef.BundleKeys.REVIEW_ID));

        View unreviewed = bindRow(1003);
        // On an unreviewed row, the same tap goes to the score page instead.
        unreviewed.findViewById(R.id.content_layout).performClick();
        assertScorePage(environment, 1003);

        View other = bindRow(1002);
        other.findViewById(R.id.game_icon_layout).performClick();
        assertEquals("game_reviews", environment.lastPageName);
        // On another user's row, the icon opens the game's reviews and the do-review button opens
        // the score page.
        other.findViewById(R.id.ll_do_review_container).performClick();
        assertScorePage(environment, 1002);
    }

    private static void assertScorePage(Environment environment, int gameId) {
        Bundle args = environment.lastPageArgs;
        assertEquals("review_score", environment.lastPageName);
        assertEquals(gameId, args.getInt(ModuleReviewDef.BundleKeys.GAME_ID));
        // Besides the page name and game id, the score page gets a fixed FROM value and score type
        // 1.
        assertEquals("jyd", args.getString(ModuleReviewDef.BundleKeys.FROM));
        assertEquals(1, args.getInt(ModuleReviewDef.BundleKeys.SCORE_TYPE));
    }

    /** A row of the game made and bound by the page's adapter. */
    private View bindRow(int gameId) {
        for (int i = 0; i < presenter.listHelper.dataModel.getCount(); i++) {
            TypeEntry entry = (TypeEntry) presenter.listHelper.dataModel.getItem(i);
            if (entry.mType == 1 && ((AppreciateItem) entry.mData).game.gameId == gameId) {
                // Adapter positions include the header. With a header count of 1, data index 1
                // becomes position 2.
                int position = i + fragment.adapter.getHeaderCount();
                // The holder is given the RecyclerView as its parent but is never attached to it,
                // so only binding is exercised.
                RecyclerView.ViewHolder holder = fragment.adapter.onCreateViewHolder(
                        fragment.recyclerView, fragment.adapter.getItemViewType(position));
                fragment.adapter.onBindViewHolder(holder, position);
                return holder.itemView;
            }
        }
        // Fails when the game has no row in the current data model.
        throw new AssertionError("no row of game " + gameId);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Object image(View row, int id) {
        return ((android.widget.ImageView) row.findViewById(id)).getDrawable();
    }
}
