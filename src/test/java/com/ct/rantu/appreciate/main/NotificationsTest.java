/*
 * Checks how the page reacts to framework notifications, and what it shares and logs. Each test
 * opens a loaded page. It then either taps a toolbar view or posts a Notification through
 * FrameworkFacade's environment with send. Finally it checks presenter state, bound views, started
 * Intents or Robolectric's ShadowLog. row looks up a game row in presenter.listHelper.dataModel by
 * TypeEntry type 1 and game id. logs and lastLog read messages by log tag.
 */
package com.ct.rantu.appreciate.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.View;

import cn.brivovia.genericframework.basic.FrameworkFacade;
import cn.brivovia.genericframework.basic.Notification;

import com.ct.rantu.AppLauncher;
import com.ct.rantu.R;
import com.ct.rantu.appreciate.data.pojo.AppreciateItem;
import com.ct.rantu.business.modules.review.ModuleReviewDef;
import com.ct.rantu.business.modules.review.pojo.Review;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.norrirel.adapter.model.TypeEntry;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Share, review published, review deleted and account changed, profile changed, and the
 * progress statistics.
 */
public class NotificationsTest extends PageTestCase {

    @Test
    public void titleOrShareIconTapSharesTheHeadersShareInfoAndLogsTheOutcome() throws Exception {
        openLoaded(10001);
        view(R.id.toolbar_title).performClick();

        // Tapping the title starts an ACTION_CHOOSER Intent that wraps the actual send Intent in
        // EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("我的燃兔鉴赏清单", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is the summary, a newline, and then the share link on the local server.
        assertEquals("本周值得一玩的游戏，都在这里了\n" + server.url() + "/share/appreciate",
                send.getStringExtra(Intent.EXTRA_TEXT));

        // the platform reports the picked app through the IntentSender the chooser carries
        IntentSender chosen = null;
        // The extra's key is not fixed here, so every extra is scanned and the last IntentSender
        // found is used.
        for (String key : chooser.getExtras().keySet()) {
            if (chooser.getExtras().get(key) instanceof IntentSender) {
                chosen = (IntentSender) chooser.getExtras().get(key);
            }
        }
        // Sending EXTRA_CHOSEN_COMPONENT imitates the user picking a target app. The component
        // named is arbitrary.
        chosen.sendIntent(activity, 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT,
                new ComponentName("com.example.chat", "com.example.chat.Share")), null, null);
        AppLauncher.settle(50);
        assertTrue(logs("Logger").contains("AppreciatePresenter# shareAppreciate success"));

        // With an empty summary, the text must be the link alone, with no leading newline.
        presenter.header.share.shareSummary = "";
        // The right toolbar icon starts the same share as the title.
        view(R.id.toolbar_right_icon1).performClick();
        send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(server.url() + "/share/appreciate", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void nothingIsSharedBeforeShareInfoHasLoaded() throws Exception {
        // For 10005 the header fails, so no share info ever arrives. The wait for rows makes sure
        // the page is otherwise loaded before the tap.
        open(10005);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return presenter.totalCount > 0;
            }
        });
        view(R.id.toolbar_title).performClick();
        // A null here means the tap started no activity at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void progressIsReportedPerPageForSignedInUsersOnly() throws Exception {
        openLoaded(10001);
        // The first page reports 10 rows, 6 of them finished.
        assertEquals("grlist_finish {totalnum=10, finishnum=6}", lastLog("Stat"));
        // Scrolling to the last adapter item loads the next page. The total becomes 13, and one of
        // the 3 new rows is finished, so finishnum becomes 7.
        fragment.recyclerView.scrollToPosition(fragment.adapter.getItemCount() - 1);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return presenter.totalCount == 13;
            }
        });
        assertEquals("grlist_finish {totalnum=13, finishnum=7}", lastLog("Stat"));
        // The page is closed before reopening it signed out. ShadowLog.clear drops the earlier
        // Stat entries, so only the second run is checked.
        controller.pause().stop().destroy();

        ShadowLog.clear();
        openLoaded(0);
        assertTrue(logs("Stat").isEmpty());
    }

    @Test
    public void aPublishedReviewFillsItsRowCountsAsFinishedAndBumpsTheHeaderCell() throws Exception {
        openLoaded(10001);
        Review review = new Review();
        review.gameId = 1003;
        review.reviewId = "990001";
        review.content = "通关后再来点评，剧情出乎意料。";
        review.status = 1;
        // IS_NEW_REVIEW is true, so this counts as a newly published review.
        send("review_publish", newReview(review, true));

        AppreciateItem item = row(1003);
        // assertSame shows the row holds the very Review object from the bundle.
        assertSame(review, item.review);
        assertTrue(item.owner);
        // finishnum goes from 6 to 7 while totalnum stays at 10.
        assertEquals("grlist_finish {totalnum=10, finishnum=7}", lastLog("Stat"));
        List<String> texts = AppLauncher.texts(fragment.recyclerView.getLayoutManager().findViewByPosition(0));
        // The header's review-count cell goes from 6条 (see HeaderTest) to 7条.
        assertTrue(texts.toString(), texts.contains("7条"));
    }

    @Test
    public void aPublishedReviewRefetchesAHeaderWithoutItsCountPage() throws Exception {
        // User 10004's header has no count page, so publishing makes the presenter fetch a new
        // header object; the wait watches for the reference to change.
        openLoaded(10004);
        final Object header = presenter.header;
        Review review = new Review();
        review.gameId = 1002;
        send("review_publish", newReview(review, true));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return presenter.header != header;
            }
        });
    }

    @Test
    public void aDeletedReviewOrAnAccountChangeReloadsRowsAndHeader() throws Exception {
        openLoaded(10001);
        // Index 1 is the first game row, because index 0 is the title entry.
        final Object firstRow = presenter.listHelper.dataModel.getItem(1);
        final Object header = presenter.header;
        send("review_detail_deleted", new Bundle());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both the first row and the header must be replaced by new objects.
                return presenter.listHelper.dataModel.getItem(1) != firstRow && presenter.header != header;
            }
        });

        // The account is switched by changing the property before the notification, so the reload
        // runs as 10004, whose list has 3 rows.
        System.setProperty("account.ucid", "10004");
        send("notify_account_state_changed", new Bundle());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return presenter.totalCount == 3;
            }
        });
        assertEquals("云端农场", row(1005).game.gameName);
    }

    @Test
    public void aChangedProfileGoesOnEveryRowByThatUser() throws Exception {
        openLoaded(10001);
        UserSummary summary = new UserSummary();
        // In 10001's list, user 20001 wrote the reviews of exactly 2 rows.
        summary.setUid(20001);
        summary.setNickname("新昵称");
        UserDetail detail = new UserDetail();
        detail.setSummary(summary);
        Bundle data = new Bundle();
        data.putParcelable("detail", detail);
        send("user_PROFILE_DETAIL_CHANGE", data);

        int changed = 0;
        // Starts at 1 to skip the title entry at index 0.
        for (int i = 1; i < presenter.listHelper.dataModel.getCount(); i++) {
            AppreciateItem item = (AppreciateItem) ((TypeEntry) presenter.listHelper.dataModel.getItem(i)).mData;
            // Identity check: each matching row's review user becomes the posted UserDetail object
            // itself.
            if (item.review.user == detail) {
                changed++;
            } else {
                // Every other row must belong to a different user, so no row by 20001 is left with
                // the old profile.
                assertTrue(item.review.user.getUid() != 20001);
            }
        }
        assertEquals(2, changed);
    }

    /**
     * Builds the extras carried by a review_publish notification.
     */
    private static Bundle newReview(Review review, boolean isNew) {
        Bundle data = new Bundle();
        data.putParcelable(ModuleReviewDef.BundleKeys.REVIEW, review);
        data.putBoolean(ModuleReviewDef.BundleKeys.IS_NEW_REVIEW, isNew);
        return data;
    }

    /**
     * Posts the notification through the framework environment and settles before returning, so
     * callers can assert straight away.
     */
    private static void send(String id, Bundle data) throws Exception {
        FrameworkFacade.getInstance().getEnvironment().sendNotification(new Notification(id, data));
        AppLauncher.settle(50);
    }

    private AppreciateItem row(int gameId) {
        for (int i = 0; i < presenter.listHelper.dataModel.getCount(); i++) {
            TypeEntry entry = (TypeEntry) presenter.listHelper.dataModel.getItem(i);
            // Type 1 entries are game rows; type 0 is the title entry.
            if (entry.mType == 1 && ((AppreciateItem) entry.mData).game.gameId == gameId) {
                return (AppreciateItem) entry.mData;
            }
        }
        throw new AssertionError("no row of game " + gameId);
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static String lastLog(String tag) {
        List<String> messages = logs(tag);
        // Returns null when the tag has no messages, so an assertEquals against it fails and shows
        // null.
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }
}
