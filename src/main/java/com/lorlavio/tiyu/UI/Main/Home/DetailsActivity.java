/*
 * onCreate reads the title and url extras once from the starting Intent and hands the url to the
 * WebView; a missing extra reads as null. The activity is its own click listener, and the back
 * icon is the only view it handles.
 */
package com.lorlavio.tiyu.UI.Main.Home;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorlavio.tiyu.R;
import com.lorlavio.tiyu.UI.Basic.BasicActivity;

/**
 * One news item: the page at the extra "url", under a title bar showing the extra "title".
 */
public class DetailsActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        ((WebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
