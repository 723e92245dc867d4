// Replacement for the refresh library's RefreshLayout, which no registry serves under this name.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishRefresh(int delayed);

    void finishLoadMore(int delayed);
}
