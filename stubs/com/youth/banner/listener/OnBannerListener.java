// Replacement for the banner library's click listener, which no registry serves under this name.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
