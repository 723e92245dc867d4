/*
 * builder must run first, because it creates the Dialog from view_my_dialog and looks up the
 * title, message and button views that every setter writes to; a setter called earlier throws
 * NullPointerException. Each setter returns this for chaining, and show ends the chain.
 */
package com.lorlavio.tiyu.UI.View;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorlavio.tiyu.R;

/**
 * A dialog with a title, a message and one button, which runs its listener and closes the dialog.
 */
public class MyDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txt_title, txt_msg;
    private Button btn_pos;

    public MyDialog(Context context) {
        this.context = context;
    }

    public MyDialog builder() {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.view_my_dialog);
        txt_title = dialog.findViewById(R.id.txt_title);
        txt_msg = dialog.findViewById(R.id.txt_msg);
        btn_pos = dialog.findViewById(R.id.btn_pos);
        return this;
    }

    public MyDialog setTitle(String title) {
        txt_title.setText(title);
        return this;
    }

    public MyDialog setMsg(String msg, int color) {
        txt_msg.setText(msg);
        // color is a color resource id, not an ARGB value. An id with no matching resource makes
        // getColor throw Resources.NotFoundException.
        txt_msg.setTextColor(context.getResources().getColor(color));
        return this;
    }

    public MyDialog setPositiveButton(String text, int color, final View.OnClickListener listener) {
        btn_pos.setText(text);
        btn_pos.setTextColor(context.getResources().getColor(color));
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it can still read the dialog and its views.
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public MyDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
