// Stand-in for the maso network client: paging part of a paged response.
package cn.brivovia.maso.base.model;

public class NGPagination {

    /**
     * The page to ask for next, or -1 when there is no further page.
     */
    public int nextPage;
}
