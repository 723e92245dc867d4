/*
 * Lets the user pick one of five option labels and type text, then on submit shows a confirmation
 * dialog and stores the text in the shared Global.userInfo object. The five TextViews act as a
 * single-choice group: each tap first resets all five to the grey style through initTextSizeColor
 * and then highlights the tapped one in blue. The chosen option exists only as view styling and is
 * not stored anywhere. NeiRongActivity reads the stored text when it is opened without an index.
 */
package com.lorlavio.tiyu.UI.Main.Shopping;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorlavio.tiyu.R;
import com.lorlavio.tiyu.UI.Basic.BasicActivity;
import com.lorlavio.tiyu.UI.View.MyDialog;
import com.lorlavio.tiyu.utils.Global;

public class FaTieActivity extends BasicActivity {
    /**
     * Option views for the five choices; which one is selected is shown only by its text colour
     * and background.
     */
    private TextView ll_1, ll_2, ll_3, ll_4, ll_5, tv_title;

    private EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_tie);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_tijiao).setOnClickListener(this);
        tv_title = findViewById(R.id.tv_title);
        editText = findViewById(R.id.editText);

        // The heading comes from the launching Intent; ShoppingFragment passes a fixed title
        // string.
        tv_title.setText(getIntent().getStringExtra("title"));

        ll_1 = findViewById(R.id.ll_1);
        ll_2 = findViewById(R.id.ll_2);
        ll_3 = findViewById(R.id.ll_3);
        ll_4 = findViewById(R.id.ll_4);
        ll_5 = findViewById(R.id.ll_5);

        ll_1.setOnClickListener(this);
        ll_2.setOnClickListener(this);
        ll_3.setOnClickListener(this);
        ll_4.setOnClickListener(this);
        ll_5.setOnClickListener(this);
    }

    /**
     * 将所有选项重置为未选中样式
     */
    private void initTextSizeColor() {
        ll_1.setTextColor(getResources().getColor(R.color.color_9b));
        ll_2.setTextColor(getResources().getColor(R.color.color_9b));
        ll_3.setTextColor(getResources().getColor(R.color.color_9b));
        ll_4.setTextColor(getResources().getColor(R.color.color_9b));
        ll_5.setTextColor(getResources().getColor(R.color.color_9b));
        ll_1.setBackground(getResources().getDrawable(R.drawable.color_9b_1dp));
        ll_2.setBackground(getResources().getDrawable(R.drawable.color_9b_1dp));
        ll_3.setBackground(getResources().getDrawable(R.drawable.color_9b_1dp));
        ll_4.setBackground(getResources().getDrawable(R.drawable.color_9b_1dp));
        ll_5.setBackground(getResources().getDrawable(R.drawable.color_9b_1dp));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_1:
                // The reset comes before the highlight so that exactly one option is blue; without
                // it, earlier picks would stay highlighted.
                initTextSizeColor();
                ll_1.setTextColor(getResources().getColor(R.color.blue));
                ll_1.setBackground(getResources().getDrawable(R.drawable.color_blue_1dp));
                break;
            case R.id.ll_2:
                initTextSizeColor();
                ll_2.setTextColor(getResources().getColor(R.color.blue));
                ll_2.setBackground(getResources().getDrawable(R.drawable.color_blue_1dp));
                break;
            case R.id.ll_3:
                initTextSizeColor();
                ll_3.setTextColor(getResources().getColor(R.color.blue));
                ll_3.setBackground(getResources().getDrawable(R.drawable.color_blue_1dp));
                break;
            case R.id.ll_4:
                initTextSizeColor();
                ll_4.setTextColor(getResources().getColor(R.color.blue));
                ll_4.setBackground(getResources().getDrawable(R.drawable.color_blue_1dp));
                break;
            case R.id.ll_5:
                initTextSizeColor();
                ll_5.setTextColor(getResources().getColor(R.color.blue));
                ll_5.setBackground(getResources().getDrawable(R.drawable.color_blue_1dp));
                break;
            case R.id.tv_tijiao:
                // TextUtils.isEmpty is true only for null or zero-length text, so input made only
                // of spaces passes this check.
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    showToast("请填写内容");
                } else {
                    // Nothing is saved until the positive button is pressed; its handler reads
                    // editText again, so the stored value is the text at the moment of
                    // confirmation.
                    new MyDialog(this).builder().setTitle("提示")
                            .setMsg("请等待工作人员审核,可在我的帖子中查看", R.color.black)
                            .setPositiveButton(getResources().getString(R.string.confirm), R.color.white, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // This replaces any earlier text in Global.userInfo, so only
                                    // the latest submission is kept; the activity then closes.
                                    Global.userInfo.setText(editText.getText().toString());
                                    finish();
                                }
                            }).setCancelable(false).show();

                }

                break;
            default:
                break;
        }
    }
}
