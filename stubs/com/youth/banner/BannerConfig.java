// Replacement for the banner library's constants, which no registry serves under this name.
package com.youth.banner;

import android.view.Gravity;

public class BannerConfig {
    /** Indicator style: a row of dots, the current one filled. */
    public static final int CIRCLE_INDICATOR = 1;
    public static final int CENTER = Gravity.CENTER_HORIZONTAL;
}
