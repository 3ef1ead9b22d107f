/*
 * Request for the weekList endpoint; the constructor creates Data, which carries ucid plus paging
 * from IndexPageRequest, and toString renders path, version and data as one string.
 */
package com.ct.rantu.appreciate.data.api.model.noah_game_biz.appreciate.game;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;
import cn.brivovia.maso.base.model.page.index.IndexPageRequest;

/**
 * 接口：/api/noah_game_biz.appreciate.game.weekList，版本1.0.3
 */
@ModelRef
public class WeekListRequest extends NGRequest<WeekListRequest.Data> {
    public WeekListRequest() {
        data = new Data();
    }

    @Override
    public String toString() {

        // Data's string follows the version value directly, with no separator.
        return "/api/noah_game_biz.appreciate.game.weekList?ver=1.0.3"+data.toString();
    }

    @ModelRef
    public static class Data extends IndexPageRequest{

        /**
         * UCID，用户中心Id
         */
        public Long ucid;

        @Override
        public String toString() {
           StringBuilder sb = new StringBuilder();
            // Values are joined without separators: ucid 42, page 1, size 20 give "42120", and a
            // null ucid appends "null".
            sb.append(ucid);
            sb.append(page.page);
            sb.append(page.size);

            return sb.toString();
        }
    }
}
