/*
 * Bottom dialog that lets the user pick a reason for reporting a comment. newInstance stores the
 * comment's author id, comment id and text as fragment arguments. initData reads them back, calls
 * the presenter's report with the text, and installs the row click listener. The view callbacks
 * then drive the rest: showReportList keeps the reasons and lists their names, and a tap sends the
 * chosen reason with the stored comment fields. reportContentSuccess shows the server message and
 * closes the dialog.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.app.mvp.MvpDialogFragment;
import com.velridor.tsyt.di.component.DaggerReportComponent;
import com.velridor.tsyt.entity.ReportList;
import com.velridor.tsyt.mvp.contract.ReportContract;
import com.velridor.tsyt.mvp.presenter.ReportPresenter;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.BarHide;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class ReportDialogFragment extends MvpDialogFragment<ReportPresenter> implements ReportContract.View {

    @BindView(R.id.listview)
    ListView mListView;
    private String commentUserId;
    private String commentId;
    private String content;
    /**
     * Holds the reasons from the last showReportList call, and row positions index into it.
     */
    private List<ReportList> mList;

    public static ReportDialogFragment newInstance(String comment_userid,String comment_id,String comment_content) {
        ReportDialogFragment reportDialogFragment = new ReportDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("comment_userid",comment_userid);
        bundle.putString("comment_id",comment_id);
        bundle.putString("comment_content",comment_content);
        reportDialogFragment.setArguments(bundle);
        return reportDialogFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerReportComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_report, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments, for example when the fragment was built without newInstance, the
        // three fields stay null and are still passed on later.
        Bundle bundle = getArguments();
        if (bundle != null) {
            commentUserId = bundle.getString("comment_userid");
            commentId = bundle.getString("comment_id");
            content = bundle.getString("comment_content");
        }
        // Skipped when no presenter was injected, in which case nothing fills the list.
        if (mPresenter != null) {
            mPresenter.report(content);
        }
        initListener();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Hides the system bars while the dialog is showing.
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_BAR).navigationBarEnable(false).init();
    }

    @Override
    protected int initDialogAnim() {
        return R.style.BaseDialogStyle;
    }

    @Override
    protected void setWindowAttributes(Dialog dialog) {
        Window window = dialog.getWindow();
        // Tapping outside the dialog cancels it.
        dialog.setCanceledOnTouchOutside(true);
        // The window can be null, so the layout steps are guarded.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // Near-transparent black backdrop: alpha 0x0f out of 0xff.
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0f000000")));
        }
    }

    @Override
    public void showReportList(List<ReportList> list) {
        mList = list;
        // Names are added in list order, so adapter position n is mList entry n.
        List<String> name = new ArrayList<>();
        for (ReportList reportList : list) {
            name.add(reportList.getName());
        }
        // Uses the platform one-line row layout and restyles it in getView.
        ArrayAdapter arrayAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, name) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // The cast holds because simple_list_item_1 is a single TextView.
                TextView textView = (TextView) view;
                // getResources resolves to the fragment's method, because ArrayAdapter has none.
                // Styling runs on every call, so recycled rows look the same as new ones.
                textView.setTextColor(getResources().getColor(R.color.c_555555));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setGravity(Gravity.CENTER);
                return view;
            }
        };
        mListView.setAdapter(arrayAdapter);
    }

    @Override
    public void reportContentSuccess(BaseResponse baseResponse) {
        ToastUtils.showShort(baseResponse.getMessage());
        // A tap alone never closes the dialog; it closes only after this success callback.
        dismiss();
    }

    private void initListener() {
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // Maps the tapped position straight to its reason, relying on the shared order set up
            // in showReportList.
            ReportList reportList = mList.get(position);
            // Sends the reason id together with the author id, comment id and text captured in
            // initData.
            mPresenter.reportContent(reportList.getId(), commentUserId, commentId, content);
        });
    }
}
