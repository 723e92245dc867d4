/*
 * onCreate places the forum fragment in fl_content and registers the activity as the agreement
 * link's listener. A tap on that link starts UserAgreementActivity.
 */
package com.lorlavio.tiyu.UI.Main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorlavio.tiyu.R;
import com.lorlavio.tiyu.UI.Basic.BasicActivity;
import com.lorlavio.tiyu.UI.Main.Member.UserAgreementActivity;
import com.lorlavio.tiyu.UI.Main.Shopping.ShoppingFragment;

/**
 * The launcher: shows the forum page, with an entry to the user agreement below it.
 */
public class MainActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.tv_agreement).setOnClickListener(this);
        // replace clears any fragment already in fl_content, so only one forum fragment shows. The
        // commit is asynchronous, so its views exist only after the main looper runs, which is why
        // the tests idle it.
        getFragmentManager().beginTransaction().replace(R.id.fl_content, new ShoppingFragment()).commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_agreement:
                startActivity(new Intent(this, UserAgreementActivity.class));
                break;
            default:
                break;
        }
    }
}
