package com.mivonor.listener;

/**
 * Listener for requested on loading more.
 */
public interface OnLoadMoreListener {
    /**
     * Takes no arguments, so the implementer must hold any paging state.
     */
    void onLoadMore();
}
