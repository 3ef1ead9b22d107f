/*
 * Runs Gson-built responses through WeekListMapper and UserAchievementMapper. It checks the mapped
 * items and the paging flag they set on AppreciateRepository. The JSON uses single quotes, which
 * Gson's fromJson accepts because it parses leniently.
 */
package com.ct.rantu.appreciate.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.brivovia.maso.base.model.NGPagination;

import com.ct.rantu.appreciate.data.api.model.noah_game_biz.appreciate.game.WeekListResponse;
import com.ct.rantu.appreciate.data.api.model.noah_review.review.GetUserAchievementResponse;
import com.ct.rantu.appreciate.data.pojo.AppreciateItem;
import com.ct.rantu.appreciate.data.pojo.header.AppreciatePage;
import com.ct.rantu.appreciate.data.pojo.header.item.GameListHeaderItem;
import com.ct.rantu.appreciate.data.pojo.header.item.InfoHeaderItem;
import com.ct.rantu.appreciate.data.pojo.header.item.UserHeaderItem;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The rules the list and the header rest on: the mappers.
 */
@RunWith(RobolectricTestRunner.class)
public class DataRulesTest {

    private final Gson gson = new Gson();

    @Test
    public void weekListMapperSetsPagingStatusOwnerAndCategory() {
        AppreciateRepository repository = new AppreciateRepository();
        WeekListMapper mapper = new WeekListMapper(repository);
        // Three items: one with hadAppreciate 1 and full game and review data, one with 2 and an
        // empty review, and one with 0 and no game or review at all.
        String items = "[{'hadAppreciate':1,'base':{'gameId':1,'gameCategory':{'cateId':2,'cateName':'策略'}},"
                + "'adminInfo':{'gameZoneImg':'zone.png'},'reviewInfo':{'reviewId':'9','content':'好玩',"
                + "'reviewUserInfo':{'summary':{'ucid':7,'nickName':'甲'}}}},"
                + "{'hadAppreciate':2,'base':{'gameId':2},'reviewInfo':{'content':''}},"
                + "{'hadAppreciate':0}]";

        WeekListResponse response = weekList(200, items);
        // A nextPage of 2 means another page exists, which the mapper is expected to write to
        // repository.hasNextPage.
        response.result.data.page = new NGPagination();
        response.result.data.page.nextPage = 2;
        List<AppreciateItem> mapped = mapper.call(response);
        assertTrue(repository.hasNextPage);

        AppreciateItem reviewed = mapped.get(0);
        // hadAppreciate 1 maps to owner true and review status 1, with the category, zone image
        // and reviewer nickname carried over.
        assertTrue(reviewed.owner);
        assertEquals("策略", reviewed.game.category.cateName);
        assertEquals("zone.png", reviewed.game.gameZoneImg);
        assertEquals(1, reviewed.review.status);
        assertEquals("甲", reviewed.review.user.getSummary().getNickname());
        // hadAppreciate 2 gives owner false and status 2, and no category, since its base had
        // none.
        assertFalse(mapped.get(1).owner);
        assertNull(mapped.get(1).game.category);
        assertEquals(2, mapped.get(1).review.status);
        // hadAppreciate 0 also maps to status 2, and a missing base still yields a game object,
        // with gameId 0.
        assertEquals(2, mapped.get(2).review.status);
        assertEquals(0, mapped.get(2).game.gameId);

        // A negative nextPage and a missing page object both clear hasNextPage. The flag is set to
        // true before the second call, so that call proves the mapper writes false.
        response.result.data.page.nextPage = -1;
        mapper.call(response);
        assertFalse(repository.hasNextPage);
        response.result.data.page = null;
        repository.hasNextPage = true;
        mapper.call(response);
        assertFalse(repository.hasNextPage);
    }

    @Test
    public void achievementMapperPicksProfileCountOrGuidePages() {
        UserAchievementMapper mapper = new UserAchievementMapper(new AppreciateRepository());
        String user = "'userDetailInfo':{'summary':{'ucid':7}},'shareInfo':{'shareTitle':'t'}";

        // A reviewGameCount of 6 with conscientious reviews gives two items: the profile and the
        // game count. The null game entry is dropped, so games holds 1 while total keeps 12.
        AppreciatePage both = mapper.call(achievement("{'reviewGameCount':6,'playedGameCount':48,"
                + "'reviewLikeCount':9,'conscientiousReivewCount':12,'conscientiousReviewGames':[{'gameId':3},null]," + user + "}"));
        assertEquals(2, both.items.size());
        UserHeaderItem profile = (UserHeaderItem) both.items.get(0).content;
        // The profile infos list the played count, the review count and the likes, in that order.
        assertEquals("[48款, 6条, 9]", texts(profile));
        GameListHeaderItem count = (GameListHeaderItem) both.items.get(1).content;
        assertEquals(12, count.total);
        assertEquals(1, count.games.size());
        assertEquals("", both.share.shareUrl);

        // With reviewGameCount 1 and no conscientious data, only the profile item remains, with
        // itemType 2.
        AppreciatePage profileOnly = mapper.call(achievement("{'reviewGameCount':1," + user + "}"));
        assertEquals(1, profileOnly.items.size());
        assertEquals(2, profileOnly.items.get(0).itemType);

        // A reviewGameCount of 0 gives the guide item instead, with itemType 1 and the guide's
        // name.
        AppreciatePage guide = mapper.call(achievement("{'reviewGameCount':0," + user
                + ",'guideInfo':{'name':'成为鉴赏家'}}"));
        assertEquals(1, guide.items.get(0).itemType);
        assertEquals("成为鉴赏家", ((InfoHeaderItem) guide.items.get(0).content).name);
        // Without shareInfo, the page's share is null.
        assertNull(mapper.call(achievement("{'reviewGameCount':2,'guideInfo':{}}")).share);
    }

    private static String texts(UserHeaderItem item) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < item.infos.size(); i++) {
            texts.append(i == 0 ? "[" : ", ").append(item.infos.get(i).getInfoText());
        }
        return texts.append("]").toString();
    }

    /**
     * Wraps the items in the response envelope with the given state code and the message 'busy'.
     */
    private WeekListResponse weekList(int code, String items) {
        return gson.fromJson("{'result':{'state':{'code':" + code + ",'message':'busy'},'data':{'appreciateList':"
                + items + "}}}", WeekListResponse.class);
    }

    private GetUserAchievementResponse achievement(String data) {
        // Achievement data always gets state code 200.
        return gson.fromJson("{'result':{'state':{'code':200},'data':" + data + "}}", GetUserAchievementResponse.class);
    }
}
