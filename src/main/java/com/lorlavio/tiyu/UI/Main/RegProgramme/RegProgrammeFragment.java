/*
 * Shows a vertical list of news items fetched from the server and opens a detail screen for the
 * tapped item. initView inflates the layout and calls initAdapter before getData, because the
 * success callback hands the accumulated newsData list to the adapter field that initAdapter
 * creates. newsData is shared state: the adapter displays it and the click listener reads url and
 * title from it by position. The refresh and load-more gestures only show a toast and close their
 * animation; they send no request.
 */
package com.lorlavio.tiyu.UI.Main.RegProgramme;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.lorlavio.tiyu.Adapter.ShoppingAdapter;
import com.lorlavio.tiyu.NetWork.module.Account;
import com.lorlavio.tiyu.NetWork.request.GetNewsReq;
import com.lorlavio.tiyu.NetWork.respond.GetNewsData;
import com.lorlavio.tiyu.R;
import com.lorlavio.tiyu.UI.Basic.BasicFragment;
import com.lorlavio.tiyu.UI.Main.Home.DetailsActivity;

import java.util.ArrayList;

import jh.app.android.basiclibrary.entity.BasicResponseBody;
import jh.app.android.basiclibrary.network.ReqCallBack;

public class RegProgrammeFragment extends BasicFragment {

    private int indexs = 1;
    private RecyclerView rv_content;
    private SmartRefreshLayout srf_content;

    /**
     * Holds every item received in success callbacks; the adapter is given this same list through
     * setDatas.
     */
    private ArrayList<GetNewsData.DataBean> newsData = new ArrayList<>();

    private ShoppingAdapter adapter;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = View.inflate(getContext(), R.layout.fragment_reg_programme, null);
        rv_content  = rootView.findViewById(R.id.rv_content);
        srf_content = rootView.findViewById(R.id.refreshLayout);
        initAdapter();
        // The adapter is attached before this request is sent, so the list is empty until the
        // success callback fills it.
        getData();
        return rootView;
    }

    private void getData(){
        // The request is built with a fixed string argument; on success the item list comes from
        // result.getResult().getData(), and on failure the reason from the error body is shown as
        // a toast.
        new Account(getActivity()).Get_News(new GetNewsReq("tiyu"), new ReqCallBack<BasicResponseBody<GetNewsData>>() {
            @Override
            public void onReqSuccess(BasicResponseBody<GetNewsData> result) {
                // Results are appended and newsData is never cleared here, so calling getData again
                // would add the same items a second time.
                newsData.addAll(result.getResult().getData());
                adapter.setDatas(newsData);
            }

            @Override
            public void onReqFailed(BasicResponseBody errorResponse) {
                showToast(errorResponse.getReason());
            }
        });
    }

    private void initAdapter() {
        //设置 Footer 为 球脉冲
        srf_content.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Translate));

        srf_content.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                showToast("已刷新");
                //结束刷新
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                showToast("没有更多了");
                //结束加载更多
                refreshLayout.finishLoadMore(1000);
            }
        });



        rv_content.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts without data; it receives newsData only through setDatas in getData's
        // success callback.
        adapter = new ShoppingAdapter(getActivity(), new ShoppingAdapter.OnItemClickListener() {
            @Override
            public void onClick(int index, View v) {
                // The index is read from newsData, so the adapter's positions must follow newsData's
                // order.
                startActivity(new Intent(getActivity(), DetailsActivity.class).putExtra("url", newsData.get(index).getUrl()).putExtra("title", newsData.get(index).getTitle()));
            }
        });
        rv_content.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void reShow() {

    }
}
