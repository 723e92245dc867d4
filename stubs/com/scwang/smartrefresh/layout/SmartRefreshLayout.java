// Small replacement for the refresh library's SmartRefreshLayout, which no registry serves under
// this name. Pulling its one content view down from the top refreshes; pulling it up at the end
// loads more and shows the footer. Each state lasts until its finish call's delay has passed.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private final int distance = (int) (60 * getResources().getDisplayMetrics().density);
    private View footer;
    private SimpleMultiPurposeListener listener = new SimpleMultiPurposeListener();
    private boolean refreshing, loading;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setRefreshFooter(View footer) {
        this.footer = footer;
        footer.setVisibility(GONE);
        // Takes any View and adds it as a child, unlike the library, whose setRefreshFooter takes
        // a RefreshFooter.
        addView(footer, LayoutParams.MATCH_PARENT, distance);
        getChildAt(0).setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        float dy = event.getY() - downY;
        return event.getAction() == MotionEvent.ACTION_MOVE && Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && !getChildAt(0).canScrollVertically(dy > 0 ? -1 : 1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - downY;
        if (event.getAction() == MotionEvent.ACTION_UP && !refreshing && !loading) {
            if (dy >= distance) {
                refreshing = true;
                // Shows no header and never calls onHeaderMoving, unlike the library, which
                // reports header movement to this listener during the pull.
                listener.onRefresh(this);
            } else if (-dy >= distance && footer != null) {
                loading = true;
                footer.setVisibility(VISIBLE);
                listener.onLoadMore(this);
            }
        }
        return true;
    }

    @Override
    public void finishRefresh(int delayed) {
        postDelayed(() -> refreshing = false, delayed);
    }

    @Override
    public void finishLoadMore(int delayed) {
        postDelayed(() -> {
            loading = false;
            footer.setVisibility(GONE);
        }, delayed);
    }
}
