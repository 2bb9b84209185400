/*
 * Connects a CertifyFragment to the views of its inflated layout and later disconnects them. The
 * constructor looks up each view by ID under the given root, checks its type and stores it in a
 * field of the fragment. Six of those views also get a click listener that hands the clicked view
 * to the fragment's onViewClicked, and they are kept here so the listeners can be removed later.
 * unbind may be called at most once, and it clears the fragment's view fields and those listeners.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortevik.library.widget.progress.RxRoundProgressBar;
import com.velridor.tsyt.R;

public class CertifyFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled in. unbind sets it to null, which is how a second
     * unbind call is detected.
     */
    private CertifyFragment target;

    /**
     * These clickable views are kept only so unbind can detach their listeners. Fields bound
     * without a click handler have no counterpart here.
     */
    private View mGotoView;
    private View mCardTypeView;
    private View mFrontSideView;
    private View mBackSideView;
    private View mHandSideView;
    private View mSubmitView;

    /**
     * Precondition: source must contain every listed ID with a matching view class.
     * findRequiredView and castView throw an exception carrying the quoted description when an ID
     * is missing or the view has another class, so a layout change that drops or retypes a view
     * fails here rather than at first use.
     */
    public CertifyFragment_ViewBinding(final CertifyFragment target, View source) {
        this.target = target;

        View view;
        // The same view object serves as both the field and the click source, so it is looked up
        // once and cast afterwards.
        view = Utils.findRequiredView(source, R.id.iv_goto, "field 'mGoto' and method 'onViewClicked'");
        target.mGoto = Utils.castView(view, R.id.iv_goto, "field 'mGoto'", ImageView.class);
        mGotoView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap reaches onViewClicked once. The anonymous listener captures target, which is
        // why unbind must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // A text field that also takes clicks. Tapping it is routed to onViewClicked like the
        // other five, and since all six share that one method, it has to tell them apart from the
        // view it is passed.
        view = Utils.findRequiredView(source, R.id.et_card_input, "field 'mCardType' and method 'onViewClicked'");
        target.mCardType = Utils.castView(view, R.id.et_card_input, "field 'mCardType'", EditText.class);
        mCardTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without a click handler only need the field, so lookup and cast happen in one
        // call.
        target.mName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mName'", EditText.class);
        target.mCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num_input, "field 'mCardNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cons_front_side, "field 'mFrontSide' and method 'onViewClicked'");
        target.mFrontSide = Utils.castView(view, R.id.cons_front_side, "field 'mFrontSide'", ConstraintLayout.class);
        mFrontSideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cons_back_side, "field 'mBackSide' and method 'onViewClicked'");
        target.mBackSide = Utils.castView(view, R.id.cons_back_side, "field 'mBackSide'", ConstraintLayout.class);
        mBackSideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cons_hand_side, "field 'mHandSide' and method 'onViewClicked'");
        target.mHandSide = Utils.castView(view, R.id.cons_hand_side, "field 'mHandSide'", ConstraintLayout.class);
        mHandSideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'mPreview'", ImageView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_preview_back, "field 'mIvBack'", ImageView.class);
        target.mIvHand = Utils.findRequiredViewAsType(source, R.id.iv_preview_hand, "field 'mIvHand'", ImageView.class);
        target.mPbPic = Utils.findRequiredViewAsType(source, R.id.pb_pic, "field 'mPbPic'", RxRoundProgressBar.class);
        target.mPbPicBack = Utils.findRequiredViewAsType(source, R.id.pb_pic_back, "field 'mPbPicBack'", RxRoundProgressBar.class);
        target.mPbPicHand = Utils.findRequiredViewAsType(source, R.id.pb_pic_hand, "field 'mPbPicHand'", RxRoundProgressBar.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mSubmit' and method 'onViewClicked'");
        target.mSubmit = Utils.castView(view, R.id.tv_submit, "field 'mSubmit'", TextView.class);
        mSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mConsStep2 = Utils.findRequiredViewAsType(source, R.id.cons_step2, "field 'mConsStep2'", ConstraintLayout.class);
        target.mConsStep1 = Utils.findRequiredViewAsType(source, R.id.cons_step1, "field 'mConsStep1'", ConstraintLayout.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mReason'", TextView.class);
        target.tv_waiting = Utils.findRequiredViewAsType(source, R.id.tv_waiting, "field 'tv_waiting'", AppCompatTextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.tv_waiting_str = Utils.findRequiredViewAsType(source, R.id.tv_waiting_str, "field 'tv_waiting_str'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local first so the field can be nulled before the clearing
        // work runs.
        CertifyFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this.target before anything else makes any later unbind call hit the exception
        // above.
        this.target = null;

        // Nulling the fragment's fields drops its references to the view tree, so the fragment no
        // longer holds these views.
        target.mGoto = null;
        target.mCardType = null;
        target.mName = null;
        target.mCardNum = null;
        target.mFrontSide = null;
        target.mBackSide = null;
        target.mHandSide = null;
        target.mPreview = null;
        target.mIvBack = null;
        target.mIvHand = null;
        target.mPbPic = null;
        target.mPbPicBack = null;
        target.mPbPicHand = null;
        target.mSubmit = null;
        target.mConsStep2 = null;
        target.mConsStep1 = null;
        target.mTvTime = null;
        target.mReason = null;
        target.tv_waiting = null;
        target.iv_icon = null;
        target.tv_waiting_str = null;

        // Each listener holds the fragment, so removing it breaks the link from the views back to
        // the fragment. The kept view references are then dropped as well.
        mGotoView.setOnClickListener(null);
        mGotoView = null;
        mCardTypeView.setOnClickListener(null);
        mCardTypeView = null;
        mFrontSideView.setOnClickListener(null);
        mFrontSideView = null;
        mBackSideView.setOnClickListener(null);
        mBackSideView = null;
        mHandSideView.setOnClickListener(null);
        mHandSideView = null;
        mSubmitView.setOnClickListener(null);
        mSubmitView = null;
    }
}
