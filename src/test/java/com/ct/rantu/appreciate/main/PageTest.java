/*
 * Covers the page from opening to paging: the title row and first page of rows, the empty and
 * error states, retry, pull to refresh, load more and its footer, and the toolbar fade and
 * buttons. The account chooses the stub data: 10001 has rows and further pages, 10002 has none,
 * and 10003 gets a failure from the server. Other failures come from pointing the api.server
 * property at a missing path, or at a local HttpServer that answers with malformed JSON. The error
 * text is then read from state_error_message.
 */
package com.ct.rantu.appreciate.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.ct.rantu.AppLauncher;
import com.ct.rantu.R;
import com.ct.rantu.appreciate.data.pojo.AppreciateItem;
import com.norrirel.adapter.model.TypeEntry;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.concurrent.Callable;

/**
 * Opening the page, retry, pull to refresh, load more and the toolbar.
 */
public class PageTest extends PageTestCase {

    @Test
    public void opensWithTitleRowThenOnePageOfRows() throws Exception {
        openLoaded(10001);

        assertEquals("我的鉴赏", ((TextView) view(R.id.toolbar_title)).getText().toString());
        // The data model holds 11 entries: the title entry plus ten game rows.
        assertEquals(11, presenter.listHelper.dataModel.getCount());
        TypeEntry title = (TypeEntry) presenter.listHelper.dataModel.getItem(0);
        assertEquals(0, title.mType);
        assertEquals("本周鉴赏游戏", title.mData);
        TypeEntry first = (TypeEntry) presenter.listHelper.dataModel.getItem(1);
        assertEquals("星海远征", ((AppreciateItem) first.mData).game.gameName);
        // header, title row, ten rows, load-more footer
        assertEquals(13, fragment.adapter.getItemCount());
        assertTrue(AppLauncher.texts(activity.getWindow().getDecorView()).contains("本周鉴赏游戏"));
    }

    @Test
    public void emptyListShowsTheEmptyState() throws Exception {
        open(10002);
        waitForVisible(R.id.state_empty);
        assertEquals("暂无鉴赏游戏", ((TextView) view(R.id.state_empty)).getText().toString());
    }

    @Test
    public void failuresShowTheErrorStateWithTheServersMessageOnly() throws Exception {
        // 10003's failure shows the server's own message unchanged.
        open(10003);
        waitForVisible(R.id.state_error);
        assertEquals("鉴赏列表加载失败，请稍后再试", errorMessage());
        controller.pause().stop().destroy();

        // A path that does not exist makes the request fail with HTTP 404, and that text is shown.
        System.setProperty("api.server", server.url() + "/missing");
        open(10001);
        waitForVisible(R.id.state_error);
        assertTrue(errorMessage(), errorMessage().startsWith("HTTP 404"));
        controller.pause().stop().destroy();

        // Port 0 lets the system pick a free port. The handler answers 200 with exactly 3 bytes
        // that are not valid JSON.
        HttpServer notJson = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        notJson.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws java.io.IOException {
                exchange.sendResponseHeaders(200, 3);
                exchange.getResponseBody().write("{[}".getBytes("UTF-8"));
                exchange.close();
            }
        });
        notJson.start();
        try {
            System.setProperty("api.server", "http://127.0.0.1:" + notJson.getAddress().getPort());
            open(10001);
            waitForVisible(R.id.state_error);
            // A body that cannot be parsed gets a fixed generic message, not the parser's error
            // text.
            assertEquals("加载失败", errorMessage());
        } finally {
            // stop(0) shuts the server down without waiting for open exchanges.
            notJson.stop(0);
        }
    }

    @Test
    public void retryReloadsTheFirstPage() throws Exception {
        retryAfterAFailedOpen();
        // After the retry, the refresh layout is visible again and the first page's 11 entries
        // load.
        waitForVisible(R.id.refresh_layout);
        waitFor(rowsLoaded(11));
    }

    @Test
    public void aReloadStillOnItsWayWhenThePageClosesDoesNotReachIt() throws Exception {
        retryAfterAFailedOpen();
        // The page closes while the retried request is still in flight.
        controller.pause().stop().destroy();
        // Set to null so the @After close does not destroy the activity a second time.
        controller = null;
        AppLauncher.settle(300);
        // 10001's first page has more pages behind it. hasMore still being false shows the late
        // response was not applied.
        assertFalse(presenter.listHelper.dataModel.hasMore);
    }

    @Test
    public void pullToRefreshShowsLoadingThenReloadsRowsAndHeader() throws Exception {
        openLoaded(10001);
        final View header = headerView();
        final SwipeRefreshLayout refresh = (SwipeRefreshLayout) view(R.id.refresh_layout);
        // SwipeRefreshLayout offers no way to fire its listener, and setRefreshing(true) alone
        // does not call it. So the private mListener is read by reflection and called directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);

        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // The loading state shows as soon as the refresh starts.
        assertEquals(View.VISIBLE, view(R.id.state_loading).getVisibility());

        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Done when the spinner has stopped and position 0 holds a new header view.
                return !refresh.isRefreshing() && headerView() != null && headerView() != header;
            }
        });
        assertEquals(View.VISIBLE, refresh.getVisibility());
        assertEquals(11, presenter.listHelper.dataModel.getCount());
        assertEquals(1, fragment.adapter.getHeaderCount());
    }

    @Test
    public void scrollingToTheBottomAppendsTheNextPageThenNoMore() throws Exception {
        openLoaded(10001);

        scrollToBottom();
        // 14 is the 11 entries plus 3 rows from the second page. Index 11 is checked to be a game
        // row.
        waitFor(rowsLoaded(14));
        assertEquals(1, ((TypeEntry) presenter.listHelper.dataModel.getItem(11)).mType);
        scrollToBottom();
        // The second page is the last one, so scrolling again shows the no-more footer.
        assertEquals("没有更多了", footer().getText().toString());
    }

    @Test
    public void aFailedNextPageShowsTheLoadMoreErrorAndKeepsTheRows() throws Exception {
        openLoaded(10001);
        // With the server stopped, the next-page request fails.
        server.stop();

        scrollToBottom();
        final TextView footer = footer();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "加载失败，点击重试".equals(footer.getText().toString());
            }
        });
        // The failed page leaves the 11 loaded entries in place.
        assertEquals(11, presenter.listHelper.dataModel.getCount());
    }

    @Test
    public void toolbarFadesInOverTheHeaderAndItsButtonsAct() throws Exception {
        openLoaded(10001);
        ColorDrawable background = (ColorDrawable) view(R.id.toolbar).getBackground();
        // The toolbar is fully transparent while the header is at the top.
        assertEquals(0, background.getAlpha());

        float density = activity.getResources().getDisplayMetrics().density;
        fragment.recyclerView.scrollBy(0, Math.round(140 * density));
        AppLauncher.settle(100);
        // A 140dp scroll gives about half of 255, within a delta of 3. A further 600dp reaches
        // full opacity.
        assertEquals(128, background.getAlpha(), 3);
        fragment.recyclerView.scrollBy(0, Math.round(600 * density));
        AppLauncher.settle(100);
        assertEquals(255, background.getAlpha());

        SwipeRefreshLayout refresh = (SwipeRefreshLayout) view(R.id.refresh_layout);
        refresh.setRefreshing(true);
        // Tapping the right icon while refreshing must end the refresh.
        view(R.id.toolbar_right_icon1).performClick();
        assertFalse(refresh.isRefreshing());

        view(R.id.toolbar_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Opens against a missing path so the first load fails. It then restores the real server
     * before tapping retry, so the retry succeeds.
     */
    private void retryAfterAFailedOpen() throws Exception {
        System.setProperty("api.server", server.url() + "/missing");
        open(10001);
        waitForVisible(R.id.state_error);

        System.setProperty("api.server", server.url());
        view(R.id.state_retry).performClick();
    }

    private String errorMessage() {
        return ((TextView) view(R.id.state_error_message)).getText().toString();
    }

    private View headerView() {
        return fragment.recyclerView.getLayoutManager().findViewByPosition(0);
    }

    private TextView footer() {
        // The footer is the last adapter position; this returns null if it is not laid out.
        return (TextView) fragment.recyclerView.getLayoutManager().findViewByPosition(fragment.adapter.getItemCount() - 1);
    }

    private void scrollToBottom() throws Exception {
        fragment.recyclerView.scrollToPosition(fragment.adapter.getItemCount() - 1);
        AppLauncher.settle(50);
    }

    /**
     * Condition for waitFor: true once the data model holds exactly count entries.
     */
    private Callable<Boolean> rowsLoaded(final int count) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return presenter.listHelper.dataModel.getCount() == count;
            }
        };
    }
}
