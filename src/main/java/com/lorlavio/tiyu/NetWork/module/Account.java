/*
 * Get_News builds the query from the request type and parses the reply stream with Gson into
 * BasicResponseBody<GetNewsData>. Any exception or empty reply becomes an error body with code -1,
 * so the callback never receives null. Each call starts its own thread, and nothing is shared
 * between calls.
 */
package com.lorlavio.tiyu.NetWork.module;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorlavio.tiyu.NetWork.request.GetNewsReq;
import com.lorlavio.tiyu.NetWork.respond.GetNewsData;
import com.lorlavio.tiyu.R;

import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;

import jh.app.android.basiclibrary.entity.BasicResponseBody;
import jh.app.android.basiclibrary.network.ReqCallBack;

/**
 * Requests to the news service at the string resource news_url. A request runs off the main thread
 * and answers on it: error_code 0 goes to onReqSuccess, any other reply or failure to onReqFailed.
 */
public class Account {
    private final Context context;

    public Account(Context context) {
        this.context = context;
    }

    public void Get_News(final GetNewsReq req, final ReqCallBack<BasicResponseBody<GetNewsData>> callBack) {
        final String url = context.getString(R.string.news_url);
        // Bound to the main looper, so the callback runs on the UI thread whichever thread called
        // Get_News.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                BasicResponseBody<GetNewsData> body;
                try {
                    // For type tiyu the request goes to news_url?type=tiyu. Gson fills fields by
                    // matching JSON keys to field names, and it returns null for an empty stream,
                    // which the check below turns into an error body.
                    body = new Gson().fromJson(new InputStreamReader(new URL(url + "?type="
                                    + URLEncoder.encode(req.getType(), "UTF-8")).openStream(), "UTF-8"),
                            new TypeToken<BasicResponseBody<GetNewsData>>() {
                            }.getType());
                } catch (Exception e) {
                    // Code -1 routes this body to onReqFailed. The message keeps the exception
                    // text after the request-failed prefix.
                    body = new BasicResponseBody<>(-1, "请求失败: " + e);
                }
                final BasicResponseBody<GetNewsData> result = body != null ? body : new BasicResponseBody<GetNewsData>(-1, "请求失败: 空回复");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result.getError_code() == 0) {
                            callBack.onReqSuccess(result);
                        } else {
                            callBack.onReqFailed(result);
                        }
                    }
                });
            }
        }).start();
    }
}
