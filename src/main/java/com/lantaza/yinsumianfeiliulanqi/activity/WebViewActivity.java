/*
 * Shows one web page, taken from the "url" extra, with the optional "title" extra in the top bar.
 * It turns on JavaScript and DOM storage, fits the page to the screen width and hides the zoom
 * controls. It hands the WebView to StepProcessor after the load starts and tells StepProcessor
 * when the page ends. Page events go to WebViewPageClient and load progress to WebProgressClient.
 */
package com.lantaza.yinsumianfeiliulanqi.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.base.BaseActivity;

import com.lantaza.yinsumianfeiliulanqi.databinding.ActivityWebviewBinding;
import com.brivatec.gremorelib.outmanager.StepProcessor;

/**
 * 网页浏览页面
 */
public class WebViewActivity extends BaseActivity {
    public WebView webView;
    public ProgressBar progressBar;
    public TextView pageTitleText;

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        binding=ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(((ActivityWebviewBinding)binding).getRoot());

        updateStatusBarForTheme();
        setupInsetsListener(((ActivityWebviewBinding)binding).statusBar);

        ((ActivityWebviewBinding)binding).ivBack.setOnClickListener(new MultiClickListener(2,this));

        pageTitleText=((ActivityWebviewBinding)binding).tvTitle;
        progressBar=((ActivityWebviewBinding)binding).webProgress;
        webView=((ActivityWebviewBinding)binding).webView;
        String url=getIntent().getStringExtra("url");
        String title=getIntent().getStringExtra("title");
        // A missing or empty title leaves the layout's own text in place.
        if (title!=null&&!title.isEmpty()){
            pageTitleText.setText(title);
        }

        WebSettings webSettings=webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        // Wide viewport plus overview mode lay the page out at its own width and zoom it out to
        // fit the screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webView.setWebViewClient(new WebViewPageClient(this));
        webView.setWebChromeClient(new WebProgressClient(this));

        // A missing or empty URL leaves the WebView blank, but the StepProcessor hook is still
        // attached.
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
        StepProcessor.stepListenerWebPage(webView);

        BaseActivity.applyBottomInsetPadding(findViewById(android.R.id.content));
    }

    @Override
    public final void onDestroy(){
        // StepProcessor is told the page has ended before the WebView is destroyed. The WebView is
        // destroyed before the base class cleanup runs.
        StepProcessor.stepWebPageEnd();
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
