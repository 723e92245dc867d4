// Replacement for the refresh library's spinner styles, which no registry serves under this name.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /** The footer moves up with the content. */
    Translate
}
