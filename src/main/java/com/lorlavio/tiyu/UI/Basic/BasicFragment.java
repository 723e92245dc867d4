/*
 * onCreateView hands straight to initView. Subclasses share a toast helper and one loading dialog
 * that is created on the first showLoading and reused afterwards.
 */
package com.lorlavio.tiyu.UI.Basic;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * Base of the fragments, whose view comes from initView.
 */
public abstract class BasicFragment extends Fragment implements View.OnClickListener {

    private ProgressDialog loading;

    public abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void reShow();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }

    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        // Built once and kept, so repeated calls reshow the same dialog. getActivity must be
        // non-null, so call this only while the fragment is attached.
        if (loading == null) {
            loading = new ProgressDialog(getActivity());
            loading.setMessage("加载中...");
        }
        loading.show();
    }

    public void dismissLoading() {
        // Does nothing if showLoading never ran.
        if (loading != null) {
            loading.dismiss();
        }
    }
}
