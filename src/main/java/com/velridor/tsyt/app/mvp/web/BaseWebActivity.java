/*
 * Hosts a web page managed by AgentWeb inside a container that the subclass supplies, and connects
 * the page to native features. initData builds the WebView, loads getLoaderUrl(), and registers a
 * JavaScript object. That object's callbacks start permission requests and open a share dialog,
 * which reports the chosen channel back to the page. When parsing is on, each page start fetches
 * the same URL again with Jsoup on a background thread and posts its meta tags to mHandler, which
 * then sets the navigation bar and status-bar font on the main thread. File uploads go first to
 * the face-verify SDK; otherwise an album/camera dialog runs, and its result returns through
 * onActivityResult to the pending file callback.
 */
package com.velridor.tsyt.app.mvp.web;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.entity.ShareContent;
import com.velridor.tsyt.mvp.ui.dialog.ChoosePicDialog;
import com.velridor.tsyt.mvp.ui.dialog.ShareDialogFragment;
import com.velridor.tsyt.utils.CaptureCropUtil;
import com.velridor.tsyt.utils.DeviceUtils;
import com.velridor.tsyt.utils.helper.AndroidInterface;
import com.velridor.tsyt.view.web.LollipopFixedWebView;
import com.velridor.tsyt.wbh5.WBH5FaceVerifySDK;
import com.jess.arms.mvp.IPresenter;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.AgentWebUIControllerImplBase;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.PermissionInterceptor;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.luck.picture.lib.permissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import timber.log.Timber;

/**
 * Subclasses supply the container view, the URL to load and how the navigation bar is hidden. The
 * other hooks (loadComplete, receivedTitle, requestPermissionSuccess) do nothing by default.
 */
public abstract class BaseWebActivity<P extends IPresenter> extends MvpActivity<P> {

    /**
     * Assigned only in initData, so retryLoader, onBackPressed and the lifecycle overrides rely on
     * initData having run first.
     */
    protected AgentWeb mAgentWeb;
    /**
     * Request code for the camera capture. onActivityResultAboveL uses it to read the result from
     * mCurrentPhotoPath rather than from the returned Intent.
     */
    public final static int FILECHOOSER_RESULTCODE = 1000;
    /**
     * Request code for the content picker. Its result URI comes from the returned Intent's data.
     */
    public final static int REQ_CHOOSE = 1001;
    /**
     * Set by createImageFile just before the camera starts, and read back when the
     * FILECHOOSER_RESULTCODE result arrives. This is how the photo path carries across the two
     * calls.
     */
    private String mCurrentPhotoPath;
    /**
     * Name of the subfolder appended to the cache path in createImageFile.
     */
    private final String FileName = "ssqforum";
    private RxPermissions mRxPermissions;
    private MyWebChromeClient myWebChromeClient;
    private Disposable mDisposable;

    /**
     * True unless the launching intent carries a "noParse" extra. Only the key's presence is
     * checked, so any value disables the meta-tag fetch.
     */
    private boolean mIsParse;

    /**
     * Created while the activity is constructed, so it runs on the main thread; this is what lets
     * the parse thread change the bars through it. Each case casts msg.obj to the type its sender
     * must supply: a String for HIDE_NAV_BAR and STATUS_COLOR, and a HashMap for ALL_STATUS.
     */
    private Handler mHandler = new Handler(msg -> {
        switch (msg.what) {
            case HIDE_NAV_BAR:
                String cmd = (String) msg.obj;
                // This case can only hide the bar; any other string leaves it as it is.
                if (TextUtils.equals(cmd, "hide_nav_bar")) {
                    hideNavBar(true);
                }
                break;
            case STATUS_COLOR:
                String color = (String) msg.obj;
                if (TextUtils.equals(color, "black")) {
                    mImmersionBar.statusBarDarkFont(true, 0.2f).init();
                } else {
                    mImmersionBar.statusBarDarkFont(false, 0.2f).init();
                }
                break;
            case ALL_STATUS:
                HashMap<String, String> map = (HashMap<String, String>) msg.obj;
                // containsValue checks meta contents, not names. A tag such as name="x"
                // content="hide_nav_bar" therefore hides the bar, and a page without such a tag
                // shows it again.
                if (map.containsValue("hide_nav_bar")) {
                    hideNavBar(true);
                } else {
                    hideNavBar(false);
                }
                // status_color "black" gives a dark status-bar font and any other value gives a
                // light one. When the key is missing, the font defaults to dark.
                if (map.containsKey("status_color")) {
                    if (TextUtils.equals("black", map.get("status_color"))) {
                        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
                    } else {
                        mImmersionBar.statusBarDarkFont(false, 0.2f).init();
                    }
                } else {
                    mImmersionBar.statusBarDarkFont(true, 0.2f).init();
                }
                break;
        }
        // Returning false lets Handler go on to its own handleMessage, which does nothing in a
        // plain Handler.
        return false;
    });

    /**
     * Values for Message.what that the handler above switches on. Only ALL_STATUS is sent from
     * this class.
     */
    private static final int HIDE_NAV_BAR = 1;
    private static final int STATUS_COLOR = 2;
    private static final int ALL_STATUS = 3;

    protected abstract void hideNavBar(boolean b);


    protected void loadComplete() {

    }

    protected void receivedTitle(String title) {

    }

    /**
     * Loads the given URL through AgentWeb's loader, for example after the error page is shown.
     */
    protected void retryLoader(String url) {
        mAgentWeb.getUrlLoader().loadUrl(url);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mIsParse = !getIntent().hasExtra("noParse");
        // The WebView is created before AgentWeb so that the face-verify SDK can configure it and
        // setWebView can then hand over this same instance.
        final LollipopFixedWebView webView = new LollipopFixedWebView(this);
        mRxPermissions = new RxPermissions(this);
        //提前初始化实人认证
        WBH5FaceVerifySDK.getInstance().setWebViewSettings(webView, getApplicationContext());
        myWebChromeClient = new MyWebChromeClient();
        // Index -1 appends the WebView to the container at full size. The progress indicator is 3
        // high in colorAccent. DISALLOW keeps links from opening other apps, and go() starts
        // loading getLoaderUrl() immediately.
        mAgentWeb = AgentWeb.with(this).setAgentWebParent(getWebRootView(), -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(ContextCompat.getColor(this, R.color.colorAccent), 3)
                .setAgentWebWebSettings(getSettings())
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(myWebChromeClient)
                .setPermissionInterceptor(mPermissionInterceptor)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebUIController(new AgentWebUIControllerImplBase())
                .setMainFrameErrorView(R.layout.layout_page_error, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl() //拦截找不到相关页面的Url
                .setWebView(webView)
                .createAgentWeb()
                .ready()
                .go(getLoaderUrl());
        // Enables AgentWeb debugging only when the app is built as debuggable.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            AgentWebConfig.debug();
        }
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAgentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_NONE, null);
        WebSettings webSettings = mAgentWeb.getAgentWebSettings().getWebSettings();
        // The suffix is appended with no separator, e.g. "...Safari/537.36" +
        // "tsytbrowser_android" + the app version. Pages can test for this string to detect the
        // app.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "tsytbrowser_android" + DeviceUtils.getInsatance().getVersion(this));
        webSettings.setJavaScriptEnabled(true);
        // The page reaches this object as TsytWebViewJavascriptBridge. JavaScript interface calls
        // arrive on a WebView background thread, so the permission request is moved to the UI
        // thread before RxPermissions runs.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("TsytWebViewJavascriptBridge", new AndroidInterface(this, webView, new AndroidInterface.OnRequestPermissionsListener() {
            @Override
            public void onRequestPermissions(String permission) {
                runOnUiThread(() -> requestPermission(permission));
            }

            @Override
            public void shareTo(ShareContent content) {
                showShareDialog(content);
            }
        }));
    }

    protected abstract String getLoaderUrl();

    protected abstract ViewGroup getWebRootView();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //实人认证的回调结果先交给SDK处理
        boolean bIsH5FaceVerify = WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(requestCode, resultCode, data);
        if (bIsH5FaceVerify) {
            return;
        }
        if (resultCode == RESULT_OK) {
            myWebChromeClient.onActivityResultAboveL(requestCode, data);
        } else {
            myWebChromeClient.cancelFilePathCallback();
        }
    }

    /**
     * Returns false for every URL and permission set, so AgentWeb continues with its own
     * permission handling.
     */
    protected PermissionInterceptor mPermissionInterceptor = new PermissionInterceptor() {
        @Override
        public boolean intercept(String url, String[] permissions
                , String action) {
            return false;
        }
    };

    /**
     * Forwards progress and title like MyWebChromeClient does, but initData registers
     * myWebChromeClient with AgentWeb instead of this one.
     */
    protected WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress == 100) {
                BaseWebActivity.this.loadComplete();
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            BaseWebActivity.this.receivedTitle(title);
        }
    };

    /**
     * When a channel is picked, the page's shareCallback function is called with the content's
     * callback id and a JSON string. For example, channel "x" gives
     * {"status":"1","share_channel":"x"}.
     */
    private void showShareDialog(ShareContent shareContent) {

        ShareDialogFragment fragment = ShareDialogFragment.newInstance(shareContent);
        fragment.froMoreIcon = false;
        fragment.setChannelCallBack((String channelCode) -> {
            JSONObject object = null;
            try {
                object = new JSONObject();
                object.put("status", "1");
                object.put("share_channel", channelCode);
                String data = object.toString();
                mAgentWeb.getJsAccessEntrace().quickCallJs("shareCallback", shareContent.get_callbackId(),
                        data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        if (!fragment.isAdded() && !fragment.isShowing()) {
            fragment.show(getSupportFragmentManager(), ShareDialogFragment.class.getSimpleName(), true);
        }
    }

    /**
     * Always asks for camera plus both storage permissions, whatever is requested. RxPermissions
     * emits true only when all three are granted, and only then is the requested name passed on as
     * the id. Each call replaces mDisposable, which onDestroy disposes.
     */
    private void requestPermission(String permission) {
        mDisposable = mRxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                requestPermissionSuccess(permission);
            } else {
                showMissingPermissionDialog();
            }
        });
    }

    protected void requestPermissionSuccess(String id) {

    }

    /**
     * bindAgentWebSupport stores the instance in the settings object's own field, not in the
     * activity's mAgentWeb.
     */
    public IAgentWebSettings getSettings() {
        return new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb mAgentWeb) {
                this.mAgentWeb = mAgentWeb;
            }
        };
    }

    protected WebViewClient mWebViewClient = new WebViewClient() {

        // Maps each URL to the time its load started, in milliseconds, so onPageFinished can log
        // how long it took. A URL started twice keeps the later time.
        private HashMap<String, Long> timer = new HashMap<>();

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            timer.put(url, System.currentTimeMillis());
            if (mIsParse) {
                getStartParseDoc(url);
            }
        }

        // Starts a new thread for each page start, because Jsoup's network fetch cannot run on the
        // main thread. Jsoup makes its own HTTP request and does not read the copy the WebView
        // loaded. Only head meta tags with both a non-empty name and content are kept, and a
        // repeated name keeps the last content. For example, content="black" under name
        // status_color gives {status_color=black}, which leads to hideNavBar(false) and a dark
        // font. On IOException nothing is posted and the bars stay unchanged.
        private void getStartParseDoc(String url) {
            new Thread(() -> {
                HashMap<String, String> hashMap = new HashMap<>();
                Connection con = Jsoup.connect(url);// 获取连接
                Document doc = null;// 获取文档对象
                try {
                    doc = con.get();
                    Element head = doc.head();
                    Elements Metas = head.select("meta");
                    for (Element e : Metas) {
                        if (e.hasAttr("name")) {
                            String name = e.attr("name");
                            String content = e.attr("content");
                            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(content))
                                continue;
                            hashMap.put(name, content);
                        }
                    }
                    // The map is handed to mHandler because only the main thread may change the
                    // views.
                    Message message = Message.obtain();
                    message.what = ALL_STATUS;
                    message.obj = hashMap;
                    mHandler.sendMessage(message);

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }).start();

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Skips logging when no start time was recorded for this URL. Otherwise, a start at
            // 1000 and a finish at 1350 logs 350 ms.
            if (timer.get(url) != null) {
                long used = System.currentTimeMillis() - timer.get(url);
                timber.log.Timber.tag(BaseWebActivity.this.TAG).i("  page mUrl:" + url + "  used time:" + used);
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingMessUrlrl) {
            super.onReceivedError(view, errorCode, description, failingMessUrlrl);
        }

        // Returning false leaves the URL to normal loading instead of handling it here.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            return false;
        }
    };

    /**
     * Holds at most one pending upload callback between onShowFileChooser and the activity result.
     */
    public class MyWebChromeClient extends WebChromeClient {

        private ValueCallback<Uri[]> uploadMessageAboveL;

        @Override
        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(valueCallback, acceptType, BaseWebActivity.this);
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(valueCallback, acceptType, BaseWebActivity.this);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // The callback is stored first so that the album/camera result, or a cancel, can
            // answer it later. Returning true tells the WebView that the callback will be invoked.
            uploadMessageAboveL = filePathCallback;
            boolean bTakephoto = WBH5FaceVerifySDK.getInstance().recordVideoForApi21(webView, filePathCallback, BaseWebActivity.this, fileChooserParams);
            if (!bTakephoto) {
                showPicDialog();
            }
            return true;
        }

        /**
         * Camera results come from the saved file path, which is also sent to the media scanner so
         * the photo shows up in galleries. Picker results come from data.getData(). Any other
         * request code answers with a one-element array holding null. The callback is cleared
         * afterwards so it is answered only once.
         */
        public void onActivityResultAboveL(int requestCode, Intent data) {
            if (uploadMessageAboveL == null) {
                return;
            }
            Uri[] results = null;
            if (requestCode == FILECHOOSER_RESULTCODE) {
                File photoFile = new File(mCurrentPhotoPath);
                Uri photoUri = Uri.fromFile(photoFile);
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, photoUri);
                sendBroadcast(intent);
                results = new Uri[]{Uri.fromFile(photoFile)};
            } else if (requestCode == REQ_CHOOSE) {
                results = new Uri[]{data.getData()};
            } else {
                results = new Uri[]{null};
            }
            uploadMessageAboveL.onReceiveValue(results);
            uploadMessageAboveL = null;
        }

        /**
         * Answering with null tells the WebView the choice was cancelled, so its file input can be
         * used again. Nothing happens when no callback is pending.
         */
        public void cancelFilePathCallback() {
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress == 100) {
                BaseWebActivity.this.loadComplete();
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            BaseWebActivity.this.receivedTitle(title);
        }
    }

    /**
     * Option 0 opens the content picker for any MIME type, 1 opens the camera and 2 cancels the
     * pending upload.
     */
    private void showPicDialog() {
        ChoosePicDialog mPicDialog = new ChoosePicDialog(this, false);
        mPicDialog.setAlbumOrCameraListener(new ChoosePicDialog.OnAlbumOrCameraListener() {

            @Override
            public void albumOrCamera(int which) {
                if (which == 0) {
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.setType("*/*");
                    startActivityForResult(Intent.createChooser(i, "Image Chooser"), REQ_CHOOSE);
                    mPicDialog.dismiss();
                } else if (which == 1) {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The camera intent is only started when some app can handle it.
                    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                        Uri photoURI = null;
                        try {
                            File photoFile = createImageFile();
                            if (photoFile != null) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    photoURI = FileProvider.getUriForFile(BaseWebActivity.this,
                                            BaseWebActivity.this.getPackageName() + ".fileprovider",
                                            photoFile);
                                } else {
                                    photoURI = Uri.fromFile(photoFile);
                                }

                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                        startActivityForResult(takePictureIntent, FILECHOOSER_RESULTCODE);
                    }
                    mPicDialog.dismiss();
                } else if (which == 2) {
                    myWebChromeClient.cancelFilePathCallback();
                }
            }

            @Override
            public void previewBigImage() {

            }
        });
        mPicDialog.show();
    }

    private File createImageFile() throws IOException {
        // getCachePath is concatenated directly with the folder name, so it must end with a
        // separator. With "/cache/", the photo path becomes "/cache/ssqforum/<millis>.jpg".
        File f = new File(CaptureCropUtil.getCachePath(this) + FileName);
        if (!f.exists()) {
            f.mkdirs();
        }
        File image = new File(CaptureCropUtil.getCachePath(this) + FileName + "/", System.currentTimeMillis() + ".jpg");
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    public void onBackPressed() {
        // AgentWeb's back() returns true when it handled the press, for example by going back in
        // web history. Only otherwise does the activity close.
        if (mAgentWeb.back()) {
            return;
        }
        super.onBackPressed();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the WebView together with the activity and reports the resume to MobclickAgent
        // analytics. onPause mirrors this.
        mAgentWeb.getWebLifeCycle().onResume();
        MobclickAgent.onResume(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        mAgentWeb.getWebLifeCycle().onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any pending permission subscription so its callback cannot run after the activity
        // is destroyed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mAgentWeb.getWebLifeCycle().onDestroy();
    }
}
