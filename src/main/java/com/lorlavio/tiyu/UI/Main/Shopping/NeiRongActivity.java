/*
 * Displays one post: either the user's own text from Global.userInfo or a fixed sample chosen by
 * the "index" Intent extra. Callers that omit the extra get -1, which selects the user's own text.
 * Indices 0 to 4 pick matching entries from the parallel name and context arrays. Pull-to-refresh
 * changes nothing on screen.
 */
package com.lorlavio.tiyu.UI.Main.Shopping;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorlavio.tiyu.R;
import com.lorlavio.tiyu.UI.Basic.BasicActivity;
import com.lorlavio.tiyu.utils.Global;

public class NeiRongActivity extends BasicActivity {

    private TextView tv_title, tv_text, tv_biaoqian;
    private ImageView iv_img;
    private ConstraintLayout cl_1;
    private SwipeRefreshLayout srf_content;
    /**
     * Parallel to context: entry i of each belongs to the same sample post, and both match the
     * arrays in ShoppingFragment so the index passed from there lines up.
     */
    private String[] name = {"篮球", "羽毛球", "乒乓球", "足球", "网球"};
    private String[] context = {"测试 篮球", "啦啦啦啦，这是条新的消息", "测试 羽毛球", "工作人员审核才能发表", "测试 网球"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nei_rong);
        findViewById(R.id.iv_back).setOnClickListener(this);
        // -1 is the default when the extra is missing, as when ShoppingFragment opens the user's
        // own post.
        int index = getIntent().getIntExtra("index", -1);
        srf_content = findViewById(R.id.srf_content);
        tv_title = findViewById(R.id.tv_title);
        cl_1 = findViewById(R.id.cl_1);
        iv_img = findViewById(R.id.iv_img);
        tv_text = findViewById(R.id.tv_text);
        tv_biaoqian = findViewById(R.id.tv_biaoqian);

        tv_title.setText(getIntent().getStringExtra("title"));

        String s = Global.userInfo.getText();

        if (index == -1) {
            // With no saved text only the placeholder image is visible; otherwise the text is
            // shown with a review-pending label.
            if (TextUtils.isEmpty(s)) {
                iv_img.setVisibility(View.VISIBLE);
                cl_1.setVisibility(View.GONE);
            } else {
                cl_1.setVisibility(View.VISIBLE);
                iv_img.setVisibility(View.GONE);
                tv_text.setText(s);
                tv_biaoqian.setText("审核中");
            }
        } else {
            cl_1.setVisibility(View.VISIBLE);
            iv_img.setVisibility(View.GONE);
            tv_text.setText(context[index]);
            // For index 1, this shows context[1] as the text and "#" plus name[1], giving "#羽毛球",
            // as the tag.
            tv_biaoqian.setText("#" + name[index]);
        }


        srf_content.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        srf_content.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showToast("已刷新");
                // The refresh only shows a toast and stops the spinner at once; no content is
                // reloaded.
                srf_content.setRefreshing(false);
            }
        });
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
