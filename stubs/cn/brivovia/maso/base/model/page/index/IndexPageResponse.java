// Stand-in for the maso network client: response data paged by index.
package cn.brivovia.maso.base.model.page.index;

import cn.brivovia.maso.base.model.NGPagination;

public class IndexPageResponse {

    public NGPagination page;
}
