/*
 * Exercises the header at adapter position 0 of the page's RecyclerView: a ViewPager whose pages
 * depend on the account, its page indicator and the toolbar share icon. Each test opens the page
 * through PageTestCase, either signed out (0) or as a given ucid. It then finds header pages by
 * scanning the pager's attached children for a view type. A signed-out user gets only the guide
 * page. Reviewer 10001 gets profile and count pages. For 10005 the header fails and the list sits
 * below an opaque toolbar. Tapping the guide signs in and reloads.
 */
package com.ct.rantu.appreciate.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ct.rantu.AppLauncher;
import com.ct.rantu.R;
import com.ct.rantu.appreciate.icon.RoundedFrameIcon;
import com.ct.rantu.appreciate.view.header.AppreciateConscienceCommentView;
import com.ct.rantu.appreciate.view.header.AppreciateGuideView;
import com.ct.rantu.appreciate.view.header.AppreciateProfileView;
import com.ct.rantu.appreciate.view.header.SlashView;
import com.ct.rantu.business.modules.account.AccountHelper;
import com.ct.rantu.business.modules.user.widget.ProfileTitleView;
import com.alralix.export.NGImageView;
import com.norrirel.uikit.widget.indicator.PageIndicator;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The header pager and its pages, and tapping the guide to sign in.
 */
public class HeaderTest extends PageTestCase {

    @Test
    public void signedOutShowsTheGuidePageAlone() throws Exception {
        // Signed out: open(0) sets account.signedIn to false and leaves account.ucid unset.
        openLoaded(0);
        AppreciateGuideView guide = page(AppreciateGuideView.class);
        List<String> texts = AppLauncher.texts(guide);
        assertEquals("成为游戏鉴赏家", texts.get(0));
        assertTrue(texts.get(1).startsWith("点评你玩过的游戏"));
        // With only one page in the pager, the indicator stays hidden.
        assertEquals(View.GONE, header().findViewById(R.id.pagerIndicator).getVisibility());
    }

    @Test
    public void reviewerSeesProfileAndCountPagesWithIndicatorAndShareIcon() throws Exception {
        // The avatar URL is given through a system property that points at the local server. It is
        // cleared in finally, so a failed wait does not leave it set for later tests.
        System.setProperty("account.avatar", server.url() + "/img/avatar_1.png");
        try {
            openLoaded(10001);
            final AppreciateProfileView profile = page(AppreciateProfileView.class);
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return ((NGImageView) profile.findViewById(R.id.avatarImageView)).getDrawable() != null;
                }
            });
        } finally {
            System.clearProperty("account.avatar");
        }
        // The header background loads on its own, separately from the avatar, so it needs its own
        // wait.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((NGImageView) header().findViewById(R.id.headerBackgroundImageView)).getDrawable() != null;
            }
        });
        AppreciateProfileView profile = page(AppreciateProfileView.class);
        assertEquals("燃兔玩家", ((TextView) profile.findViewById(R.id.nickNameTextView)).getText().toString());
        assertEquals("资深鉴赏家", ((ProfileTitleView) profile.findViewById(R.id.titleLayout)).getText().toString());
        ViewGroup cells = (ViewGroup) profile.findViewById(R.id.commentInfoLayout);
        // The labels and values of three cells come out in reading order.
        assertEquals("[玩过游戏, 48款, 发表点评, 6条, 获得点赞, 1.2万]", AppLauncher.texts(cells).toString());
        // The five children are the three cells plus separators; index 1 is checked to be a
        // SlashView.
        assertEquals(5, cells.getChildCount());
        assertTrue(cells.getChildAt(1) instanceof SlashView);

        AppreciateConscienceCommentView count = page(AppreciateConscienceCommentView.class);
        assertEquals("已认真点评 1\u00A02 款游戏", ((TextView) count.findViewById(R.id.infoTextView)).getText().toString());
        assertEquals(3, ((ViewGroup) count.findViewById(R.id.gameIconLayout)).getChildCount());
        assertTrue(count.findViewById(R.id.infoLayout).getBackground() instanceof RoundedFrameIcon);

        PageIndicator indicator = (PageIndicator) header().findViewById(R.id.pagerIndicator);
        assertEquals(View.VISIBLE, indicator.getVisibility());
        ((ViewPager) header().findViewById(R.id.profileViewPager)).setCurrentItem(1);
        // The test reads PageIndicator's private currentItem field by reflection to see that the
        // indicator follows the pager. Renaming that field breaks this test.
        Field current = PageIndicator.class.getDeclaredField("currentItem");
        current.setAccessible(true);
        assertEquals(1, current.getInt(indicator));

        assertEquals(View.VISIBLE, view(R.id.toolbar_right_icon1).getVisibility());
    }

    @Test
    public void aFailedHeaderMakesTheToolbarOpaqueAndMovesTheContentBelowIt() throws Exception {
        // For 10005 the header request fails while the rows still load. The wait needs both the
        // margin and the rows, because they arrive separately.
        open(10005);
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view(R.id.state_layout).getLayoutParams();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return params.topMargin > 0 && presenter.totalCount > 0;
            }
        });
        float density = activity.getResources().getDisplayMetrics().density;
        // The content is pushed down by at least 48dp, converted to pixels with the screen
        // density.
        assertTrue(params.topMargin >= Math.round(48 * density));
        // Alpha 255 means fully opaque. On a normal load the toolbar starts at 0, as PageTest
        // shows.
        assertEquals(255, ((ColorDrawable) view(R.id.toolbar).getBackground()).getAlpha());
        // The failed header is not added to the adapter at all, and the share icon stays hidden as
        // well.
        assertEquals(0, fragment.adapter.getHeaderCount());
        assertEquals(View.GONE, view(R.id.toolbar_right_icon1).getVisibility());
    }

    @Test
    public void tappingTheGuideWhileSignedOutSignsInAndReloadsAsThatUser() throws Exception {
        openLoaded(0);
        // Signed out, the list has 3 rows. After signing in as the default account, it has 10.
        assertEquals(3, presenter.totalCount);

        page(AppreciateGuideView.class).performClick();
        assertTrue(AccountHelper.isLogin());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // header() can be null while the list is rebuilt, so it is checked before
                // findPage, which would otherwise dereference it.
                return presenter.totalCount == 10 && header() != null && findPage(AppreciateProfileView.class) != null;
            }
        });
    }

    private View header() {
        // findViewByPosition returns null when position 0 is not laid out, for example while the
        // list reloads.
        return fragment.recyclerView.getLayoutManager().findViewByPosition(0);
    }

    /**
     * Like findPage, but fails with the page type's name instead of returning null.
     */
    private <T extends View> T page(Class<T> type) {
        T page = findPage(type);
        if (page == null) {
            throw new AssertionError("no " + type.getSimpleName() + " in the header");
        }
        return page;
    }

    /**
     * Searches only the pages the pager currently holds as child views, and returns the first one
     * of the given type or null.
     */
    private <T extends View> T findPage(Class<T> type) {
        ViewGroup pager = (ViewGroup) header().findViewById(R.id.profileViewPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (type.isInstance(pager.getChildAt(i))) {
                return type.cast(pager.getChildAt(i));
            }
        }
        return null;
    }
}
