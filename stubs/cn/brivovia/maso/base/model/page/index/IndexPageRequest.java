// Stand-in for the maso network client: request data paged by index (1-based page and size).
package cn.brivovia.maso.base.model.page.index;

public class IndexPageRequest {

    public Page page = new Page();

    public static class Page {

        public int page;

        public int size;
    }
}
