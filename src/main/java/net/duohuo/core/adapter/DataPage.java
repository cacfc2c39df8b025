package net.duohuo.core.adapter;

import java.util.List;

import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

/**
 * A list loaded page by page (DataPageAdapter) and the hooks its users give it.
 */
public interface DataPage {

    /**
     * Turns a page's Result into its rows (instead of parsing Result.getList()). Failed answers
     * come here too; null for one keeps the rows shown.
     */
    interface DataBuilder {
        List buildList(Result result, int page);
    }

    /** Hears each page's answer, with the page number (1 for the first). */
    interface OnLoadSuccessCallBack {
        void onLoadSuccess(Task task, int page);
    }
}
