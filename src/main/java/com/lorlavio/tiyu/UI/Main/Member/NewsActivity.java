/*
 * onCreate sets the fixed messages title, lets the back icon finish the activity, and fills
 * fl_content with RegProgrammeFragment.
 */
package com.lorlavio.tiyu.UI.Main.Member;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorlavio.tiyu.R;
import com.lorlavio.tiyu.UI.Basic.BasicActivity;
import com.lorlavio.tiyu.UI.Main.RegProgramme.RegProgrammeFragment;

/**
 * Messages: the sports news list under a title bar.
 */
public class NewsActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText("消息");
        // replace leaves only this fragment in fl_content. The commit runs later on the main
        // looper, so the fragment's views are not there yet when onCreate returns.
        getFragmentManager().beginTransaction().replace(R.id.fl_content, new RegProgrammeFragment()).commit();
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
