/*
 * Builds a screen with an auto-playing image banner, a horizontal row of five sports and a
 * vertical list of five sample messages, all filled from hard-coded arrays, plus three shortcuts
 * for posting, viewing one's own post and opening messages. initView starts the banner and calls
 * initAdapter before getNews and getContent, because those two fill the lists the adapters were
 * given and then call notifyDataSetChanged on the adapters. Taps in either list open
 * NeiRongActivity with the tapped position as the index, so these arrays must stay in the same
 * order as the arrays there. Pull-to-refresh rebuilds the message list from the same arrays.
 */
package com.lorlavio.tiyu.UI.Main.Shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.lorlavio.tiyu.Adapter.News4Adapter;
import com.lorlavio.tiyu.Adapter.News6Adapter;
import com.lorlavio.tiyu.R;
import com.lorlavio.tiyu.UI.Basic.BasicFragment;
import com.lorlavio.tiyu.UI.Main.Member.NewsActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

public class ShoppingFragment extends BasicFragment {

    private SwipeRefreshLayout srf_content;
    private RecyclerView rv_content, rv_list;
    private News6Adapter newsAdapter;
    private News4Adapter adapter;
    private Banner banner;

    /**
     * Both lists are given to the adapters in initAdapter; getNews and getContent clear and refill
     * these same objects in place and then notify the adapters.
     */
    private ArrayList<HashMap<String, Object>> data = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> listData = new ArrayList<>();

    /**
     * The loops in getNews and getContent run to imgs.length, so name, pic and context need at
     * least as many entries as imgs (five each here).
     */
    private String[] imgs = {
            "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=2692826535,1697533805&fm=26&gp=0.jpg",
            "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=1155094793,592129984&fm=26&gp=0.jpg",
            "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=3053550073,2356582886&fm=26&gp=0.jpg",
            "https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=2086951763,433174687&fm=26&gp=0.jpg",
            "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=1960548999,691692772&fm=26&gp=0.jpg"
    };
    private String[] name = {"篮球", "羽毛球", "乒乓球", "足球", "网球"};
    private int[] pic = {R.mipmap.ic_app_logo,
            R.mipmap.ic_app_logo,
            R.mipmap.ic_app_logo,
            R.mipmap.ic_app_logo,
            R.mipmap.ic_app_logo
    };
    private String[] context = {"测试 篮球", "啦啦啦啦，这是条新的消息", "测试 羽毛球", "工作人员审核才能发表", "测试 网球"};

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = View.inflate(getContext(), R.layout.fragment_shopping, null);

        rootView.findViewById(R.id.ll_send_tie_z).setOnClickListener(this);
        rootView.findViewById(R.id.ll_my_tie_z).setOnClickListener(this);
        rootView.findViewById(R.id.ll_send_xiaoxi).setOnClickListener(this);

        srf_content = rootView.findViewById(R.id.srf_content);
        banner = rootView.findViewById(R.id.banner);
        rv_content = rootView.findViewById(R.id.rv_content);
        rv_list = rootView.findViewById(R.id.rv_list);

        ArrayList<String> uri = new ArrayList<>();
        uri.add("https://www.lining.com/basketball/img/20200924/banner_01.jpg");
        uri.add("https://pic.pngbag.com/00/44/29/a449a86d2903a1c6.jpg");

        // The banner slides come from the local uri list, not from imgs; imgs supplies the
        // horizontal sports row instead.
        banner.setImages(uri);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);//指示器样式
        banner.isAutoPlay(true);//允许自动切换
        // The value is in milliseconds, so slides switch every six seconds.
        banner.setDelayTime(6000);//切换时间
        banner.setIndicatorGravity(BannerConfig.CENTER);//指示器位置
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });

        // start() is called after all the setters so that the banner uses the images, loader and
        // timing set above.
        banner.start();
        initAdapter();
        getNews();

        getContent();

        srf_content.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        srf_content.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showToast("已刷新");
                // getContent clears listData first, so a refresh rebuilds the same five rows
                // instead of adding duplicates; the rebuild runs synchronously, so the spinner can
                // be stopped right away.
                getContent();
                srf_content.setRefreshing(false);
            }
        });

        return rootView;
    }

    private void getContent() {
        listData.clear();
        for (int i = 0; i < imgs.length; i++) {
            HashMap<String, Object> item = new HashMap<>();
            // Each row map holds a picture resource, its text and its position; all five pictures
            // are the same app logo resource.
            item.put("pic", pic[i]);
            item.put("context", context[i]);
            item.put("index", i);
            listData.add(item);
        }
        adapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Horizontal orientation makes rv_content a single row of sports that scrolls sideways.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_content.setLayoutManager(linearLayoutManager);
        newsAdapter = new News6Adapter(getActivity(), data, new News6Adapter.OnItemClickListener() {
            @Override
            public void onClick(int index, View v) {
                // The position is used both to index name here and to index NeiRongActivity's
                // arrays; tapping the third sport opens index 2, titled "乒乓球", and shows
                // context[2] tagged "#乒乓球".
                startActivity(new Intent(getActivity(), NeiRongActivity.class)
                        .putExtra("title", name[index])
                        .putExtra("index", index));
            }
        });
        rv_content.setAdapter(newsAdapter);

        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new News4Adapter(getActivity(), listData, new News4Adapter.OnItemClickListener() {
            @Override
            public void onClick(int index, View v) {
                // Every message row gets the same title; for example, position 0 opens the first
                // sample, tagged "#篮球".
                startActivity(new Intent(getActivity(), NeiRongActivity.class)
                        .putExtra("title", "消息详情")
                        .putExtra("index", index));
            }
        });
        rv_list.setAdapter(adapter);
    }

    /**
     * 填充顶部横向列表的数据
     */
    private void getNews() {
        data.clear();
        // The loop is synchronous, so the loading indicator is shown and hidden within this one
        // call.
        showLoading();
        for (int i = 0; i < imgs.length; i++) {
            HashMap<String, Object> item = new HashMap<>();
            item.put("imgs", imgs[i]);
            item.put("name", name[i]);
            data.add(item);
        }
        dismissLoading();
        newsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_send_tie_z:
                // The title extra becomes FaTieActivity's heading.
                startActivity(new Intent(getActivity(), FaTieActivity.class).putExtra("title", "发布帖子"));
                break;
            case R.id.ll_my_tie_z:
                // No index extra is passed, so NeiRongActivity gets -1 and shows the user's saved
                // text or its placeholder image.
                startActivity(new Intent(getActivity(), NeiRongActivity.class).putExtra("title", "我的帖子"));
                break;
            case R.id.ll_send_xiaoxi:
                startActivity(new Intent(getActivity(), NewsActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void reShow() {

    }

    /**
     * 使用 Glide 加载 banner 图片
     */
    private class GlideImageLoader extends ImageLoader {
        /**
         * The banner calls this for each slide with an entry from uri; the String path is passed
         * straight to Glide's load.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            Glide.with(context).load(path).into(imageView);
        }
    }
}
