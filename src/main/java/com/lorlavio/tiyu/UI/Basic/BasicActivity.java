package com.lorlavio.tiyu.UI.Basic;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

/**
 * Base of every screen, which is the click listener of its own views.
 */
public abstract class BasicActivity extends Activity implements View.OnClickListener {

    public String getResourcesString(int id) {
        return getResources().getString(id);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
