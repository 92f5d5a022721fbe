package net.duohuo.core.adapter;

import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

import java.util.List;

/**
 * The paging of a DataPageAdapter: page p (from 1) of step items.
 */
public class DataPage {

    /**
     * Told of each page's answer (page 1 after a refresh).
     */
    public interface OnLoadSuccessCallBack {
        void onLoadSuccess(Task task, int page);
    }

    /**
     * Makes a page's items from its answer, in place of the "list" parsed into the bean class.
     */
    public interface DataBuilder<T> {
        List<T> buildList(Result result, int page);
    }

    public int page;
    public int step = 20;
    // no further page: the last answer had no items, or single page
    public boolean end;
}
