/*
 * Lets the user edit the actor cast list while publishing a project inside PublishProjectActivity.
 * On lazy load a ViewStub is inflated with two blank rows, then the presenter restores saved rows
 * for the current schedule. Each row's avatar is picked from the gallery or camera, cropped square
 * and uploaded with an OSS token; mIsUploading blocks deletes, new picks and saves while a
 * transfer runs. The previous button saves a draft with last argument 0, and the next button
 * validates and submits with 1. saveProjectSuccess then switches the activity's item, finishes it,
 * or shows a success view from a second stub.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortevik.library.dialog.BaseDialog;
import com.tortevik.library.dialog.MessageDialog;
import com.tortevik.library.widget.SimpleLayout;
import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.AddActorCastAdapter;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerPublishActorCastComponent;
import com.velridor.tsyt.entity.AddActorCast;
import com.velridor.tsyt.entity.ProjectRestoreData;
import com.velridor.tsyt.entity.SaveProject;
import com.velridor.tsyt.mvp.contract.PublishActorCastContract;
import com.velridor.tsyt.mvp.presenter.PublishActorCastPresenter;
import com.velridor.tsyt.mvp.ui.activity.PublishProjectActivity;
import com.velridor.tsyt.mvp.ui.dialog.ChoosePicDialog;
import com.velridor.tsyt.utils.oss.OssToken;
import com.velridor.tsyt.utils.oss.OssUploadRunnable;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/*
 * 演员表
 */
public class PublishActorCastFragment extends MvpLazyFragment<PublishActorCastPresenter> implements View.OnClickListener, PublishActorCastContract.View {
    /**
     * Read from the "type" argument. "sign" keeps the next button's text and sends a successful
     * submit to changeItem(3); any other value relabels the button and shows the result view
     * instead.
     */
    private String mProjectType;
    /**
     * The adapter is built on this same list, so every add, remove or replace must be followed by
     * a notify call on mAddActorCastAdapter.
     */
    private List<AddActorCast> mActorCastList = new ArrayList<>();
    /**
     * Set only by checkParams and sent only by the next button.
     */
    private String mActorCasts;
    /**
     * Set in onAttach by a cast, so the fragment only works when hosted by PublishProjectActivity.
     */
    private PublishProjectActivity mActivity;
    private AddActorCastAdapter mAddActorCastAdapter;
    /**
     * These three are found in the stub-inflated view by initViews, so they stay null until
     * lazyLoadData has run.
     */
    RecyclerView mRvActorCast;
    TextView mTvAddActorCast;
    NestedScrollView mNestScrollView;
    @BindView(R.id.view_stub)
    ViewStub mViewStub;
    @BindView(R.id.vb_app_check)
    ViewStub mVbAppCheck;
    private ChoosePicDialog mChoosePicDialog;
    /**
     * The row whose avatar is being replaced; the upload success callback writes the remote URL
     * into this index.
     */
    private int mSelectorPosition;
    /**
     * True from uploadAvatar until the token request fails or the upload succeeds or fails.
     */
    private boolean mIsUploading;
    /**
     * True when the save came from the leave dialog, so a successful draft save finishes the
     * activity instead of switching items.
     */
    private boolean mIsBack;
    private BaseDialog mSaveDialog;
    @BindView(R.id.mSimpleLayout)
    SimpleLayout mSimpleLayout;
    private String mScheduleId;

    /**
     * initData reads the arguments without a null check, so the fragment has to be created here.
     */
    public static PublishActorCastFragment newInstance(String projectType) {
        PublishActorCastFragment fragment = new PublishActorCastFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", projectType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPublishActorCastComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (PublishProjectActivity) context;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_publish_actor_cast, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mProjectType = getArguments().getString("type");
    }

    /**
     * A ViewStub can be inflated only once, so this setup runs a single time per view.
     */
    @Override
    protected void lazyLoadData() {
        mViewStub.setLayoutResource(R.layout.view_publish_actor_cast);
        View inflate = mViewStub.inflate();
        initViews(inflate);
        // Two blank rows give the user entry slots at once; a restore that finds saved rows
        // replaces them.
        mActorCastList.add(new AddActorCast());
        mActorCastList.add(new AddActorCast());
        mAddActorCastAdapter = new AddActorCastAdapter(mActorCastList);
        mRvActorCast.setAdapter(mAddActorCastAdapter);

        // Deleting is refused during an upload, because removing rows would shift the index the
        // upload writes its result to.
        mAddActorCastAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            if (!mIsUploading) {
                showDialog(position);
            }
            return false;
        });

        // Only taps on the avatar image react; during an upload a notice dialog appears instead of
        // the picker.
        mAddActorCastAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_actor_avatar) {
                if (mIsUploading) {
                    showTaskTip();
                } else {
                    showChoosePic(position);
                }
            }
        });
        // The restore is requested after the adapter exists, because projectRestoreSuccess
        // notifies it.
        refreshData();
    }

    private void showTaskTip() {
        new MessageDialog.Builder(mActivity)
                .setMessage("当前有上传任务，请稍后...")
                       .setTitle("")
                .setConfirm("确定")
                       .setConfirmColor(0xFFFBC100)
                       .setCancel("")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {

                    }
                })
                .show();
    }

    /**
     * Does nothing if injection has not set a presenter. It reads the activity's mScheduleId field
     * directly, while saves use getScheduleId().
     */
    public void refreshData() {
        if (mPresenter != null) {
            mPresenter.projectRestore(3, mActivity.mScheduleId);
        }
    }

    /**
     * The chooser dialog is created once and reused. The chosen source goes to the presenter's
     * permission request, and requestPermissionSuccess treats type 0 as gallery and 1 as camera.
     */
    private void showChoosePic(int position) {
        mSelectorPosition = position;
        if (mChoosePicDialog == null) {
            mChoosePicDialog = new ChoosePicDialog(mActivity, false);
            mChoosePicDialog.setAlbumOrCameraListener(new ChoosePicDialog.OnAlbumOrCameraListener() {
                @Override
                public void albumOrCamera(int type) {
                    if (mPresenter != null) {
                        mPresenter.requestPermission(type);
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
     * Here the cancel button deletes the row and the confirm button only closes; the index is the
     * one captured at the long press.
     */
    private void showDialog(int position) {
        new MessageDialog.Builder(mActivity)
                .setCancel("删除")
                                  .setTitle("")
                       .setMessage("确定删除这项?")
                       .setCancelColor(0xFF999999)
                       .setConfirm("取消")
                       .setConfirmColor(0xFFFFD30E)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        mActorCastList.remove(position);
                        mAddActorCastAdapter.notifyItemRemoved(position);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Looks up the controls in the stub-inflated view. For any type other than "sign" the next
     * button's text is replaced.
     */
    private void initViews(View vCast) {
        TextView tvPrevious = (TextView) getView(vCast, R.id.tv_previous);
        tvPrevious.setOnClickListener(this);
        TextView tvNext = (TextView) getView(vCast, R.id.tv_next);
        if (!TextUtils.equals("sign", mProjectType)) {
            tvNext.setText("提交审核");
        }
        tvNext.setOnClickListener(this);
        mRvActorCast = (RecyclerView) getView(vCast, R.id.rv_actor_cast);
        mTvAddActorCast = (TextView) getView(vCast, R.id.tv_add_actor_cast);
        mTvAddActorCast.setOnClickListener(this);
        mNestScrollView = (NestedScrollView) getView(vCast, R.id.nest_scroll_view);

    }


    private View getView(View vInfo, int id) {
        return vInfo.findViewById(id);
    }

    /**
     * Each row is checked in order. A row with only an avatar or only a name shows a toast and
     * returns false. Rows with both fields go into the JSON, and fully empty rows are dropped.
     * Example: rows {avatar+name} and {empty, empty} give a one-element JSON array and true.
     */
    private boolean checkParams() {
        List<AddActorCast> actorCastList = new ArrayList<>();

        for (AddActorCast addActorCast : mActorCastList) {
            if (!TextUtils.isEmpty(addActorCast.getAvatar()) && TextUtils.isEmpty(addActorCast.getActorName())) {
                ToastUtils.showShort("演员名称不能为空");
                return false;
            } else if (TextUtils.isEmpty(addActorCast.getAvatar()) && !TextUtils.isEmpty(addActorCast.getActorName())) {
                ToastUtils.showShort("演员头像不能为空");
                return false;
            } else if (!TextUtils.isEmpty(addActorCast.getActorName()) && !TextUtils.isEmpty(addActorCast.getAvatar())) {
                actorCastList.add(addActorCast);
            }
        }
        mActorCasts = GsonUtils.toJson(actorCastList);
        return true;
    }

    /**
     * Same rules as checkParams, but it returns the JSON, or null on a half-filled row, and leaves
     * mActorCasts alone. With no complete rows it returns the JSON of an empty list, not null.
     */
    public String getJson() {
        List<AddActorCast> actorCastList = new ArrayList<>();
        if (mActorCastList.size() > 0) {
            for (AddActorCast addActorCast : mActorCastList) {
                if (!TextUtils.isEmpty(addActorCast.getAvatar()) && TextUtils.isEmpty(addActorCast.getActorName())) {
                    ToastUtils.showShort("演员名称不能为空");
                    return null;
                } else if (TextUtils.isEmpty(addActorCast.getAvatar()) && !TextUtils.isEmpty(addActorCast.getActorName())) {
                    ToastUtils.showShort("演员头像不能为空");
                    return null;
                } else if (!TextUtils.isEmpty(addActorCast.getActorName()) && !TextUtils.isEmpty(addActorCast.getAvatar())) {
                    actorCastList.add(addActorCast);
                }
            }
        }
        return GsonUtils.toJson(actorCastList);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Asks whether to save before leaving. Save sets mIsBack so that saveProjectSuccess finishes
     * the activity. Discard finishes it at once.
     */
    public void showSaveProjectDialog() {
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
        // Dismissing the dialog without a button, for example with back, counts as not leaving.
        mSaveDialog.setOnCancelListener(dialog -> mIsBack = false);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The page change for the previous button happens later, in saveProjectSuccess.
            case R.id.tv_previous:
                if (mIsUploading) {
                    ToastUtils.showShort("当前有正在上传的任务，请稍后");
                    return;
                }

                saveProject();
                break;

            // Submits only the rows that checkParams accepted, with last argument 1 where drafts
            // use 0.
            case R.id.tv_next:
                if (mIsUploading) {
                    ToastUtils.showShort("当前有正在上传的任务，请稍后");
                    return;
                }

                if (checkParams()) {
                    if (mPresenter != null) {
                        mPresenter.saveProject(3, mActorCasts, mActivity.getScheduleId(), 1);
                    }
                }
                KeyboardUtils.hideSoftInput(mActivity);
                break;

            // Focus moves from the list to the scroll view, and the scroll to the bottom is posted
            // so it runs after the new row has been laid out.
            case R.id.tv_add_actor_cast:
                mRvActorCast.clearFocus();
                mNestScrollView.requestFocus();
                mNestScrollView.setFocusableInTouchMode(true);
                mNestScrollView.setFocusable(true);
                mActorCastList.add(new AddActorCast());
                mAddActorCastAdapter.notifyItemInserted(mActorCastList.size() - 1);
                mNestScrollView.post(() -> mNestScrollView.fullScroll(NestedScrollView.FOCUS_DOWN));
                break;
        }
    }

    /**
     * getJson runs once to check and again to send. A null result from a half-filled row skips the
     * save, but the keyboard is still hidden.
     */
    public void saveProject() {
        if (!TextUtils.isEmpty(getJson())) {
            if (mPresenter != null) {
                mPresenter.saveProject(3, getJson(), mActivity.getScheduleId(), 0);
            }
        }
        KeyboardUtils.hideSoftInput(mActivity);
    }

    @Override
    public void requestPermissionSuccess(int type) {
        // Both paths pick one image cropped to 1:1; their request codes are the ones that
        // onActivityResult accepts.
        if (type == 0) {
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.SINGLE)    //设置是否单选或多选
                    .withAspectRatio(1, 1)
                    .enableCrop(true)
                    .maxSelectNum(1)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else if (type == 1) {
            PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.SINGLE)
                    .withAspectRatio(1, 1)
                    .maxSelectNum(1)
                    .enableCrop(true)
                    .forResult(PictureConfig.REQUEST_CAMERA);
        }

        // The chooser dialog closes once a picker has been started.
        if (mChoosePicDialog != null) {
            mChoosePicDialog.dismiss();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful gallery or camera results are handled. The first item's cropped path is
        // uploaded, since cropping is enabled on both paths.
        if (resultCode == Activity.RESULT_OK
                && (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA)) {
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            LocalMedia localMedia = localMedias.get(0);
            String cutPath = localMedia.getCutPath();
            uploadAvatar(cutPath);
        }
    }

    /**
     * The flag is set before the token request so that other actions stay blocked while it is
     * pending; without a presenter nothing starts and the flag stays unset.
     */
    private void uploadAvatar(String cutPath) {
        if (mPresenter != null) {
            mIsUploading = true;
            mPresenter.getUploadToken("project_images", cutPath);
        }
    }

    @Override
    public void oosTokenSuccess(String filePath, String typePath, OssToken ossToken) {
        OssUploadRunnable r = new OssUploadRunnable(ossToken, filePath);
        getLifecycle().addObserver(r);
        r.setUploadListener(new OssUploadRunnable.OnOssUploadListener() {
            @Override
            public void uploadSuccess(String remoteUrl) {
                // The "avatar" payload lets the adapter rebind only part of that row.
                mActorCastList.get(mSelectorPosition).setAvatar(remoteUrl);
                mAddActorCastAdapter.notifyItemChanged(mSelectorPosition, "avatar");
                mIsUploading = false;
            }

            @Override
            public void uploadProgress(float progress) {

            }

            @Override
            public void uploadFailure(String message) {
                // On failure only the flag is cleared, and the row keeps its previous avatar.
                mIsUploading = false;
            }
        });
        Thread thread = new Thread(r);
        thread.start();
    }

    @Override
    public void oosTokenError() {
        mIsUploading = false;
    }

    /**
     * A null response shows a toast and stops. A non-empty schedule id is passed to the activity
     * with its type. A missing or empty row list keeps the current rows, such as the two blank
     * ones; otherwise it replaces them.
     */
    @Override
    public void projectRestoreSuccess(ProjectRestoreData<List<AddActorCast>> actorCast) {
        if (actorCast == null) {
            ToastUtils.showShort("数据异常");
            return;
        }

        if (!TextUtils.isEmpty(actorCast.getSchedule_id())) {
            mActivity.setScheduleId(actorCast.getSchedule_id(), actorCast.getType());
        }

        List<AddActorCast> data = actorCast.getData();
        if (data == null || data.size() == 0) {
            return;
        }

        mActorCastList.clear();
        mActorCastList.addAll(data);
        mAddActorCastAdapter.notifyDataSetChanged();
    }

    /**
     * Code 1 is a success. For "sign" the activity moves to item 3; otherwise the result stub is
     * shown, the main layout is hidden and the title is updated. Any other code after a
     * leave-dialog save finishes the activity; otherwise the activity moves to item 1 for "sign"
     * or 0 for other types.
     */
    @Override
    public void saveProjectSuccess(int code, String msg, SaveProject saveProject) {
        if (code == 1) {
            if (TextUtils.equals("sign", mProjectType)) {
                mActivity.changeItem(3);
            } else {
                // This stub, like the first, can be inflated only once.
                View inflate = mVbAppCheck.inflate();
                initView(inflate, msg, saveProject);
                mVbAppCheck.setVisibility(View.VISIBLE);
                mSimpleLayout.setVisibility(View.GONE);
                mActivity.setTvTitle();
            }

        } else {
            if (mIsBack) {
                if (mSaveDialog != null) {
                    mSaveDialog.dismiss();
                }
                mActivity.finish();
            } else {
                if (TextUtils.equals("sign", mProjectType)) {
                    mActivity.changeItem(1);
                } else {
                    mActivity.changeItem(0);
                }
                mIsBack = false;
            }
        }
    }

    /**
     * Fills the result view with the server's tip and the message. saveProject must be non-null
     * here.
     */
    private void initView(View inflate, String msg, SaveProject saveProject) {
        TextView tvTip = inflate.findViewById(R.id.tv_success_tip);
        tvTip.setText(saveProject.getTip());

        TextView tvMsg = inflate.findViewById(R.id.tv_msg_success);
        tvMsg.setText(msg);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

}
