// Small replacement for the refresh library's ball pulse footer, which no registry serves under
// this name: three balls shown below the content while more is loading.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class BallPulseFooter extends TextView {

    public BallPulseFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("● ● ●");
    }

    /** Translate, the one style here: the footer moves with the content. */
    public BallPulseFooter setSpinnerStyle(SpinnerStyle style) {
        return this;
    }
}
