/*
 * Hosts a web page from the "url" argument inside an AgentWeb view and links it to native features
 * through a JavaScript bridge. initData builds the web view with this fragment's clients, adds a
 * marker to the user agent, and registers a bridge whose permission callback goes to the
 * presenter. requestPermissionSuccess opens an image or video picker, and the picked file comes
 * back through onActivityResult. The WebViewClient and WebChromeClient share the mMainFrameError
 * flag: load errors set it, each page start clears it, and a failing title then swaps the page for
 * about:blank. Lifecycle and key events are passed to the AgentWeb instance, so initData must run
 * before onResume, onPause or key handling.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpFragment;
import com.velridor.tsyt.di.component.DaggerAgentJsWebComponent;
import com.velridor.tsyt.entity.JsUploadFile;
import com.velridor.tsyt.entity.ShareContent;
import com.velridor.tsyt.mvp.contract.AgentJsWebContract;
import com.velridor.tsyt.mvp.presenter.AgentJsWebPresenter;
import com.velridor.tsyt.mvp.ui.activity.AgentWebActivity;
import com.velridor.tsyt.utils.DeviceUtils;
import com.velridor.tsyt.utils.FileSuffixUtils;
import com.velridor.tsyt.utils.FilmToast;
import com.velridor.tsyt.utils.FragmentKeyDown;
import com.velridor.tsyt.utils.helper.AndroidInterface;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebUIControllerImplBase;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.PermissionInterceptor;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * {@link Fragment} 内核加载
 *  带进度条
 */
public class AgentJsWebFragment extends MvpFragment<AgentJsWebPresenter> implements AgentJsWebContract.View, FragmentKeyDown  {
    /**
     * Set in onAttach. It supplies the progress bar color, the context for the JavaScript bridge
     * and the version lookup, and the UI thread for permission requests.
     */
    private AgentWebActivity mActivity;

    // 视频选择请求码
    private static final int REQUEST_CODE_FILM_ADD_VIDEO = 0;

    protected int mLoadingHeight = 3;//内核加载 进度条高度

    @BindView(R.id.l_root_view) LinearLayout mLRootView;

    /**
     * Assigned first by getSettings' bindAgentWebSupport while the AgentWeb is being built, then
     * again with the result of go() in initData. Every lifecycle and key handler reads it.
     */
    private AgentWeb mAgentWeb;

    // 主框架加载出错标记，页面开始加载时重置
    private boolean mMainFrameError;

    public AgentJsWebFragment() {
        // Required empty public constructor
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // Because of this cast the fragment can only be attached to an AgentWebActivity; any other
        // host throws ClassCastException.
        mActivity = (AgentWebActivity) context;
    }

    public static AgentJsWebFragment newInstance(Bundle bundle) {
        AgentJsWebFragment fragment = new AgentJsWebFragment();

        // A null bundle leaves the fragment with no arguments, so initData then loads an empty
        // url.
        if (bundle != null) {
            fragment.setArguments(bundle);
        }

        return fragment;
    }


    @Override protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fullScreen(true).statusBarDarkFont(true, 0.2f).init();
    }


    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerAgentJsWebComponent.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_agent_js_web, container, false);
    }

    @JavascriptInterface
    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts empty so a missing bundle still gives go() a string; a bundle without a "url" key
        // makes getString return null instead.
        String url = "";
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("url");
        }

        LogUtils.wTag("url",url);

        // 内核加载
        mAgentWeb = AgentWeb.with(this)//
            .setAgentWebParent(mLRootView, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))//放入LinearLayout
            .useDefaultIndicator(ContextCompat.getColor(mActivity, R.color.colorAccent), mLoadingHeight)//进度条
            .setAgentWebWebSettings(getSettings())//设置 IAgentWebSettings。
            .setWebViewClient(mWebViewClient)//WebViewClient 。
            .setWebChromeClient(mWebChromeClient) //WebChromeClient
            .setPermissionInterceptor(mPermissionInterceptor) //权限拦截
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //严格模式
            .setAgentWebUIController(new AgentWebUIControllerImplBase()) //自定义UI
            .setMainFrameErrorView(R.layout.layout_page_error, R.id.ll_error)
            .setOpenOtherPageWays(
                DefaultWebClient.OpenOtherPageWays.DISALLOW)//不允许打开其他应用
            .interceptUnkownUrl() //拦截找不到相关页面的Scheme
            .createAgentWeb()//
            .ready()//
            .go(url);

        // The WebView exists only after the builder chain above has created the AgentWeb and
        // started loading the url.
        WebView webView = mAgentWeb.getWebCreator().getWebView();

        // 消除滑动到头时出现的阴影
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);

        // 给webViewUA加上标识
        WebSettings webSettings = mAgentWeb.getAgentWebSettings().getWebSettings();
        // Appends a fixed marker and the app version directly to the existing user agent with no
        // separator, so pages can tell they run inside this app. For example, a user agent ending
        // in "Safari/537.36" becomes "Safari/537.36tsytbrowser_android" followed by the version.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "tsytbrowser_android" + DeviceUtils.getInsatance().getVersion(mActivity));

        // js通信管道
        webSettings.setJavaScriptEnabled(true);
        // JavaScript is enabled first so that page scripts can reach this object as
        // window.TsytWebViewJavascriptBridge.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("TsytWebViewJavascriptBridge",
            new AndroidInterface(mActivity, webView, new AndroidInterface.OnRequestPermissionsListener() {
                @Override
                public void onRequestPermissions(String jsString) {
                    // 在主线程执行上传权限
                    mActivity.runOnUiThread(()->{
                        // The request is posted to the UI thread, and it is skipped if no
                        // presenter has been injected.
                        if (mPresenter != null){
                            mPresenter.requestPermission(jsString);
                        }
                    });

                }

                // Answers the page by calling its global shareCallback function with the fixed
                // JSON object {"status":"1","share_channel":"qq"} as its argument.
                @Override public void shareTo(ShareContent shareContent) {
                    try {
                        JSONObject requestData = new JSONObject();

                        requestData.put("status", "1");//是否分享成功
                        requestData.put("share_channel", "qq");//分享渠道
                        String data =  requestData.toString();

                        // 调js方法
                        mAgentWeb.getJsAccessEntrace().quickCallJs("shareCallback",data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }));
    }


    private void loadComplete() {
            // 基础数据加载完成 通知js

    }

    private void uploadPic(String path) {

    }

    /**
     * Only RESULT_OK results are handled, so a cancelled picker changes nothing. Both pickers are
     * opened from requestPermissionSuccess.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://图片选择
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected image is used, even though the picker allows nine.
                    // get(0) needs a non-empty result list.
                    LocalMedia media = localMedia.get(0);
                    String cutPath = media.getPath();
                    uploadPic(cutPath);
                    break;

                case REQUEST_CODE_FILM_ADD_VIDEO://视频选择
                    List<LocalMedia> videoList = PictureSelector.obtainMultipleResult(data);

                    LocalMedia localMedia1 = videoList.get(0);
                    if (localMedia1 == null) {
                        return;
                    }
                    //判断视频格式是否支持
                    String extensionName = FileSuffixUtils.getExtensionName(localMedia1.getPath());
                    // The extension returned by FileSuffixUtils must equal "mp4" exactly, compared
                    // with the case-sensitive TextUtils.equals.
                    if (!TextUtils.equals("mp4", extensionName)) {
                        FilmToast.showShortCenter("不支持的视频格式");
                        return;
                    }
                    String path = localMedia1.getPath();
                    File file = new File(path);
                    long length = file.length();
                    //视频大小 最大限制200M
                    if (length > 200 * 1024 * 1024L) {
                        ToastUtils.showShort("视频最大上传不得超过 200M");
                        // An oversized video also clears the picker's cache directory before
                        // returning.
                        PictureFileUtils.deleteCacheDirFile(mContext);
                        return;
                    }

                    break;
            }
        }
    }

    @Override public void onResume() {
        super.onResume();
        // Passes the fragment's resume on to the WebView so that page timers and media resume with
        // it.
        mAgentWeb.getWebLifeCycle().onResume();

    }

    @Override public void onPause() {
        super.onPause();
        mAgentWeb.getWebLifeCycle().onPause();

    }

    @Override public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment that is destroyed before initData has created the
        // AgentWeb.
        if (mAgentWeb != null){
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
    }

    protected WebViewClient mWebViewClient = new WebViewClient() {
        // Maps each url to the time in milliseconds when its load started, so onPageFinished can
        // log how long it took.
        private HashMap<String, Long> timer = new HashMap<>();

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest,
            WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            // Failures of sub-resources such as images are ignored; only main-frame failures mark
            // the page as broken.
            if (webResourceRequest.isForMainFrame()) {
                mMainFrameError = true;
            }

        }

        @Override public WebResourceResponse shouldInterceptRequest(WebView view,
            WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 拦截打开优酷应用的 intent 链接
            if (url.startsWith("intent://") && url.contains("com.youku.phone")) {
                return true;
            }
            return false;
        }

        @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Cleared at every page start so that an error from an earlier page cannot blank the
            // new one.
            mMainFrameError = false;
            timer.put(url, System.currentTimeMillis());
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Only urls seen by onPageStarted are timed. For example, a start at 1000 ms and a
            // finish at 1450 ms logs "used time:450".
            if (timer.get(url) != null) {
                long overTime = System.currentTimeMillis();
                Long startTime = timer.get(url);
                Timber.tag(TAG).i("  page mUrl:" + url + "  used time:" + (overTime - startTime));
            }
        }

        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest,
            WebResourceResponse webResourceResponse) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            // HTTP error statuses on the main document also count as a main-frame error.
            if (webResourceRequest.isForMainFrame()) {
                mMainFrameError = true;
            }

        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            super.onReceivedError(webView, i, s, s1);
            // This older callback sets the flag without any main-frame check.
            mMainFrameError = true;

        }
    };

    protected PermissionInterceptor mPermissionInterceptor = new PermissionInterceptor() {
        @Override
        public boolean intercept(String url, String[] permissions, String action) {
            // Returning false lets AgentWeb continue with its own permission handling for every
            // request.
            return false;
        }
    };

    protected WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
            // When progress reaches 100, loadComplete is called.
            if (i == 100) {
                loadComplete();
            }
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);

            // Only after a main-frame load error, a title containing "404", "500" or "Error",
            // or an empty title, replaces the page with about:blank.
            if (mMainFrameError && (TextUtils.isEmpty(s) || s.contains("404") || s.contains("500") || s.contains("Error"))) {
                webView.loadUrl("about:blank");// 避免出现默认的错误界面
            }
        }
    };

    /**
     * This anonymous settings subclass overrides the bindAgentWebSupport hook to store the
     * AgentWeb instance in mAgentWeb as soon as the library binds the settings.
     */
    public IAgentWebSettings getSettings() {
        return new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
                mAgentWeb = agentWeb;
            }
        };
    }


    @Override
    public boolean onFragmentKeyDown(int keyCode, KeyEvent event) {
        // Returns whether AgentWeb handled the key, for example by going back in the page history,
        // so the host can use its own handling when the result is false.
        return mAgentWeb.handleKeyEvent(keyCode, event);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void requestPermissionSuccess(String jsString) {
        JsUploadFile jsUploadFile = GsonUtils.fromJson(jsString, JsUploadFile.class);
        // If the JSON string parses to null, the method stops here and opens no picker.
        if (jsUploadFile == null){
            return;
        }
        jsUploadFile.get_callbackId();
        jsUploadFile.getTicket_type();
        String type = jsUploadFile.getType();

        // "images" opens a compressed image gallery with up to 9 picks under CHOOSE_REQUEST.
        // "videos" opens the video gallery under REQUEST_CODE_FILM_ADD_VIDEO. Any other type opens
        // nothing. Both results come back through onActivityResult.
        if (TextUtils.equals("images",type)){
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_style)
                .compress(true)
                .maxSelectNum(9)
                .forResult(PictureConfig.CHOOSE_REQUEST);
        }else if (TextUtils.equals("videos",type)){
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .theme(R.style.picture_style)
                .forResult(REQUEST_CODE_FILM_ADD_VIDEO);
        }
    }
}
