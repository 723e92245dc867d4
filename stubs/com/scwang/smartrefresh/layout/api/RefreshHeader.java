// Replacement for the refresh library's header type, which no registry serves under this name.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
