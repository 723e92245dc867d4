/*
 * Runs NewsActivity against a real HTTP server that NewsServer starts on port 8765. The server
 * reads a temporary file whose lines hold a type, a tab and a JSON object. Account answers from a
 * worker thread through the main looper, so await polls by sleeping and idling until the result
 * has shown. stop frees the port after each test.
 */
package com.lorlavio.tiyu;

import static com.lorlavio.tiyu.AppTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorlavio.tiyu.UI.Main.Home.DetailsActivity;
import com.lorlavio.tiyu.UI.Main.Member.NewsActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import newsserver.NewsServer;

/** The news list, served by the news server from stubs/ at the news_url setting, and one item. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private NewsActivity open(String data) throws Exception {
        if (data != null) {
            File file = File.createTempFile("news", ".tsv");
            Files.writeString(file.toPath(), data);
            // Each open binds the same port, so an earlier server must be stopped first, as the
            // failure test does between its two opens.
            server = NewsServer.start(file.getPath(), 8765);
        }
        return Robolectric.setupActivity(NewsActivity.class);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Waits at most 500 rounds of 10 ms, about five seconds. On timeout it returns quietly,
        // and the next assertion fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void listsTheServedNewsAndOpensOne() throws Exception {
        NewsActivity news = open("tiyu\t{'title':'揭幕战','url':'https://example.com/1'}\n"
                + "tiyu\t{'title':'半决赛','url':'https://example.com/2'}\nkeji\t{'title':'手机'}\n");
        RecyclerView list = news.findViewById(R.id.rv_content);
        await(() -> list.getChildCount() > 0);
        // Three lines are served, but only the two of type tiyu reach the list.
        assertEquals(2, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(news).getNextStartedActivity();
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        assertEquals("半决赛", text(details, R.id.tv_title));
        // The shadow WebView only records loadUrl calls, so its last loaded URL shows that the url
        // extra arrived.
        assertEquals("https://example.com/2", shadowOf((WebView) details.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void failureReplyAndNetworkFailureShowTheirReason() throws Exception {
        open("keji\t{'title':'手机'}\n");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("不支持的新闻类型", ShadowToast.getTextOfLatestToast());
        server.stop(0);
        ShadowToast.reset();
        // With no server the connection fails, so Account's -1 body carries its failure prefix
        // into the toast.
        open(null);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请求失败"));
    }
}
