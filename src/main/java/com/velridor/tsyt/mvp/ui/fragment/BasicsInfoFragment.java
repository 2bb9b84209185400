/*
 * Drives the first step of a project publishing form: it inflates a stub layout on first display,
 * restores saved values from the presenter, collects film details, companies, album pictures, a
 * promotional video and one document, then validates and saves them. User input arrives through
 * pickers, dialogs and activities started for result, which update both TextViews and mirror
 * fields; checkParams and saveProject read these back into a BasicInfoBean serialized to JSON.
 * Picture and document uploads share the FIFO queue mTaskName: the head asks the presenter for a
 * token, the token callback uploads it on a new thread, and each completion removes the head and
 * requests a token for the next. The video upload runs separately and is tracked by
 * mIsVideoUpLoading; either kind of pending work blocks saving and new picks.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortevik.library.dialog.BaseDialog;
import com.tortevik.library.dialog.MessageDialog;
import com.tortevik.library.filepicker.FilePicker;
import com.tortevik.library.filepicker.model.EssFile;
import com.tortevik.library.widget.progress.RxRoundProgressBar;
import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.FilmTypeAdapter;
import com.velridor.tsyt.adapter.PublishCompanyAdapter;
import com.velridor.tsyt.adapter.UploadPicAdapter;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerBasicsInfoComponent;
import com.velridor.tsyt.entity.ProjectLabel;
import com.velridor.tsyt.entity.ProjectRestore;
import com.velridor.tsyt.entity.ProjectRestoreData;
import com.velridor.tsyt.entity.SaveDocument;
import com.velridor.tsyt.entity.SaveProject;
import com.velridor.tsyt.entity.UploadPic;
import com.velridor.tsyt.entity.VodToken;
import com.velridor.tsyt.entity.publish.BasicInfoBean;
import com.velridor.tsyt.entity.publish.ProjectValue;
import com.velridor.tsyt.mvp.contract.BasicsInfoContract;
import com.velridor.tsyt.mvp.presenter.BasicsInfoPresenter;
import com.velridor.tsyt.mvp.ui.activity.EditInputActivity;
import com.velridor.tsyt.mvp.ui.activity.FilmIntroduceActivity;
import com.velridor.tsyt.mvp.ui.activity.PublishProjectActivity;
import com.velridor.tsyt.mvp.ui.activity.SearchPublishCompanyActivity;
import com.velridor.tsyt.mvp.ui.activity.VideoDetailActivity;
import com.velridor.tsyt.mvp.ui.dialog.ChoosePicDialog;
import com.velridor.tsyt.mvp.ui.dialog.KeyboardDialogFragment;
import com.velridor.tsyt.utils.FileSuffixUtils;
import com.velridor.tsyt.utils.FilmToast;
import com.velridor.tsyt.utils.oss.OssSTS;
import com.velridor.tsyt.utils.oss.OssToken;
import com.velridor.tsyt.utils.oss.OssUploadRunnable;
import com.velridor.tsyt.utils.oss.OssUploadVod;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.contrarywind.view.WheelView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;

import javax.inject.Inject;

/**
 * @Description: 基本信息Fragment
 */
public class BasicsInfoFragment extends MvpLazyFragment<BasicsInfoPresenter> implements BasicsInfoContract.View, View.OnClickListener {
    /**
     * 影片题材集合
     */
    private List<ProjectLabel> mFilmThemes;
    /**
     * 影片语言集合
     */
    private List<ProjectLabel> mFilmLanguages;
    /**
     * 项目类型
     */
    private String mProjectType;
    /**
     * Round progress bar for the video upload, shown together with the mFBgShape overlay while
     * uploading and hidden again on success or failure.
     */
    private RxRoundProgressBar mVideoPbBar;
    /**
     * Error label over the video preview, shown when the video upload fails and hidden as soon as
     * progress is reported again.
     */
    private TextView mTvError;
    private FrameLayout mFBgShape;
    /**
     * True from the moment an accepted mp4 asks for a token until saveVideoSuccess, an upload
     * failure or a token error; while true, tapping the preview plays the video, and saving or
     * choosing pictures or documents shows the busy tip.
     */
    private boolean mIsVideoUpLoading;
    /**
     * 宣传视频上传
     */
    private OssUploadVod mOssUploadVod;
    private TextView mTvFilmName;
    private String mFilmName;
    /**
     * Selected status value (not its label) that is sent as movie_status; the label is shown in
     * mTvFilmStatus.
     */
    private String mFilmStatus;
    private TextView mTvFilmStatus;
    private String mFilmDirector;
    private TextView mTvFilmDirector;
    /**
     * Selected film type value that is sent as movie_type; the picker writes the matching label
     * into mTvFilmType.
     */
    private String mFilmType;
    private TextView mTvFilmType;
    private FilmTypeAdapter mFilmThemeAdapter;
    private RecyclerView mRvFilmTheme;
    private PublishCompanyAdapter mPublishCompanyAdapter;
    private PublishCompanyAdapter mProduceCompanyAdapter;
    private RecyclerView mRvPublishCompany;
    private RecyclerView mRvProduceCompany;
    private FilmTypeAdapter mFilmLanguageAdapter;
    /**
     * Duration in minutes as returned by the keyboard dialog, without the unit suffix that
     * mTvFilmDuration shows.
     */
    private String mFilmDuration;
    /**
     * Shoot date read back from mTvFilmOn when building the bean; the pickers use mFilmOnTime
     * instead.
     */
    private String mFilmOn;
    private TimePickerView mFilmOnPvTime;
    private String mFilmOff;
    private String mFilmIntroduce;
    /**
     * Adapter over mUploadPics; its remove callback and item clicks drive the album grid.
     */
    private UploadPicAdapter mUploadPicAdapter;

    /**
     * Local path of a picked video or the remote url restored from the server; it is handed to
     * VideoDetailActivity for playback.
     */
    private String mVideoPath;
    private RecyclerView mRvFilmLanguage;
    private TimePickerView mFilmOffPvTime;
    private TimePickerView mStartPvTime;
    private TimePickerView mEndPvTime;
    /**
     * Album grid items: picture entries followed by the placeholder mUploadPicDef while fewer than
     * nine pictures are present.
     */
    private ArrayList<UploadPic> mUploadPics;
    /**
     * Produce companies as labels for the adapter and for the search activity; mCompanyProduces
     * holds only their values for the request.
     */
    private ArrayList<ProjectLabel> mProduceCompany;
    /**
     * Publish companies as labels for the adapter and for the search activity; mCompanyPublishs
     * holds only their values for the request.
     */
    private ArrayList<ProjectLabel> mPublishCompanyIndices;
    private TextView mTvFilmDuration;
    private TextView mTvFilmIntroduce;
    private TextView mTvStartTime;
    private TextView mTvEndTime;
    /**
     * Project start date in yyyy-MM-dd form; it sets the lower bound of the end picker, while
     * mEndTime sets the upper bound of the start picker.
     */
    private String mStartTime;
    private String mEndTime;
    private TextView mTvFilmOn;
    private TextView mTvFilmOff;
    private ImageView mIvVideoPreview;
    private ImageView mIvDeleteVideo;
    private RecyclerView mRvAlbum;
    private ChoosePicDialog mChoosePicDialog;
    private LinearLayoutCompat mLUploadDocContainer;
    private TextView mTvChooseDoc;
    private TextView mTvUploadDoc;
    private TextView mTvFileName;
    private TextView mTvInputFilmTitle;
    private String mFilmTitle;
    private KeyboardDialogFragment mDurationTimeDialog;
    /**
     * JSON written by checkParams or saveProject and sent by putHttpParams.
     */
    private String mBasicInfoJson = "";
    /**
     * Picker-side shoot date: yyyy-MM-dd, the undecided text 待定, or empty; showFilmOffTimerPicker
     * parses it to bound the show date.
     */
    private String mFilmOnTime;
    /**
     * Picker-side show date with the same three forms; showFilmOnTimerPicker parses it to bound
     * the shoot date.
     */
    private String mFilmOffTime;
    /**
     * Host activity, set by the cast in onAttach, so this fragment can only be attached to
     * PublishProjectActivity.
     */
    private PublishProjectActivity mActivity;
    /**
     * Start and end times read from the TextViews at save time; mProjectEndTime is also passed to
     * changeItemToFinacing after a successful save.
     */
    private String mProjectStartTime;
    private String mProjectEndTime;
    /**
     * True only for the "sign" project type; it shows the start and end rows and makes those dates
     * required and sent.
     */
    private boolean mIsSign;
    private NestedScrollView mScrollView;
    /**
     * Single placeholder item with isDef 1 that opens the picture chooser; the same instance is
     * added to and removed from mUploadPics.
     */
    private UploadPic mUploadPicDef;
    private LayoutInflater mLayoutInflater;
    private RxRoundProgressBar mDocProgressBar;
    private RelativeLayout mRDocProgress;
    /**
     * Upload queue shared by pictures (UploadPic) and documents (ProjectRestore.DocumentInfo);
     * only the head is uploading, and a non-empty queue counts as busy.
     */
    private List<Object> mTaskName = new ArrayList<>();
    /**
     * Id of the saved document; set by restore or saveDocSuccess, cleared by the delete button,
     * and required by checkParams.
     */
    private String mDocIds = "";
    /**
     * Video id sent as prom_video; empty when there is none, the server id after restore, or the
     * name from saveVideoSuccess.
     */
    private String mVideoId = "";
    private ImageView mIvDeleteFile;
    private RelativeLayout mRDocInfo;
    private View mViewChooseDoc;
    /**
     * Remote urls of restored or uploaded pictures, sent as album in completion order; checkParams
     * needs at least one.
     */
    private List<String> mAlbums = new ArrayList<>();
    /**
     * Remote url of each grid picture that is in mAlbums.
     */
    private Map<UploadPic, String> mPicUrls = new IdentityHashMap<>();
    private TextView mTvDocCurrentPercent;
    /**
     * Value-only wrappers of the publish companies that are serialized into the bean, rebuilt
     * whenever mPublishCompanyIndices changes.
     */
    private List<ProjectValue> mCompanyPublishs = new ArrayList<>();
    private List<ProjectValue> mCompanyProduces = new ArrayList<>();
    /**
     * Injected through the Dagger component built in setupFragmentComponent.
     */
    @Inject
    RxPermissions mRxPermissions;
    /**
     * True when the save was started from the leave dialog's confirm button; saveProjectSuccess
     * then finishes the activity instead of moving to the financing step.
     */
    private boolean mIsBack;
    /**
     * Schedule id of the project being edited, first taken from the activity and then replaced by
     * each successful save.
     */
    private String mScheduleId;
    /**
     * Leave dialog; saveProjectSuccess dismisses it before finishing the activity.
     */
    private BaseDialog mSaveDialog;


    /**
     * Request codes for startActivityForResult; onActivityResult switches on them together with
     * the picture selector's own codes.
     */
    private static final int REQUEST_CODE_FILM_TITLE = 1;
    private static final int REQUEST_CODE_FILM_NAME = 2;
    private static final int REQUEST_CODE_FILM_DIRECTOR = 3;
    private static final int REQUEST_CODE_FILM_TYPE = 4;

    private static final int REQUEST_CODE_FILM_INTRODUCE = 5;
    private static final int REQUEST_CODE_FILM_ADD_COMPANY = 6;
    private static final int REQUEST_CODE_FILM_ADD_VIDEO = 7;
    private static final int REQUEST_CODE_CHOOSE_DOC = 8;

    /**
     * Bound by ButterKnife and inflated once in lazyLoadData with view_basics_info.
     */
    @BindView(R.id.view_stub)
    ViewStub mViewStub;
    /**
     * Queue of document container views whose tag holds the DocumentInfo to upload, advanced
     * together with the document entries of mTaskName.
     */
    private List<View> mViews = new ArrayList<>();


    /**
     * Status options from the restore response, listed in showFilmStatusPv; mFilmTypes plays the
     * same role for showFilmTypePv.
     */
    private List<ProjectLabel> mMovieStatus = new ArrayList<>();
    private List<ProjectLabel> mFilmTypes = new ArrayList<>();

    /**
     * The type is stored under "type" and read back in initData to decide mProjectType and
     * mIsSign.
     */
    public static BasicsInfoFragment newInstance(String param1) {
        BasicsInfoFragment fragment = new BasicsInfoFragment();
        Bundle args = new Bundle();
        args.putString("type", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects mPresenter and mRxPermissions; it has to run before either is used.
        DaggerBasicsInfoComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is any other activity.
        mActivity = (PublishProjectActivity) context;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_basics_info, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Creates the lists before lazyLoadData builds adapters on them; the adapters keep these
        // same list instances, so later code clears and refills them instead of reassigning.
        mLayoutInflater = LayoutInflater.from(mActivity);
        mProjectType = getArguments().getString("type");
        // Yields true only when the type is exactly "sign"; any other value, including null,
        // yields false.
        mIsSign = TextUtils.equals("1", TextUtils.equals("sign", mProjectType) ? "1" : "0");
        mFilmThemes = new ArrayList<>();
        mFilmLanguages = new ArrayList<>();
        mProduceCompany = new ArrayList<>();
        mPublishCompanyIndices = new ArrayList<>();
        mUploadPics = new ArrayList<>();
        // Placeholder with a null path and isDef 1, the flag the grid click handler checks to open
        // the chooser.
        mUploadPicDef = new UploadPic(null, 1);
    }


    /***
     * 懒加载数据
     */
    @Override
    protected void lazyLoadData() {
        // 为ViewStub填充布局
        mViewStub.setLayoutResource(R.layout.view_basics_info);
        // 填充布局，并获取内部子布局控件
        View inflate = mViewStub.inflate();
        // 初始化View
        initViews(inflate);
        //初始化影片类型
        filmType();
        //制作公司
        produceCompany();
        //发行公司
        publishCompany();
        // 影片语言
        filmLanguage();
        //宣传相册
        uploadPic();
        // Requested only after all adapters above exist, because projectRestoreSuccess notifies
        // them; the schedule id from the activity selects which saved project is restored.
        if (mPresenter != null) {
            // 请求获取项目的基本信息
            mScheduleId = mActivity.getScheduleId();
            mPresenter.projectRestore(1, mScheduleId);
        }
    }

    /**
     * Looks up every control of the inflated stub and registers this fragment as click listener;
     * the start and end rows and their dividers appear only for sign projects.
     */
    private void initViews(View inflate) {
        mScrollView = (NestedScrollView) getView(inflate, R.id.scrollView);
        mRvFilmTheme = (RecyclerView) getView(inflate, R.id.rv_film_type);
        mRvPublishCompany = (RecyclerView) getView(inflate, R.id.rv_publish_company);
        mRvProduceCompany = (RecyclerView) getView(inflate, R.id.rv_produce_company);
        TextView tvPublishCompany = (TextView) getView(inflate, R.id.tv_publish_company);
        tvPublishCompany.setOnClickListener(this);
        TextView tvProduceCompany = (TextView) getView(inflate, R.id.tv_produce_company);
        tvProduceCompany.setOnClickListener(this);
        View lStartTime = getView(inflate, R.id.l_start_time);
        lStartTime.setVisibility(mIsSign ? View.VISIBLE : View.GONE);
        View viewEnd = getView(inflate, R.id.l_end_time);
        viewEnd.setVisibility(mIsSign ? View.VISIBLE : View.GONE);
        View view_end = getView(inflate, R.id.view_end);
        view_end.setVisibility(mIsSign ? View.VISIBLE : View.GONE);
        View viewStart = getView(inflate, R.id.view_start);
        viewStart.setVisibility(mIsSign ? View.VISIBLE : View.GONE);
        mRvFilmLanguage = (RecyclerView) getView(inflate, R.id.rv_film_language);
        mRvAlbum = (RecyclerView) getView(inflate, R.id.rv_album);
        mTvInputFilmTitle = (TextView) getView(inflate, R.id.tv_input_film_title);
        mTvInputFilmTitle.setOnClickListener(this);
        mTvFilmName = (TextView) getView(inflate, R.id.tv_film_name);
        mTvFilmName.setOnClickListener(this);
        mTvFilmStatus = (TextView) getView(inflate, R.id.tv_film_status);
        mTvFilmStatus.setOnClickListener(this);
        mTvFilmDirector = (TextView) getView(inflate, R.id.tv_film_director);
        mTvFilmDirector.setOnClickListener(this);
        mTvFilmType = (TextView) getView(inflate, R.id.tv_film_type);
        mTvFilmType.setOnClickListener(this);
        mTvFilmDuration = (TextView) getView(inflate, R.id.tv_film_duration);
        mTvFilmDuration.setOnClickListener(this);
        mTvFilmIntroduce = (TextView) getView(inflate, R.id.tv_film_introduce);
        mTvFilmIntroduce.setOnClickListener(this);
        mTvFilmOn = (TextView) getView(inflate, R.id.tv_film_on);
        mTvFilmOn.setOnClickListener(this);
        mTvFilmOff = (TextView) getView(inflate, R.id.tv_film_off);
        mTvFilmOff.setOnClickListener(this);
        TextView tvNext = (TextView) getView(inflate, R.id.tv_next);
        tvNext.setOnClickListener(this);
        mTvStartTime = (TextView) getView(inflate, R.id.tv_start_time);
        mTvStartTime.setOnClickListener(this);
        mTvEndTime = (TextView) getView(inflate, R.id.tv_end_time);
        mTvEndTime.setOnClickListener(this);
        mIvVideoPreview = (ImageView) getView(inflate, R.id.iv_video_preview);
        mIvVideoPreview.setOnClickListener(this);
        mIvDeleteVideo = (ImageView) getView(inflate, R.id.iv_delete_video);
        mIvDeleteVideo.setOnClickListener(this);
        LinearLayout lUploadDoc = (LinearLayout) getView(inflate, R.id.l_upload_doc);
        mTvChooseDoc = (TextView) getView(inflate, R.id.tv_choose_doc);
        mTvUploadDoc = (TextView) getView(inflate, R.id.tv_upload_doc);
        mViewChooseDoc = getView(inflate, R.id.view_choose_doc);
        lUploadDoc.setOnClickListener(this);
        mTvChooseDoc.setOnClickListener(this);
        // Selects the upload-document tab label from the start, as the l_upload_doc click also
        // does.
        mTvUploadDoc.setSelected(true);
        mLUploadDocContainer = (LinearLayoutCompat) getView(inflate, R.id.l_upload_doc_container);
        // 删除文件按钮监听
        mIvDeleteFile = (ImageView) getView(inflate, R.id.iv_delete_file);
        // 选择文件后显示文件用的组合控件容器
        mRDocInfo = (RelativeLayout) getView(inflate, R.id.r_doc_info);
        // 删除文件
        ClickUtils.applySingleDebouncing(mIvDeleteFile, (v) -> {
            // 清除已上传的文档id
            mDocIds = "";
            // 显示选择文档的button，并隐藏文档信息的组合容器
            mTvChooseDoc.setVisibility(View.VISIBLE);
            // With mDocIds cleared, checkParams refuses to save until another document finishes
            // uploading.
            mRDocInfo.setVisibility(View.GONE);
        });
        // 文件名
        mTvFileName = (TextView) getView(inflate, R.id.tv_file_name);
        // Overlay, progress bar and error label of the single video slot, switched by the
        // callbacks in uploadVideo and by the delete button.
        mFBgShape = (FrameLayout) getView(inflate, R.id.bg_shape);
        mVideoPbBar = (RxRoundProgressBar) getView(inflate, R.id.pb_bar);
        mTvError = (TextView) getView(inflate, R.id.tv_error);
        // Progress bar and percent label for the document upload, shown inside mRDocProgress while
        // uploadDocOss reports progress.
        mDocProgressBar = (RxRoundProgressBar) getView(inflate, R.id.video_pb_bar);
        mTvDocCurrentPercent = (TextView) getView(inflate, R.id.tv_current_percent);
        mRDocProgress = (RelativeLayout) getView(inflate, R.id.r_doc_progress);
    }

    /**
     * 获取View
     *
     * @param view
     * @param viewId
     * @return
     */
    private View getView(View view, int viewId) {
        // Plain findViewById on the inflated stub, returning null when the id is not in that
        // layout.
        return view.findViewById(viewId);
    }

    /**
     * Seeds the grid with only the placeholder and shows three cells per row; projectFileAbout
     * later replaces the contents.
     */
    private void uploadPic() {
        mUploadPics.add(mUploadPicDef);
        mUploadPicAdapter = new UploadPicAdapter(mUploadPics);
        //发布相册
        mRvAlbum.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRvAlbum.setAdapter(mUploadPicAdapter);
        // Removing a picture also removes its remote url from mAlbums, if it has one. If the
        // placeholder had been removed because the grid was full, it is added back at the end so
        // pictures can be added again.
        mUploadPicAdapter.setUploadPicListener(position -> {
            // mPicUrls is an IdentityHashMap, so the url is found by this exact instance even when
            // two entries compare equal; pictures still uploading or failed have no url, so
            // nothing leaves mAlbums.
            UploadPic removedPic = mUploadPics.remove(position);
            String removedUrl = mPicUrls.remove(removedPic);
            if (removedUrl != null) {
                mAlbums.remove(removedUrl);
            }
            mUploadPicAdapter.notifyItemRemoved(position);

            // Restores the placeholder when the grid had been full: nine pictures without
            // placeholder, minus one, leaves eight and the placeholder is appended at index 8.
            boolean contains = mUploadPics.contains(mUploadPicDef);
            if (!contains) {
                mUploadPics.add(mUploadPicDef);
                mUploadPicAdapter.notifyItemInserted(mUploadPics.size() - 1);
            }
        });
        //添加图片
        mUploadPicAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the placeholder cell reacts; while any upload runs the busy tip is shown,
            // otherwise permission tag 0 leads through requestPermissionSuccess to publicityAlbum.
            if (mUploadPics.get(position).getIsDef() == 1) {
                if (mIsVideoUpLoading || mTaskName.size() > 0) {
                    showTaskTip();
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.requestPermission(0);
                }
            }
        });
    }

    /**
     * A null response only shows a toast; otherwise the four helpers below fill the form in turn
     * and rely on the adapters created in lazyLoadData.
     */
    @Override
    public void projectRestoreSuccess(ProjectRestoreData<ProjectRestore> data) {
        if (null == data) {
            ToastUtils.showShort("数据异常");
            return;
        }
        data.getEmpty();
        // Film details, label options, companies, then attachments; each helper replaces the
        // contents of the shared lists in place.
        ProjectRestore projectRestore = data.getData();
        //项目基本信息
        projectInfo(projectRestore);
        //影片标签
        setMoiveLabel(projectRestore);
        //公司信息排版
        companyAbout(projectRestore);
        // 档案信息排版
        projectFileAbout(projectRestore);

    }

    /**
     * 项目基本信息
     *
     * @param projectRestore
     */
    private void projectInfo(ProjectRestore projectRestore) {
        // Copies the restored values into both the TextViews and the mirror fields that pickers
        // and validation read.
        mTvInputFilmTitle.setText(projectRestore.getTitle());
        mStartTime = projectRestore.getStart_time();
        mEndTime = projectRestore.getEnd_time();
        // The server sends "0" for an undecided date; it becomes the text 待定, which the pickers
        // treat as undecided and the save turns back into "0".
        mFilmOnTime = TextUtils.equals("0", projectRestore.getShoot_time()) ? "待定" : projectRestore.getShoot_time();
        mFilmOn = TextUtils.equals("0", projectRestore.getShoot_time()) ? "待定" : projectRestore.getShoot_time();
        mFilmOffTime = TextUtils.equals("0", projectRestore.getShow_time()) ? "待定" : projectRestore.getShow_time();
        // Seeded here because for non-sign projects checkParams never rereads it, yet
        // saveProjectSuccess passes it to the financing step.
        mProjectEndTime = mEndTime;
        mTvStartTime.setText(projectRestore.getStart_time());
        mTvEndTime.setText(projectRestore.getEnd_time());
        mTvFilmName.setText(projectRestore.getMovie_name());
        List<ProjectLabel> movieStatus = projectRestore.getMovie_status();
        // The last option with selector 1 wins; if none is selected, mFilmStatus keeps its earlier
        // value, which starts as null and fails validation.
        for (ProjectLabel projectLabel : movieStatus) {
            if (projectLabel.getSelector() == 1) {
                mFilmStatus = projectLabel.getValue();
                mTvFilmStatus.setText(projectLabel.getLabel());
            }
        }

        mTvFilmDirector.setText(projectRestore.getDirector_name());

        List<ProjectLabel> movieTypes = projectRestore.getMovie_type();
        for (ProjectLabel projectLabel : movieTypes) {//影片类型
            if (projectLabel.getSelector() == 1) {
                mFilmType = projectLabel.getValue();
                mTvFilmType.setText(projectLabel.getLabel());
            }
        }

        // Stored without the unit; only the displayed text gets the minutes suffix.
        mFilmDuration = projectRestore.getMovie_duration();
        if (!TextUtils.isEmpty(mFilmDuration)) {
            mTvFilmDuration.setText(mFilmDuration + "分钟");
        }
        String shoot_time = projectRestore.getShoot_time();
        mTvFilmOn.setText(TextUtils.equals(shoot_time, "0") ? "待定" : shoot_time);
        String show_time = projectRestore.getShow_time();
        mTvFilmOff.setText(TextUtils.equals(show_time, "0") ? "待定" : show_time);
        mTvFilmIntroduce.setText(projectRestore.getMovie_desc());
    }

    /**
     * 附件信息
     *
     * @param projectRestore
     */
    private void projectFileAbout(ProjectRestore projectRestore) {
        // 图片排版
        List<String> pics = projectRestore.getAlbum();
        // Replaces the album and the grid with the restored urls; each entry is marked isRegain 1
        // and mapped in mPicUrls so deleting it also drops its url from mAlbums.
        mAlbums.clear();
        mAlbums.addAll(pics);
        mUploadPics.clear();
        mPicUrls.clear();
        for (String pic : pics) {
            UploadPic uploadPic = new UploadPic();
            uploadPic.setIsDef(0);
            uploadPic.setUrl(pic);
            uploadPic.setIsRegain(1);
            mUploadPics.add(uploadPic);
            mPicUrls.put(uploadPic, pic);
        }
        // The placeholder returns only while fewer than nine pictures exist: four restored urls
        // put it at index 4, nine leave it out.
        if (mUploadPics.size() < 9) {
            //最后一项
            mUploadPics.add(mUploadPics.size(), mUploadPicDef);
        }
        mUploadPicAdapter.notifyDataSetChanged();

        // 视频信息排版
        ProjectRestore.PromVideoInfo prom_video_info = projectRestore.getProm_video_info();
        // Shows the remote video as the preview image and keeps its id so a save without changes
        // still sends it.
        if (prom_video_info != null) {
            mVideoPath = prom_video_info.getUrl();
            Glide.with(mActivity).load(mVideoPath)
                    .apply(RequestOptions.centerCropTransform()
                            .placeholder(R.mipmap.ic_upload_video)
                            .error(R.mipmap.ic_upload_video))
                    .into(mIvVideoPreview);
            mVideoId = prom_video_info.getId();
            mIvDeleteVideo.setVisibility(View.VISIBLE);
        }

        // 文档信息排版
        ProjectRestore.DocumentInfo document = projectRestore.getDocument();
        // Restoring the document id lets an unchanged project pass the document check; otherwise
        // the chooser button is shown.
        if (document != null) {
            // 显示文档信息
            mLUploadDocContainer.setVisibility(View.VISIBLE);
            // 隐藏选择文件
            mTvChooseDoc.setVisibility(View.GONE);
            // 设置文件名
            mTvFileName.setText("\u2022" + document.getDocument_name());
            // 显示文档组合布局
            mRDocInfo.setVisibility(View.VISIBLE);
            // 保存的文档id
            mDocIds = document.getId();
        } else {
            // 隐藏文档信息
            mLUploadDocContainer.setVisibility(View.GONE);
            // 显示选择文件
            mTvChooseDoc.setVisibility(View.VISIBLE);
            // 隐藏文档组合布局
            mRDocInfo.setVisibility(View.GONE);
        }
    }

    /**
     * 影片标签
     *
     * @param projectRestore
     */
    private void setMoiveLabel(ProjectRestore projectRestore) {
        // Selection state lives in each ProjectLabel's selector field: restore supplies it, the
        // click handlers toggle it, and validation reads it.
        mMovieStatus.clear();
        mMovieStatus.addAll(projectRestore.getMovie_status());

        mFilmTypes.clear();
        mFilmTypes.addAll(projectRestore.getMovie_type());

        mFilmThemes.clear();
        mFilmThemes.addAll(projectRestore.getMovie_themes());
        mFilmThemeAdapter.notifyDataSetChanged();

        mFilmLanguages.clear();
        mFilmLanguages.addAll(projectRestore.getMovie_languages());
        mFilmLanguageAdapter.notifyDataSetChanged();
    }

    /**
     * 公司信息
     *
     * @param projectRestore
     */
    private void companyAbout(ProjectRestore projectRestore) {
        //制作公司
        mProduceCompany.clear();
        // Rebuilds the label list for display and for the search activity, and the value-only list
        // that is sent; an empty result hides the list.
        mCompanyProduces.clear();
        mProduceCompany.addAll(projectRestore.getProduction_ids());
        for (ProjectLabel produce : mProduceCompany) {
            ProjectValue pro = new ProjectValue();
            pro.setValue(produce.getValue());
            mCompanyProduces.add(pro);
        }
        mProduceCompanyAdapter.notifyDataSetChanged();
        int itemCount = mProduceCompanyAdapter.getItemCount();
        if (itemCount == 0) {
            mRvProduceCompany.setVisibility(View.GONE);
        } else {
            mRvProduceCompany.setVisibility(View.VISIBLE);
        }
        //发行公司
        mPublishCompanyIndices.clear();
        mCompanyPublishs.clear();
        mPublishCompanyIndices.addAll(projectRestore.getIssuer_ids());
        // Visibility depends only on the adapter count, which reflects mPublishCompanyIndices just
        // refilled.
        mPublishCompanyAdapter.notifyDataSetChanged();
        for (ProjectLabel publish : mPublishCompanyIndices) {
            ProjectValue pro = new ProjectValue();
            pro.setValue(publish.getValue());
            mCompanyPublishs.add(pro);
        }
        if (mPublishCompanyAdapter.getItemCount() == 0) {
            mRvPublishCompany.setVisibility(View.GONE);
        } else {
            mRvPublishCompany.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void requestPermissionSuccess(int tag) {
        // The tag echoes the presenter.requestPermission argument: 0 picks album pictures, 1 one
        // video, 2 a single doc, pdf or ppt file.
        switch (tag) {
            case 0:
                publicityAlbum();
                break;
            case 1:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofVideo())
                        .selectionMode(PictureConfig.SINGLE)
                        .maxSelectNum(1)
                        .forResult(REQUEST_CODE_FILM_ADD_VIDEO);
                break;
            case 2:
                // 选择文档
                FilePicker.from(this) // 打开选择器 Fragment
                        // Documents
                        .chooseForMimeType()
                        // MaxCount
                        .setMaxCount(1)
                        // Filter By FileType
                        .setFileTypes("doc", "pdf", "ppt")
                        // 设置 requestCode
                        .requestCode(REQUEST_CODE_CHOOSE_DOC)
                        // 开始选择
                        .start();
                break;
            default:
                break;
        }

    }

    @Override
    public void oosTokenSuccess(String name, String mTag, OssToken ossToken) {
        // The tag repeats what getUploadToken was called with; picture uploads read the file from
        // the head of mTaskName, documents from the head of mViews.
        switch (mTag) {
            case "project_images":
                //上传图片
                uploadPic(ossToken);
                break;
            case "project_documents":
                uploadDocOss(name, ossToken);
                break;
            default:
                break;
        }
    }

    @Override
    public void getVodTokenSuccess(String name, VodToken vodToken) {
        // Starts the upload with the path that getVodToken was called with and keeps the busy flag
        // set.
        uploadVideo(name, vodToken);
        mIsVideoUpLoading = true;
    }

    @Override
    public void getVodTokenError(String message) {
        // Only the flag is cleared; the overlay set when the video was picked stays visible.
        mIsVideoUpLoading = false;
    }

    @Override
    public void saveDocSuccess(SaveDocument saveDocument) {
        // Called after saveDoc; the returned id is what checkParams requires.
        mDocIds = saveDocument.getId();
    }

    @Override
    public void saveVideoSuccess(String name) {
        // The video counts as finished only here, not in uploadSuccess, so the busy flag spans the
        // save request too.
        mVideoId = name;
        mIsVideoUpLoading = false;

    }

    /**
     * Both this fragment and the activity keep the new schedule id so later saves update the same
     * project.
     */
    @Override
    public void saveProjectSuccess(SaveProject saveProject) {
        // 保存成功后得到scheduleId
        mScheduleId = saveProject.getSchedule_id();
        mActivity.setScheduleId(saveProject.getSchedule_id(), saveProject.getType());
        // Leaving after a save: the activity finishes only when the leave dialog exists.
        if (mIsBack) {//保存返回
            if (null != mSaveDialog) {
                mSaveDialog.dismiss();
                mActivity.finish();
            }
        } else {
            // Normal path: a financing page that has already loaded is refreshed before switching
            // to it with the project end time.
            FinancingPlanFragment financingPlanFragment = mActivity.getFinancingPlanFragment();
            if (financingPlanFragment != null) {
                if (financingPlanFragment.isDataLoaded) {
                    financingPlanFragment.refreshData();
                }
            }
            mActivity.changeItemToFinacing(mProjectEndTime);
        }
    }

    /**
     * 上传视频到阿里云
     *
     * @param path
     * @param vodToken
     */
    private void uploadVideo(String path, VodToken vodToken) {
        // Callbacks are overridden in an anonymous subclass that updates the video slot; it is
        // added as a lifecycle observer before starting so it receives this fragment's lifecycle
        // events.
        mOssUploadVod = new OssUploadVod(mContext, vodToken, path) {

            @Override
            protected void uploadProgress(float progress) {
                super.uploadProgress(progress);
                // Every progress report sets the flag again, shows the overlay and bar, and hides
                // any earlier error.
                mIsVideoUpLoading = true;
                if (mFBgShape.getVisibility() != View.VISIBLE) {
                    mFBgShape.setVisibility(View.VISIBLE);
                }
                if (mVideoPbBar.getVisibility() != View.VISIBLE) {
                    mVideoPbBar.setVisibility(View.VISIBLE);
                }
                if (mTvError.getVisibility() == View.VISIBLE) {
                    mTvError.setVisibility(View.GONE);
                }
                mVideoPbBar.setProgress(progress);
            }

            @Override
            protected void uploadSuccess(String videoId) {
                if (mTvError.getVisibility() == View.VISIBLE) {
                    mTvError.setVisibility(View.GONE);
                }
                mVideoPbBar.setVisibility(View.GONE);
                mFBgShape.setVisibility(View.GONE);
                // The flag stays set here; saveVideo passes both the id from the token and the id
                // from the callback, and saveVideoSuccess clears the flag.
                saveVideo(vodToken.getVideoId(), videoId);
                mIvDeleteVideo.setVisibility(View.VISIBLE);
            }

            @Override
            protected void uploadFailure(String errorMessage) {
                super.uploadFailure(errorMessage);
                if (mFBgShape.getVisibility() != View.VISIBLE) {
                    mFBgShape.setVisibility(View.VISIBLE);
                }
                // After a failure the error label shows over the preview and the delete button
                // stays available to clear the slot.
                mIsVideoUpLoading = false;
                mVideoPbBar.setVisibility(View.GONE);
                mTvError.setVisibility(View.VISIBLE);
                mIvDeleteVideo.setVisibility(View.VISIBLE);
            }
        };
        getLifecycle().addObserver(mOssUploadVod);
        mOssUploadVod.startUpload();
    }

    /**
     * 保存上传视频信息
     *
     * @param tokenVideoId 上传凭证中的视频 id
     * @param videoId      上传完成后返回的结果
     */
    private void saveVideo(String tokenVideoId, String videoId) {
        // Skipped silently when there is no presenter, which leaves mIsVideoUpLoading set.
        if (mPresenter != null) {
            mPresenter.saveVideo(tokenVideoId, videoId);
        }
    }

    private void uploadDocOss(String fileName, OssToken ossToken) {
        // The head of mViews carries the DocumentInfo whose file is uploaded; it is expected to
        // match the head of mTaskName, which is removed on completion.
        ProjectRestore.DocumentInfo docInfo = (ProjectRestore.DocumentInfo) mViews.get(0).getTag();
        OssUploadRunnable ossUploadRunnable = new OssUploadRunnable(ossToken, docInfo.getDocument_file());
        ossUploadRunnable.setUploadListener(new OssUploadRunnable.OnOssUploadListener() {
            @Override
            public void uploadProgress(float progress) {
                // Shows the progress row on the first report; the percent label truncates, so 47.8
                // is shown as 47%.
                if (mDocProgressBar.getVisibility() != View.VISIBLE) {
                    mDocProgressBar.setVisibility(View.VISIBLE);
                }
                if (mRDocProgress.getVisibility() != View.VISIBLE) {
                    mRDocProgress.setVisibility(View.VISIBLE);
                }
                mDocProgressBar.setProgress(progress);
                mTvDocCurrentPercent.setText((int) progress + "%");
            }

            @Override
            public void uploadSuccess(String url) {
                if (mDocProgressBar.getVisibility() == View.VISIBLE) {
                    mDocProgressBar.setVisibility(View.GONE);
                }
                if (mRDocProgress.getVisibility() == View.VISIBLE) {
                    mRDocProgress.setVisibility(View.GONE);
                }
                if (mRDocInfo.getVisibility() != View.VISIBLE) {
                    mRDocInfo.setVisibility(View.VISIBLE);
                }
                // The head is a DocumentInfo here, not a LocalMedia, so the record is saved with
                // the file name and returned url, and saveDocSuccess fills mDocIds.
                if (!(mTaskName.get(0) instanceof LocalMedia)) {
                    saveDoc(fileName, url);
                }
                // Both queues lose their head, then the next item starts: a picture asks for an
                // image token by its local path, a document for a document token from the next
                // view's tag.
                mViews.remove(0);
                mTaskName.remove(0);
                if (mTaskName.size() > 0) {
                    Object o = mTaskName.get(0);
                    if (o instanceof UploadPic) {
                        UploadPic uploadPic = (UploadPic) o;
                        if (mPresenter != null) {
                            mPresenter.getUploadToken("project_images", uploadPic.getUrl());
                        }
                    } else {
                        if (mViews.size() > 0) {
                            if (mPresenter != null) {
                                ProjectRestore.DocumentInfo documentInfo = (ProjectRestore.DocumentInfo) mViews.get(0).getTag();
                                mPresenter.getUploadToken("project_documents", documentInfo.getDocument_file());
                            }
                        }
                    }
                }

            }

            @Override
            public void uploadFailure(String errorMessage) {
                // On failure nothing is saved, so mDocIds keeps its previous value and validation
                // still asks for a document; the queue then advances as on success.
                if (mDocProgressBar.getVisibility() == View.VISIBLE) {
                    mDocProgressBar.setVisibility(View.GONE);
                }
                if (mRDocProgress.getVisibility() == View.VISIBLE) {
                    mRDocProgress.setVisibility(View.GONE);
                }
                if (mRDocInfo.getVisibility() != View.VISIBLE) {
                    mRDocInfo.setVisibility(View.VISIBLE);
                }
                mViews.remove(0);
                mTaskName.remove(0);
                if (mTaskName.size() > 0) {
                    Object o = mTaskName.get(0);
                    if (o instanceof UploadPic) {
                        UploadPic uploadPic = (UploadPic) o;
                        if (mPresenter != null) {
                            mPresenter.getUploadToken("project_images", uploadPic.getUrl());
                        }
                    } else {
                        if (mViews.size() > 0) {
                            if (mPresenter != null) {
                                ProjectRestore.DocumentInfo documentInfo = (ProjectRestore.DocumentInfo) mViews.get(0).getTag();
                                mPresenter.getUploadToken("project_documents", documentInfo.getDocument_file());
                            }
                        }
                    }
                }
            }
        });
        // Runs on its own thread; unlike the picture upload, this runnable is not added as a
        // lifecycle observer.
        Thread thread = new Thread(ossUploadRunnable);
        thread.start();
    }

    /**
     * 保存上传文件信息
     *
     * @param fileName 文件名
     * @param url
     */
    private void saveDoc(String fileName, String url) {
        // Skipped when there is no presenter, leaving mDocIds unchanged.
        if (mPresenter != null) {
            mPresenter.saveDoc(fileName, url);
        }
    }

    /**
     * 上传图片到阿里云
     *
     * @param ossToken
     */
    private void uploadPic(OssToken ossToken) {
        // Finds the grid cell of the queued picture by equals; if none matches, index stays 0 and
        // the first cell's views are used.
        UploadPic uploadPic = (UploadPic) mTaskName.get(0);
        int index = 0;
        for (int i = 0; i < mUploadPics.size(); i++) {
            UploadPic pic = mUploadPics.get(i);

            if (pic != null) {
                if (pic.equals(uploadPic)) {
                    index = i;
                    break;
                }
            }
        }
        // Cell views are fetched once before the upload and may be null for cells not laid out,
        // hence the null checks in every callback.
        RxRoundProgressBar progressBar = (RxRoundProgressBar) mUploadPicAdapter.getViewByPosition(mRvAlbum, index, R.id.pb_bar);
        ImageView ivDeletePic = (ImageView) mUploadPicAdapter.getViewByPosition(mRvAlbum, index, R.id.iv_finish_pic);
        FrameLayout frameLayout = (FrameLayout) mUploadPicAdapter.getViewByPosition(mRvAlbum, index, R.id.bg_shape);
        OssUploadRunnable ossUploadRunnable = new OssUploadRunnable(ossToken, ((UploadPic) mTaskName.get(0)).getUrl());
        // Observes the fragment lifecycle, then runs on a separate thread below.
        getLifecycle().addObserver(ossUploadRunnable);
        ossUploadRunnable.setUploadListener(new OssUploadRunnable.OnOssUploadListener() {
            @Override
            public void uploadProgress(float progress) {
                LogUtils.wTag("当前进度1", progress + "  %");
                if (frameLayout != null) {
                    if (frameLayout.getVisibility() != View.VISIBLE) {
                        frameLayout.setVisibility(View.VISIBLE);
                    }
                }
                if (ivDeletePic != null) {
                    if (ivDeletePic.getVisibility() == View.VISIBLE) {
                        ivDeletePic.setVisibility(View.GONE);
                    }
                }
                if (progressBar != null) {
                    if (progressBar.getVisibility() != View.VISIBLE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(progress);
                }
            }

            @Override
            public void uploadSuccess(String url) {
                LogUtils.wTag("当前进度2", url);
                if (null != frameLayout) {
                    frameLayout.setVisibility(View.GONE);
                }
                if (null != progressBar) {
                    progressBar.setVisibility(View.GONE);
                }
                if (null != ivDeletePic) {
                    if (ivDeletePic.getVisibility() != View.VISIBLE) {
                        ivDeletePic.setVisibility(View.VISIBLE);
                    }
                }
                // The url is recorded only while the picture is still in the grid; a picture
                // deleted during its upload leaves no url in mAlbums or mPicUrls.
                if (mTaskName.get(0) instanceof UploadPic && mUploadPics.contains(mTaskName.get(0))) {
                    mAlbums.add(url);
                    mPicUrls.put((UploadPic) mTaskName.get(0), url);
                }
                // Dequeues the finished picture and starts whatever follows, picture or document,
                // in the same way as the document callbacks.
                mTaskName.remove(0);
                if (mTaskName.size() > 0) {
                    Object o = mTaskName.get(0);
                    if (o instanceof UploadPic) {
                        UploadPic uploadPic = (UploadPic) o;
                        if (mPresenter != null) {
                            mPresenter.getUploadToken("project_images", uploadPic.getUrl());
                        }
                    } else {
                        if (mViews.size() > 0) {
                            if (mPresenter != null) {
                                ProjectRestore.DocumentInfo documentInfo = (ProjectRestore.DocumentInfo) mViews.get(0).getTag();
                                mPresenter.getUploadToken("project_documents", documentInfo.getDocument_file());
                            }
                        }
                    }
                }

            }

            @Override
            public void uploadFailure(String errorMessage) {
                if (frameLayout != null) {
                    frameLayout.setVisibility(View.GONE);
                }
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                if (ivDeletePic != null) {
                    if (ivDeletePic.getVisibility() != View.VISIBLE) {
                        ivDeletePic.setVisibility(View.VISIBLE);
                    }
                }
                // A failed picture stays in the grid without a url, so it is not part of mAlbums
                // and is not sent.
                mTaskName.remove(0);
                if (mTaskName.size() > 0) {
                    Object o = mTaskName.get(0);
                    if (o instanceof UploadPic) {
                        UploadPic uploadPic = (UploadPic) o;
                        if (mPresenter != null) {
                            mPresenter.getUploadToken("project_images", uploadPic.getUrl());
                        }
                    } else {
                        if (mViews.size() > 0) {
                            if (mPresenter != null) {
                                ProjectRestore.DocumentInfo documentInfo = (ProjectRestore.DocumentInfo) mViews.get(0).getTag();
                                mPresenter.getUploadToken("project_documents", documentInfo.getDocument_file());
                            }
                        }
                    }
                }
            }
        });
        Thread thread = new Thread(ossUploadRunnable);
        thread.start();
    }

    /**
     * 选择宣传图片（相册或拍照）
     */
    private void publicityAlbum() {
        // The chooser dialog is built once and reused; type 0 opens the gallery and type 1 the
        // camera, and both close the dialog.
        if (mChoosePicDialog == null) {
            mChoosePicDialog = new ChoosePicDialog(mActivity, false);
            mChoosePicDialog.setAlbumOrCameraListener(new ChoosePicDialog.OnAlbumOrCameraListener() {
                @Override
                public void albumOrCamera(int type) {
                    // The grid size includes the placeholder, so three pictures give size 4 and
                    // allow 10 − 4 = 6 more, which caps the album at nine.
                    if (type == 0) {
                        //相册
                        PictureSelector.create(BasicsInfoFragment.this)
                                .openGallery(PictureMimeType.ofImage())
                                .selectionMode(PictureConfig.MULTIPLE)
                                .maxSelectNum(10 - mUploadPics.size())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    } else if (type == 1) {
                        //拍照
                        PictureSelector.create(BasicsInfoFragment.this)
                                .openCamera(PictureMimeType.ofImage())
                                .maxSelectNum(1)
                                .forResult(PictureConfig.REQUEST_CAMERA);
                    }
                    // Dismissed after either choice; results arrive in onActivityResult under the
                    // selector's request codes.
                    if (mChoosePicDialog != null) {
                        mChoosePicDialog.dismiss();
                    }

                }

                @Override
                public void previewBigImage() {
                }
            });
        }
        mChoosePicDialog.show();
    }

    /**
     * 影片语言
     */
    private void filmLanguage() {
        // Language chips in a flexbox layout; tapping toggles selector, with at most three
        // selected.
        mFilmLanguageAdapter = new FilmTypeAdapter(mFilmLanguages);
        FlexboxLayoutManager cManager = new FlexboxLayoutManager(mContext);
        mRvFilmLanguage.setLayoutManager(cManager);
        mRvFilmLanguage.setAdapter(mFilmLanguageAdapter);
        mFilmLanguageAdapter.setOnItemClickListener((adapter, view, position) -> {
            //影片语言
            int count = 0;
            // Counted before toggling: with three selected, tapping a selected chip deselects it,
            // while tapping another shows the limit toast and changes nothing.
            for (ProjectLabel filmTheme : mFilmLanguages) {
                if (filmTheme.getSelector() == 1) {
                    count++;
                }
            }
            ProjectLabel filmTheme = mFilmLanguages.get(position);
            if (filmTheme.getSelector() == 1) {
                filmTheme.setSelector(0);
            } else {
                if (count < 3) {
                    filmTheme.setSelector(1);
                } else {
                    ToastUtils.showShort("最多选择3种语言");
                    return;
                }
            }
            mFilmLanguageAdapter.notifyItemChanged(position);
        });
    }

    /**
     * 制作公司
     */
    private void produceCompany() {
        // Produce company chips over mProduceCompany; the list starts empty and stays hidden until
        // restore or the search activity fills it.
        mProduceCompanyAdapter = new PublishCompanyAdapter(mProduceCompany);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        mRvProduceCompany.setLayoutManager(manager);
        mRvProduceCompany.setAdapter(mProduceCompanyAdapter);
        if (mProduceCompanyAdapter.getItemCount() == 0) {
            mRvProduceCompany.setVisibility(View.GONE);
        } else {
            mRvProduceCompany.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 发行公司
     */
    private void publishCompany() {
        // Publish company chips over mPublishCompanyIndices, hidden while empty.
        mPublishCompanyAdapter = new PublishCompanyAdapter(mPublishCompanyIndices);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        mRvPublishCompany.setLayoutManager(manager);
        mRvPublishCompany.setAdapter(mPublishCompanyAdapter);
        if (mPublishCompanyAdapter.getItemCount() == 0) {
            mRvPublishCompany.setVisibility(View.GONE);
        } else {
            mRvPublishCompany.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 影片题材
     */
    private void filmType() {
        // Theme chips over mFilmThemes, with at most five selected; checkParams requires at least
        // one.
        mFilmThemeAdapter = new FilmTypeAdapter(mFilmThemes);
        FlexboxLayoutManager cManager = new FlexboxLayoutManager(mContext);
        mRvFilmTheme.setLayoutManager(cManager);
        mRvFilmTheme.setAdapter(mFilmThemeAdapter);
        mFilmThemeAdapter.setOnItemClickListener((adapter, view, position) -> {
            //影片题材
            int count = 0;
            // Counted before toggling, as in filmLanguage, but with a limit of five.
            for (ProjectLabel filmTheme : mFilmThemes) {
                if (filmTheme.getSelector() == 1) {
                    count++;
                }
            }
            ProjectLabel filmTheme = mFilmThemes.get(position);
            if (filmTheme.getSelector() == 1) {
                filmTheme.setSelector(0);
            } else {
                if (count < 5) {
                    filmTheme.setSelector(1);
                } else {
                    FilmToast.showShort("最多选择5项题材");
                    return;
                }
            }
            mFilmThemeAdapter.notifyItemChanged(position);
        });
    }

    @Override
    public void onClick(View view) {
        // Text fields open EditInputActivity or FilmIntroduceActivity for result, choice fields
        // open pickers, and the upload controls go through permissions or the busy tip.
        switch (view.getId()) {
            case R.id.tv_film_name:  //影片名称
                // Arguments are request code, title, current text, hint and maximum length.
                startInput(REQUEST_CODE_FILM_NAME, "影片名称", getString(mTvFilmName), "请输入影片", 20);
                break;
            case R.id.tv_film_status://影片状态
                showFilmStatusPv();
                break;
            case R.id.tv_film_director: //影片导演
                startInput(REQUEST_CODE_FILM_DIRECTOR, "影片导演", getString(mTvFilmDirector), "请输入影片导演", 50);
                break;
            case R.id.tv_film_type: //影片类型
                showFilmTypePv();
                break;
            case R.id.tv_start_time: //选择开始时间
                showStartTimerPicker();
                break;
            case R.id.tv_end_time: //选择结束时间
                showProjectEndTP();
                break;
            case R.id.tv_film_duration://影片时长
                showDurationDialog();
                break;
            case R.id.tv_film_introduce://影片简介
                inputFilmIntroduce(getString(mTvFilmIntroduce));
                break;
            case R.id.tv_film_on: //开机时间
                showFilmOnTimerPicker();
                break;
            case R.id.tv_film_off:  //上映时间
                showFilmOffTimerPicker();
                break;
            case R.id.tv_input_film_title:  //项目标题
                startInput(REQUEST_CODE_FILM_TITLE, "项目标题", mTvInputFilmTitle.getText().toString().trim(), "记得填写项目标题哦", 30);
                break;
            case R.id.tv_next:
                // Saving waits for all uploads; checkParams builds mBasicInfoJson only when every
                // required field is present.
                if (mIsVideoUpLoading || mTaskName.size() > 0) {
                    showTaskTip();
                    return;
                }
                //保存请求
                if (checkParams()) {
                    putHttpParams();
                }
                break;
            case R.id.tv_publish_company:
                // Passes the current selection so the search activity can preselect it; "company"
                // tells onActivityResult which list to replace.
                Intent intent1 = new Intent(mContext, SearchPublishCompanyActivity.class);
                intent1.putParcelableArrayListExtra("selector", mPublishCompanyIndices);
                intent1.putExtra("company", "publish_company");
                startActivityForResult(intent1, REQUEST_CODE_FILM_ADD_COMPANY);
                break;
            case R.id.tv_produce_company:
                Intent intent = new Intent(mContext, SearchPublishCompanyActivity.class);
                intent.putParcelableArrayListExtra("selector", mProduceCompany);
                intent.putExtra("company", "produce_company");
                startActivityForResult(intent, REQUEST_CODE_FILM_ADD_COMPANY);
                break;
            //播放视频
            case R.id.iv_video_preview:
                // Once a video is uploading or present, tapping plays it; a remote path also gets
                // an empty "url" extra.
                if (mIsVideoUpLoading || mIvDeleteVideo.getVisibility() == View.VISIBLE) {
                    Intent intent2 = new Intent(mContext, VideoDetailActivity.class);
                    if (!TextUtils.isEmpty(mVideoPath)) {
                        if (mVideoPath.startsWith("http")) {
                            intent2.putExtra("url", "");
                        }
                    }
                    intent2.putExtra("path", mVideoPath);
                    startActivity(intent2);
                    return;
                }
                if (mTaskName.size() > 0) {
                    showTaskTip();
                    return;
                }
                // Without a video, the old path is cleared and permission tag 1 opens the
                // single-video picker.
                mVideoPath = "";
                if (mPresenter != null) {
                    mPresenter.requestPermission(1);
                }
                break;
            case R.id.iv_delete_video:  //删除视频
                // Stops the running upload, resets the slot to the upload icon and clears mVideoId
                // so prom_video goes out empty.
                if (mOssUploadVod != null) {
                    mOssUploadVod.stopTask();
                }
                mFBgShape.setVisibility(View.GONE);
                mTvError.setVisibility(View.GONE);
                mVideoPbBar.setVisibility(View.GONE);
                mVideoPbBar.setProgress(0f);
                Glide.with(mContext).load(R.mipmap.ic_upload_video).into(mIvVideoPreview);
                mIvDeleteVideo.setVisibility(View.GONE);
                mVideoId = "";
                break;
            // Keeps the upload-document tab selected and the chooser row visible.
            case R.id.l_upload_doc:  // 切换选择文档
                mTvUploadDoc.setSelected(true);
                mViewChooseDoc.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_choose_doc: // 选择文档上传
                // One document at a time: blocked while anything uploads, otherwise permission tag
                // 2 opens the file picker.
                if (mIsVideoUpLoading || mTaskName.size() > 0) {
                    showTaskTip();
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.requestPermission(2);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 影片类型选择器
     */
    private void showFilmTypePv() {
        // Labels are built in mFilmTypes order, so options1 indexes both lists; the value goes to
        // mFilmType and the label to the TextView.
        List<String> filmTypes = new ArrayList<>();
        for (ProjectLabel projectLabel : mFilmTypes) {
            filmTypes.add(projectLabel.getLabel());
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            mFilmType = mFilmTypes.get(options1).getValue() + "";
            mTvFilmType.setText(filmTypes.get(options1));
        }).setContentTextSize(17)
                .setCancelColor(0xFF26272C).setContentTextSize(18)
                .setSubmitColor(0xFF26272C).setDividerColor(0x4D000000)
                .setContentTextSize(20)
                .setTextColorCenter(0xFF222222)
                .setTitleBgColor(0xFFFDCB08)
                .setOutSideCancelable(true)
                .build();

        pvOptions.setPicker(filmTypes);
        //弹出选择器
        pvOptions.show(true);
    }

    /**
     * 影片状态选择器
     */
    private void showFilmStatusPv() {
        // Same parallel-list scheme as showFilmTypePv, over mMovieStatus.
        List<String> filmStatus = new ArrayList<>();
        for (ProjectLabel projectLabel : mMovieStatus) {
            filmStatus.add(projectLabel.getLabel());
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            mFilmStatus = mMovieStatus.get(options1).getValue() + "";
            mTvFilmStatus.setText(filmStatus.get(options1));
        }).setContentTextSize(17)
                .setCancelColor(0xFF26272C).setContentTextSize(18)
                .setSubmitColor(0xFF26272C).setDividerColor(0x4D000000)
                .setContentTextSize(20)
                .setTextColorCenter(0xFF222222)
                .setTitleBgColor(0xFFFDCB08)
                .setOutSideCancelable(true)
                .build();

        pvOptions.setPicker(filmStatus);
        //弹出选择器
        pvOptions.show(true);
    }

    /**
     * Trimmed text, so whitespace-only input counts as empty in every check.
     */
    private String getString(TextView textView) {
        return textView.getText().toString().trim();
    }

    /**
     * 保存基本信息
     */
    private void putHttpParams() {
        // Saves with the JSON from checkParams and the fragment's schedule id; the last argument
        // is 1 here and 0 in saveProject.
        if (mPresenter != null) {
            mPresenter.saveProject(1, mBasicInfoJson, mScheduleId, 1);
        }
    }

    /**
     * Checks fields in screen order; the first failure shows a toast and returns false, leaving
     * mBasicInfoJson as it was.
     */
    private boolean checkParams() {
        mFilmTitle = getString(mTvInputFilmTitle);
        if (TextUtils.isEmpty(mFilmTitle)) {
            FilmToast.showShort("请输入项目标题");
            return false;
        }

        BasicInfoBean bean = new BasicInfoBean();
        bean.setType(mProjectType);
        bean.setTitle(mFilmTitle);
        // Start and end dates are required and sent only for sign projects.
        if (mIsSign) {
            mProjectStartTime = getString(mTvStartTime);
            if (TextUtils.isEmpty(mProjectStartTime)) {
                FilmToast.showShort("请选择开始时间");
                return false;
            }
            bean.setStart_time(mProjectStartTime);
            mProjectEndTime = getString(mTvEndTime);
            if (TextUtils.isEmpty(mProjectEndTime)) {
                FilmToast.showShort("请选择结束时间");
                return false;
            }
            //项目结束时间
            bean.setEnd_time(mProjectEndTime);
        }
        mFilmName = getString(mTvFilmName);
        if (TextUtils.isEmpty(mFilmName)) {
            FilmToast.showShort("请输入影片名称");
            return false;
        }
        bean.setMovie_name(mFilmName);
        if (TextUtils.isEmpty(mFilmStatus)) {
            FilmToast.showShort("请选择影片状态");
            return false;
        }
        bean.setMovie_status(mFilmStatus);
        mFilmDirector = getString(mTvFilmDirector);
        if (TextUtils.isEmpty(mFilmDirector)) {
            FilmToast.showShort("请输入影片导演");
            return false;
        }
        bean.setDirector_name(mFilmDirector);
        if (TextUtils.isEmpty(mFilmType)) {
            FilmToast.showShort("请输入影片类型");
            return false;
        }
        bean.setMovie_type(mFilmType);
        // Only selected themes are sent, as whole ProjectLabel objects.
        List<ProjectLabel> projectLabels = new ArrayList<>();
        for (ProjectLabel projectLabel : mFilmThemes) {
            if (projectLabel.getSelector() == 1) {
                projectLabels.add(projectLabel);
            }
        }
        if (projectLabels.size() == 0) {
            FilmToast.showShort("请选择影片题材");
            return false;

        }
        bean.setMovie_themes(projectLabels);
        if (mCompanyProduces.size() == 0) {
            FilmToast.showShort("至少选择一个出品公司");
            return false;
        }
        bean.setProduction_ids(mCompanyProduces);
        // Publish companies and languages are optional; an empty list is sent instead of null.
        if (mCompanyPublishs.size() > 0) {
            bean.setIssuer_ids(mCompanyPublishs);
        } else {
            bean.setIssuer_ids(new ArrayList<>());

        }

        List<ProjectLabel> movie_languages = new ArrayList<>();
        for (ProjectLabel filmLanguage : mFilmLanguages) {
            if (filmLanguage.getSelector() == 1) {
                movie_languages.add(filmLanguage);
            }
        }

        if (movie_languages.size() > 0) {
            bean.setMovie_languages(movie_languages);
        } else {
            bean.setMovie_languages(new ArrayList<>());

        }
        if (TextUtils.isEmpty(mFilmDuration)) {
            FilmToast.showShort("请输入影片时长");
            return false;

        }
        bean.setMovie_duration(mFilmDuration);
        mFilmOn = getString(mTvFilmOn);
        if (TextUtils.isEmpty(mFilmOn)) {
            FilmToast.showShort("请选择开机时间");
            return false;
        }
        // The undecided text becomes "0", the value projectInfo maps back when restoring.
        bean.setShoot_time(TextUtils.equals("待定", mFilmOn) ? "0" : mFilmOn);

        mFilmOff = getString(mTvFilmOff);
        if (TextUtils.isEmpty(mFilmOff)) {
            FilmToast.showShort("请选择上映时间");
            return false;
        }
        bean.setShow_time(TextUtils.equals("待定", mFilmOff) ? "0" : mFilmOff);

        mFilmIntroduce = getString(mTvFilmIntroduce);
        if (!TextUtils.isEmpty(mFilmIntroduce)) {
            bean.setMovie_desc(mFilmIntroduce);
        } else {
            bean.setMovie_desc("");
        }
        bean.setContent("");
        // Counts uploaded urls, not grid cells, so pictures that failed or were never uploaded do
        // not satisfy this check.
        if (mAlbums.size() == 0) {
            FilmToast.showShort("至少选择一张宣传图片");
            return false;
        }
        bean.setAlbum(mAlbums);
        bean.setProm_video(mVideoId);
        if (TextUtils.isEmpty(mDocIds)) {
            FilmToast.showShort("请上传文档");
            return false;
        }
        bean.setDocument_id(mDocIds);
        // Stored for putHttpParams and logged.
        mBasicInfoJson = GsonUtils.toJson(bean);
        LogUtils.wTag("基本信息", mBasicInfoJson);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Offered when leaving; blocked while uploads run. Confirm saves a draft without validation,
     * cancel finishes without saving.
     */
    public void showSaveProjectDialog() {
        if (mIsVideoUpLoading || mTaskName.size() > 0) {
            showTaskTip();
            return;
        }
        mSaveDialog = new MessageDialog.Builder(mActivity)
                .setMessage("是否保存当前项目")
                .setTitle("提示")
                .setCancel("不保存")
                .setConfirm("保存")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        mIsBack = true;
                        saveProject();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        mIsBack = false;
                        dialog.dismiss();
                        mActivity.finish();
                    }
                })
                .create();
        mSaveDialog.show();
        // Dismissing the dialog by other means resets the flag so a later save moves on to the
        // financing step.
        mSaveDialog.setOnCancelListener(dialog -> mIsBack = false);
    }

    /**
     * Builds the same bean as checkParams without any required-field check, sending empty strings
     * for blanks.
     */
    public void saveProject() {
        BasicInfoBean bean = new BasicInfoBean();
        mFilmTitle = getString(mTvInputFilmTitle);
        bean.setType(mProjectType);
        bean.setTitle(TextUtils.isEmpty(mFilmTitle) ? "" : mFilmTitle);
        if (mIsSign) {
            mProjectStartTime = getString(mTvStartTime);
            bean.setStart_time(TextUtils.isEmpty(mProjectStartTime) ? "" : mProjectStartTime);
            mProjectEndTime = getString(mTvEndTime);
            //项目结束时间
            bean.setEnd_time(TextUtils.isEmpty(mProjectEndTime) ? "" : mProjectEndTime);
        }
        mFilmName = getString(mTvFilmName);
        bean.setMovie_name(TextUtils.isEmpty(mFilmName) ? "" : mFilmName);
        bean.setMovie_status(TextUtils.isEmpty(mFilmStatus) ? "" : mFilmStatus);
        mFilmDirector = getString(mTvFilmDirector);
        bean.setDirector_name(TextUtils.isEmpty(mFilmDirector) ? "" : mFilmDirector);
        bean.setMovie_type(TextUtils.isEmpty(mFilmType) ? "" : mFilmType);
        List<ProjectLabel> projectLabels = new ArrayList<>();
        for (ProjectLabel projectLabel : mFilmThemes) {
            if (projectLabel.getSelector() == 1) {
                projectLabels.add(projectLabel);
            }
        }
        bean.setMovie_themes(projectLabels);
        bean.setProduction_ids(mCompanyProduces);
        if (mCompanyPublishs.size() > 0) {
            bean.setIssuer_ids(mCompanyPublishs);
        } else {
            bean.setIssuer_ids(new ArrayList<>());
        }
        List<ProjectLabel> movie_languages = new ArrayList<>();
        for (ProjectLabel filmLanguage : mFilmLanguages) {
            if (filmLanguage.getSelector() == 1) {
                movie_languages.add(filmLanguage);
            }
        }

        if (movie_languages.size() > 0) {
            bean.setMovie_languages(movie_languages);
        } else {
            bean.setMovie_languages(new ArrayList<>());
        }
        bean.setMovie_duration(TextUtils.isEmpty(mFilmDuration) ? "" : mFilmDuration);

        mFilmOn = getString(mTvFilmOn);
        // Blank stays "", the undecided text becomes "0", and any other text is sent as is.
        bean.setShoot_time(TextUtils.isEmpty(mFilmOn) ? "" : TextUtils.equals("待定", mFilmOn) ? "0" : mFilmOn);

        mFilmOff = getString(mTvFilmOff);
        bean.setShow_time(TextUtils.isEmpty(mFilmOff) ? "" : TextUtils.equals("待定", mFilmOff) ? "0" : mFilmOff);

        mFilmIntroduce = getString(mTvFilmIntroduce);
        if (!TextUtils.isEmpty(mFilmIntroduce)) {
            bean.setMovie_desc(mFilmIntroduce);
        } else {
            bean.setMovie_desc("");
        }
        bean.setContent("");
        bean.setAlbum(mAlbums);
        bean.setProm_video(mVideoId);
        bean.setDocument_id(TextUtils.isEmpty(mDocIds) ? "" : mDocIds);
        mBasicInfoJson = GsonUtils.toJson(bean);
        LogUtils.wTag("基本信息", mBasicInfoJson);
        if (mPresenter != null) {
            // Uses the activity's mScheduleId field rather than this fragment's copy; the result
            // returns through saveProjectSuccess.
            mPresenter.saveProject(1, mBasicInfoJson, mActivity.mScheduleId, 0);
        }
    }


    /**
     * A new dialog on each call, with only a confirm button, which closes it.
     */
    private void showTaskTip() {
        new MessageDialog.Builder(mActivity)
                // 内容
                .setMessage("当前有上传任务，请稍后...")
                // 标题可以不用填写
                .setTitle("")
                // 确定按钮文本
                .setConfirm("确定")
                .setConfirmColor(0xFFFBC100)
                // 设置空串表示不显示取消按钮
                .setCancel("")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {

                    }
                }).show();
    }



    // 时长

    private void showDurationDialog() {
        // A new dialog on each call: empty start value, maximum 1000, no decimals; the confirmed
        // number updates both the text and mFilmDuration.
        mDurationTimeDialog = new KeyboardDialogFragment();
        Bundle bundle = new Bundle();
        // 默认时长
        bundle.putString(KeyboardDialogFragment.NUMBER,"");
        //最大值
        bundle.putDouble(KeyboardDialogFragment.INPUT_MAX_VALUE, 1000.0);
        bundle.putInt(KeyboardDialogFragment.DECIMALS, 0);
        bundle.putString(KeyboardDialogFragment.INPUT_TITLE, "影片时长");
        bundle.putString(KeyboardDialogFragment.UNIT, "分钟");

        mDurationTimeDialog.setArguments(bundle);
        if (!mDurationTimeDialog.isAdded() && !mDurationTimeDialog.isShowing()) {
            mDurationTimeDialog.show(getFragmentManager(), "film_duration", true);
            mDurationTimeDialog.setKeyboardListener(mFilmDuration -> {
                mTvFilmDuration.setText(mFilmDuration + "分钟");
                // The lambda parameter shadows the field, hence the explicit this.
                this.mFilmDuration = mFilmDuration;
                mDurationTimeDialog.dismiss();
            });
        }

    }


    /**
     * 显示开机时间选择器
     */
    private void showFilmOnTimerPicker() {

        // With a known show date of year Y, month M, day D, shooting may fall from Y−5/M/D up to
        // Y/M/D; Calendar months are zero-based, hence M−1. Otherwise the range is five years
        // either side of today.
        Calendar currentDate = Calendar.getInstance();
        Calendar bigDate = Calendar.getInstance();
        Calendar smallDate = Calendar.getInstance();
        if (!TextUtils.isEmpty(mFilmOffTime) && !TextUtils.equals("待定", mFilmOffTime)) {
            // 解析上映时间
            String[] filmOffTime = mFilmOffTime.split("-");
            int preYear = Integer.valueOf(filmOffTime[0]);
            int preMonth = Integer.valueOf(filmOffTime[1]);
            int preDay = Integer.valueOf(filmOffTime[2]);

            smallDate.set(preYear - 5, preMonth - 1, preDay);
            bigDate.set(preYear, preMonth - 1, preDay);
        } else {
            //正序设置时间
            smallDate.add(Calendar.YEAR, -5);
            bigDate.add(Calendar.YEAR, 5);
        }


        // The picker callback writes the chosen day in yyyy-MM-dd form, the format the other
        // picker splits on "-".
        mFilmOnPvTime = new TimePickerBuilder(getActivity(), (date, v) -> {
            mFilmOnTime = "";
            mFilmOnTime = getTime(date);

            mTvFilmOn.setText(mFilmOnTime);
        }).setLayoutRes(R.layout.pickerview_custom_time, v -> {
            TextView tvFinish = v.findViewById(R.id.tv_finish);
            CheckBox ivChooseTime = v.findViewById(R.id.iv_choose_time);
            // The undecided box starts checked when the current value is the undecided text.
            ivChooseTime.setChecked(TextUtils.equals(mFilmOnTime, "待定"));
            ivChooseTime.setText("待定");
            // Finish calls returnData, which runs the callback above with the wheel date.
            tvFinish.setOnClickListener(v1 -> {
                mFilmOnPvTime.returnData();
                mFilmOnPvTime.dismiss();
            });
            // 选中待定
            ivChooseTime.setOnClickListener(v12 -> {
                // Checking undecided sets the text and closes without returnData, so the wheel
                // date is discarded.
                if (ivChooseTime.isChecked()) {
                    mFilmOnTime = "待定";
                    mTvFilmOn.setText(mFilmOnTime);
                    mFilmOnPvTime.dismiss();
                }
            });
            // 滚动取消选中待定
            WheelView wvYear = v.findViewById(R.id.year);
            // Turning any wheel while undecided is checked clears mFilmOnTime and unchecks the
            // box, so the wheel date can apply.
            wvYear.setOnItemSelectedListener(index -> {
                if (ivChooseTime.isChecked()) {
                    mFilmOnTime = "";
                    ivChooseTime.setChecked(false);
                }
            });
            WheelView wvMonth = v.findViewById(R.id.month);
            wvMonth.setOnItemSelectedListener(index -> {
                if (ivChooseTime.isChecked()) {
                    mFilmOnTime = "";
                    ivChooseTime.setChecked(false);
                }
            });
            WheelView wvDay = v.findViewById(R.id.day);
            wvDay.setOnItemSelectedListener(index -> {
                if (ivChooseTime.isChecked()) {
                    mFilmOnTime = "";
                    ivChooseTime.setChecked(false);
                }
            });
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setContentTextSize(17)
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(0x4D000000)
                .setContentTextSize(20).setOutSideCancelable(true)
                .setDate(currentDate)
                .setRangDate(smallDate, bigDate)
                .build();
        mFilmOnPvTime.show(true);
    }

    /**
     * 显示上映时间选择器
     */
    private void showFilmOffTimerPicker() {
        // Mirror of the shoot picker: with a known shoot date the show date ranges from that day
        // to five years later, otherwise five years either side of today.
        Calendar currentDate = Calendar.getInstance();
        Calendar bigDate = Calendar.getInstance();
        Calendar smallDate = Calendar.getInstance();
        if (!TextUtils.isEmpty(mFilmOnTime) && !TextUtils.equals("待定", mFilmOnTime)) {
            // 解析开机时间
            String[] filmOnTime = mFilmOnTime.split("-");
            int preYear = Integer.valueOf(filmOnTime[0]);
            int preMonth = Integer.valueOf(filmOnTime[1]);
            int preDay = Integer.valueOf(filmOnTime[2]);
            smallDate.set(preYear, preMonth - 1, preDay);
            bigDate.set(preYear + 5, preMonth - 1, preDay);
        } else {
            //正序设置时间
            smallDate.add(Calendar.YEAR, -5);
            bigDate.add(Calendar.YEAR, 5);
        }
        mFilmOffPvTime = new TimePickerBuilder(getActivity(), (date, v) -> {
            mFilmOffTime = "";
            mFilmOffTime = getTime(date);

            mTvFilmOff.setText(mFilmOffTime);
        }).setLayoutRes(R.layout.pickerview_custom_time, v -> {
            TextView tvFinish = v.findViewById(R.id.tv_finish);
            CheckBox ivChooseTime = v.findViewById(R.id.iv_choose_time);
            ivChooseTime.setChecked(TextUtils.equals(mFilmOffTime, "待定"));
            ivChooseTime.setText("待定");
            tvFinish.setOnClickListener(v1 -> {
                mFilmOffPvTime.returnData();
                mFilmOffPvTime.dismiss();
            });
            // 选中待定
            ivChooseTime.setOnClickListener(v12 -> {
                if (ivChooseTime.isChecked()) {
                    mFilmOffTime = "待定";
                    mTvFilmOff.setText(mFilmOffTime);
                    mFilmOffPvTime.dismiss();
                }
            });
            // 滚动取消选中待定
            WheelView wvYear = v.findViewById(R.id.year);
            wvYear.setOnItemSelectedListener(index -> {
                if (ivChooseTime.isChecked()) {
                    mFilmOffTime = "";
                    ivChooseTime.setChecked(false);
                }
            });
            WheelView wvMonth = v.findViewById(R.id.month);
            wvMonth.setOnItemSelectedListener(index -> {
                if (ivChooseTime.isChecked()) {
                    mFilmOffTime = "";
                    ivChooseTime.setChecked(false);
                }
            });
            WheelView wvDay = v.findViewById(R.id.day);
            wvDay.setOnItemSelectedListener(index -> {
                if (ivChooseTime.isChecked()) {
                    mFilmOffTime = "";
                    ivChooseTime.setChecked(false);
                }
            });
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setContentTextSize(17)
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(0x4D000000)
                .setDividerType(WheelView.DividerType.WRAP)
                .setContentTextSize(20).setOutSideCancelable(true)
                .setDate(currentDate)
                .setRangDate(smallDate, bigDate)
                .build();
        mFilmOffPvTime.show(true);
    }

    /**
     * 显示项目开始时间时间选择器
     */
    private void showStartTimerPicker() {
        // With an end date, the start may fall in the five years up to it and the wheel opens at
        // the earliest day; otherwise it opens today within five years either side.
        Calendar currentDate = Calendar.getInstance();
        Calendar bigDate = Calendar.getInstance();
        Calendar smallDate = Calendar.getInstance();
        if (!TextUtils.isEmpty(mEndTime)) {
            String[] startTime = mEndTime.split("-");
            int preYear = Integer.valueOf(startTime[0]);
            int preMonth = Integer.valueOf(startTime[1]);
            int preDay = Integer.valueOf(startTime[2]);
            smallDate.set(preYear - 5, preMonth - 1, preDay);
            bigDate.set(preYear, preMonth - 1, preDay);
        } else {
            //倒序设置时间
            smallDate.add(Calendar.YEAR, -5);
            bigDate.add(Calendar.YEAR, 5);
        }
        mStartPvTime = new TimePickerBuilder(mContext, (date, v) -> {
            //返回的分别是三个级别的选中时间选中的时间
            mStartTime = getTime(date);
            mTvStartTime.setText(mStartTime);
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setContentTextSize(17)
                .setCancelColor(0xFF26272C)
                .setSubmitColor(0xFF26272C)
                .setLabel("年", "月", "日", "", ""
                        , "")
                .setDividerColor(0x4D000000)
                .setContentTextSize(20)
                .setDividerType(WheelView.DividerType.WRAP)
                .setTextColorCenter(0xFF222222)
                .setTitleBgColor(0xFFFDCB08)
                .setOutSideCancelable(true)
                .setDate(TextUtils.isEmpty(mEndTime) ? currentDate : smallDate)
                .setRangDate(smallDate, bigDate)
                .build();
        mStartPvTime.show(true);
    }

    /**
     * 显示项目结束时间时间选择器
     */
    private void showProjectEndTP() {
        // With a start date, the end may fall from that day to five years later and the wheel
        // opens on the start date; otherwise it opens today.
        Calendar currentDate = Calendar.getInstance();
        Calendar bigDate = Calendar.getInstance();
        Calendar smallDate = Calendar.getInstance();
        if (!TextUtils.isEmpty(mStartTime)) {
            String[] startTime = mStartTime.split("-");
            int preYear = Integer.valueOf(startTime[0]);
            int preMonth = Integer.valueOf(startTime[1]);
            int preDay = Integer.valueOf(startTime[2]);
            smallDate.set(preYear, preMonth - 1, preDay);
            bigDate.set(preYear + 5, preMonth - 1, preDay);
        } else {
            //正序设置时间
            smallDate.add(Calendar.YEAR, -5);
            bigDate.add(Calendar.YEAR, 5);
        }
        mEndPvTime = new TimePickerBuilder(mContext, (date, v) -> {
            //返回的分别是三个级别的选中时间选中的时间
            mEndTime = getTime(date);
            mTvEndTime.setText(mEndTime);

        }).setType(new boolean[]{true, true, true, false, false, false})
                .setContentTextSize(17)
                .setCancelColor(0xFF26272C)
                .setSubmitColor(0xFF26272C)
                .setLabel("年", "月", "日", "", ""
                        , "")
                .setDividerColor(0x4D000000)
                .setContentTextSize(20)
                .setTextColorCenter(0xFF222222)
                .setDividerType(WheelView.DividerType.WRAP)
                .setTitleBgColor(0xFFFDCB08)
                .setOutSideCancelable(true)
                .setDate(TextUtils.isEmpty(mStartTime) ? currentDate : smallDate)
                .setRangDate(smallDate, bigDate)
                .build();
        mEndPvTime.show(true);
    }

    /**
     * 格式化时间
     *
     * @param date 时间
     * @return
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Matches the split("-") parsing used by all four pickers to rebuild their bounds.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    private void inputFilmIntroduce(String content) {
        // Opens the introduction editor with the current text and a 500-character limit; the
        // result comes back under REQUEST_CODE_FILM_INTRODUCE.
        Intent intent = new Intent(mContext, FilmIntroduceActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("length", 500);
        intent.putExtra("title", "影片简介");
        intent.putExtra("hint", mContext.getResources().getString(R.string.input_film_title));
        startActivityForResult(intent, REQUEST_CODE_FILM_INTRODUCE);
    }

    /**
     * Shared by all single-line text fields; the edited text returns as the "content" extra.
     */
    private void startInput(int requestCode, String title, String content, String hint, int maxLength) {
        Intent intent1 = new Intent(mContext, EditInputActivity.class);
        intent1.putExtra("title", title);
        intent1.putExtra("content", content);
        intent1.putExtra("maxLength", maxLength);
        intent1.putExtra("hint", hint);
        startActivityForResult(intent1, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled activity leaves the form unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_FILM_TITLE:
                    if (data != null) {
                        String content = data.getStringExtra("content");
                        mTvInputFilmTitle.setText(content);
                    }
                    break;
                case REQUEST_CODE_FILM_NAME:
                    if (data != null) {
                        String content = data.getStringExtra("content");
                        mTvFilmName.setText(content);
                        // A film name also fills the project title while the title is still empty.
                        if (TextUtils.isEmpty(mTvInputFilmTitle.getText().toString())) {
                            mTvInputFilmTitle.setText(content);
                        }
                    }
                    break;
                case REQUEST_CODE_FILM_DIRECTOR:
                    if (data != null) {
                        String content = data.getStringExtra("content");
                        mTvFilmDirector.setText(content);
                    }
                    break;
                case REQUEST_CODE_FILM_TYPE:
                    if (data != null) {
                        String content = data.getStringExtra("content");
                        mTvFilmType.setText(content);
                    }
                    break;
                case REQUEST_CODE_FILM_INTRODUCE:
                    if (data != null) {
                        String content = data.getStringExtra("content");
                        mTvFilmIntroduce.setText(content);
                    }
                    break;
                // The "company" extra decides the target: "publish_company" replaces the publish
                // list, anything else the produce list.
                case REQUEST_CODE_FILM_ADD_COMPANY:
                    if (data != null) {
                        ArrayList<ProjectLabel> selector = data.getParcelableArrayListExtra("selector");
                        String company = data.getStringExtra("company");
                        if (selector != null) {
                            if (TextUtils.equals("publish_company", company)) {
                                mPublishCompanyIndices.clear();
                                mPublishCompanyIndices.addAll(selector);
                                mCompanyPublishs.clear();
                                for (ProjectLabel publish : mPublishCompanyIndices) {
                                    ProjectValue pro = new ProjectValue();
                                    pro.setValue(publish.getValue());
                                    mCompanyPublishs.add(pro);
                                }
                                mPublishCompanyAdapter.notifyDataSetChanged();
                                if (mPublishCompanyAdapter.getItemCount() == 0) {
                                    mRvPublishCompany.setVisibility(View.GONE);
                                } else {
                                    mRvPublishCompany.setVisibility(View.VISIBLE);
                                }
                            } else {
                                mProduceCompany.clear();
                                mProduceCompany.addAll(selector);
                                mCompanyProduces.clear();
                                for (ProjectLabel produce : mProduceCompany) {
                                    ProjectValue pro = new ProjectValue();
                                    pro.setValue(produce.getValue());
                                    mCompanyProduces.add(pro);
                                }
                                mProduceCompanyAdapter.notifyDataSetChanged();
                                if (mProduceCompanyAdapter.getItemCount() == 0) {
                                    mRvProduceCompany.setVisibility(View.GONE);
                                } else {
                                    mRvProduceCompany.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                    }
                    break;
                case REQUEST_CODE_FILM_ADD_VIDEO:
                    // Only the first picked video is used; it has to be an mp4 no larger than 1024
                    // × 1024 × 200 = 209,715,200 bytes, otherwise the selector cache is cleared.
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    LocalMedia media = localMedia.get(0);
                    if (null != media) { //非空判断
                        String eName = FileSuffixUtils.getExtensionName(media.getPath());
                        if (TextUtils.equals("mp4", eName)) {
                            String path = media.getPath();
                            File file = new File(path);
                            if (file.length() > 1024 * 1024 * 200) {
                                ToastUtils.showShort("视频最大上传不得超过 200M");
                                //删除缓存
                                PictureFileUtils.deleteCacheDirFile(mContext);
                                return;
                            }
                            Glide.with(mContext).load(Uri.fromFile(new File(localMedia.get(0).getPath())))
                                    .into(mIvVideoPreview);
                            // The slot switches to uploading and the flag is set before the token
                            // request, so other actions are blocked while the token is pending.
                            mFBgShape.setVisibility(View.VISIBLE);
                            mVideoPbBar.setVisibility(View.VISIBLE);
                            mVideoPbBar.setProgress(0f);
                            mTvError.setVisibility(View.GONE);
                            if (mPresenter != null) {
                                mVideoPath = localMedia.get(0).getPath();
                                mIsVideoUpLoading = true;
                                mPresenter.getVodToken(mVideoPath);
                            }
                        } else {
                            FilmToast.showShortCenter("不支持的视频格式");
                        }
                    }
                    break;
                case REQUEST_CODE_CHOOSE_DOC:
                    if (data != null) {
                        // Only the first picked file is used; its absolute path and file name
                        // become the DocumentInfo that is queued for upload.
                        ArrayList<EssFile> parcelableArrayListExtra = data.getParcelableArrayListExtra("extra_result_selection");
                        if (parcelableArrayListExtra != null) {
                            // 文件信息
                            ProjectRestore.DocumentInfo documentInfo = new ProjectRestore.DocumentInfo();
                            EssFile essFile = parcelableArrayListExtra.get(0);
                            String absolutePath = essFile.getAbsolutePath();
                            // 文件路径
                            documentInfo.setDocument_file(absolutePath);
                            // 文件名称
                            File file = new File(absolutePath);
                            String name = file.getName();
                            documentInfo.setDocument_name(name);
                            // 初始化选择的文档信息布局
                            initUploadLayout(documentInfo);
                        }
                    }
                    break;
                // 相册选图 / 拍照
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    // New pictures go in before the placeholder; seven pictures plus placeholder
                    // (size 8) plus two more give 10, so the placeholder is removed and nine
                    // remain.
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    if (images != null) {
                        int picCount = mUploadPics.size();
                        // A token is requested only if the queue was empty; otherwise the upload
                        // in progress starts these when it completes.
                        boolean isNew = mTaskName.size() == 0;
                        ArrayList<UploadPic> uploads = new ArrayList<>();
                        for (LocalMedia image : images) {
                            UploadPic uploadPic = new UploadPic(image.getPath(), 0);
                            uploads.add(uploadPic);
                        }
                        mUploadPics.addAll(mUploadPics.size() - 1, uploads);
                        if (mUploadPics.size() > 9) {
                            mUploadPics.remove(mUploadPicDef);
                        }
                        mUploadPicAdapter.notifyItemRangeChanged(picCount - 1, mUploadPics.size() - 1);
                        mTaskName.addAll(uploads);
                        if (isNew) {
                            if (mPresenter != null) {
                                // The first image's path matches the queue head, which
                                // uploadPic(OssToken) reads when the token arrives.
                                mPresenter.getUploadToken("project_images", images.get(0).getPath());
                            }
                        }
                    }
                    break;
                default:
                    break;

            }
        }
    }


    /**
     * 初始化选择的文档信息布局
     *
     * @param documentInfo
     */
    private void initUploadLayout(ProjectRestore.DocumentInfo documentInfo) {
        // Queues the document in mTaskName and its container in mViews, shows the file name, and
        // starts the upload when nothing else is queued.
        mTvChooseDoc.setVisibility(View.GONE);
        boolean isNew = mTaskName.size() == 0;
        mTaskName.add(documentInfo);
        if (mLUploadDocContainer.getVisibility() != View.VISIBLE) {
            mLUploadDocContainer.setVisibility(View.VISIBLE);
        }
        mLUploadDocContainer.setTag(null);
        // The single container view is reused, so every entry in mViews is the same view carrying
        // the most recently set DocumentInfo.
        mLUploadDocContainer.setTag(documentInfo);
        mViews.add(mLUploadDocContainer);
        mTvFileName.setText("\u2022" + documentInfo.getDocument_name());
        if (isNew) {
            uploadDoc();
        }
    }


    private void uploadDoc() {
        // Asks for a document token using the file path from the head view's tag; oosTokenSuccess
        // then calls uploadDocOss.
        ProjectRestore.DocumentInfo tag = (ProjectRestore.DocumentInfo) mViews.get(0).getTag();
        if (mPresenter != null) {
            mPresenter.getUploadToken("project_documents", tag.getDocument_file());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes the picture selector's cache files when the fragment is destroyed.
        PictureFileUtils.deleteCacheDirFile(mContext);
    }

    @Override
    public void getAliOssStsSuccess(String tag, OssSTS ossSTS) {

    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
