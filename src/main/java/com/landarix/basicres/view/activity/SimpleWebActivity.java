/*
 * Shows one web page in a WebView under a toolbar, taking the title and url from the launching
 * intent. onCreate sets up the WebView before loading the page. onBackPressed walks the page
 * history first, so Back leaves the activity only when there is no earlier page.
 */
package com.landarix.basicres.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.landarix.basicres.databinding.SimpleWebActivityBinding;

import base.BaseBindingActivity;

public class SimpleWebActivity extends BaseBindingActivity<SimpleWebActivityBinding> {
    @Override
    public final void onBackPressed() {
        // Back steps through pages visited inside the WebView. Only at the first page does the
        // default back handling run.
        if (binding.wv.canGoBack()) {
            binding.wv.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置标题
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        binding.toolbar.setTitle(title);

        // 配置 WebView
        WebSettings settings = binding.wv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportZoom(true);
        // Pages are always fetched from the network and never from the cache, so each load shows
        // the current content.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setDomStorageEnabled(true);
        // With file access off, the WebView does not load file URLs.
        settings.setAllowFileAccess(false);
        settings.setUseWideViewPort(true);
        // With the wide viewport, overview mode zooms out so that a page wider than the screen
        // first appears whole.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        binding.wv.requestFocus();
        binding.wv.setWebChromeClient(new WebChromeClient());
        binding.wv.setWebViewClient(new SimpleWebViewClient());

        // 加载网页
        String url = intent.getStringExtra("url");
        // With no url extra the WebView stays empty and only the title is shown.
        if (url != null) {
            binding.wv.loadUrl(url);
        }
    }

    // keeps link navigation inside the WebView
    public static class SimpleWebViewClient extends WebViewClient {
    }
}
