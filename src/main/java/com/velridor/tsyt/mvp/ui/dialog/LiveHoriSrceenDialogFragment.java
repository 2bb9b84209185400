/*
 * Collects one bullet-comment text and a colour for a full-screen overlay, then hands both to a
 * listener. The constructor does the setup in order: it inflates the layout, binds the views,
 * builds a BaseDialog around that view, preselects a colour button, and wires the close and send
 * buttons. show and dismiss act only on that built dialog. A colour comes in through the
 * constructor and goes back out through addDanMuKu, so the two switch statements must keep the
 * same eight string-to-button pairs for a colour to round-trip.
 */
package com.velridor.tsyt.mvp.ui.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tortevik.library.dialog.BaseDialog;
import com.tortevik.library.dialog.BaseProjectDialogFragment;
import com.velridor.tsyt.R;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

public class LiveHoriSrceenDialogFragment extends BaseProjectDialogFragment {

    /**
     * Colour passed in at construction. initChecked replaces a null or empty value with the first
     * listed colour before it picks a radio button.
     */
    private String mColor;

    private addBarrageListener barrageListener;

    public void setBarrageListener(addBarrageListener barrageListener) {
        this.barrageListener = barrageListener;
    }

    /**
     * Receives the text exactly as typed and the selected colour string. It is called only from
     * the send button, and only when a listener has been set.
     */
    public interface addBarrageListener{
        void addDanMuKu(String text,String color);
    }

    private Unbinder mUnbinder;
    @BindView(R.id.c_dialog_root)
    ConstraintLayout mCDialogRoot;
    @BindView(R.id.iv_close_dialog)
    AppCompatImageView mIvClose;
    @BindView(R.id.et_comment)
    AppCompatEditText mEtComment;
    @BindView(R.id.iv_send_barrage)
    AppCompatImageView mIvSendBarrrage;
    @BindView(R.id.rg)
    RadioGroup mRadioGroup;
    /**
     * The dialog that is actually shown. It is assigned once in the constructor and used by show
     * and dismiss.
     */
    private final BaseDialog mDialog;

    public LiveHoriSrceenDialogFragment(AppCompatActivity context,String color) {
        mColor = color;
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_live_hori_srceen_dialog, null);
        // Binding must come before the builder and padding calls below, because mCDialogRoot and
        // the other bound views are null until this line runs.
        mUnbinder = ButterKnife.bind(this, view);
        mDialog = new BaseProjectDialogFragment.Builder<>(context)
                .setContentView(view)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
                .create();
        // Top padding is half the status bar height, in integer pixels; for example, a 75-pixel
        // status bar gives 37 pixels.
        mCDialogRoot.setPadding(0,ImmersionBar.getStatusBarHeight(context)/2,0,0);
        Window window = mDialog.getWindow();
        // When the built dialog has no window, the focus and soft-input setup is skipped, but the
        // colour and listeners are still set.
        if (null!=window){
            initView(window);
        }
        initChecked();
        initListener();
    }

    public void show(){
        // The isShowing check makes a repeated call to show do nothing while the dialog is already
        // up.
        if (null!=mDialog&&!mDialog.isShowing()){
            mDialog.show();
        }
    }

    @Override
    public void dismiss(){
        if (null!=mDialog&&mDialog.isShowing()){
            mDialog.dismiss();
        }
    }

    private void initChecked() {
        // A null or empty colour becomes the first listed value. Any other value not in the list
        // falls to the default branch, which also selects the white button.
        if (TextUtils.isEmpty(mColor)){
            mColor = "#FEFEFE";
        }
        switch (mColor){
            case "#FEFEFE":
                mRadioGroup.check(R.id.rb_white);
                break;
            case "#D32D26":
                mRadioGroup.check(R.id.rb_red);
                break;
            case "#43954D":
                mRadioGroup.check(R.id.rb_green);
                break;
            case "#409AE3":
                mRadioGroup.check(R.id.rb_wathet_blue);
                break;
            case "#12347C":
                mRadioGroup.check(R.id.rb_deep_blue);
                break;
            case "#CF2D7D":
                mRadioGroup.check(R.id.rb_wine_red);
                break;
            case "#67407E":
                mRadioGroup.check(R.id.rb_purple);
                break;
            case "#FBF150":
                mRadioGroup.check(R.id.rb_yellow);
                break;
            default:mRadioGroup.check(R.id.rb_white);
            break;
        }
    }

    private void initView(Window window) {
        // Focusing the text field together with ADJUST_RESIZE lets the window resize above the
        // soft keyboard instead of being covered by it.
        mEtComment.requestFocus();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void initListener() {
        mIvClose.setOnClickListener(view -> {
            dismiss();
        });
        mIvSendBarrrage.setOnClickListener(view -> {
            String text = mEtComment.getText().toString();

            // Empty text shows a short toast and keeps the dialog open. Text made only of spaces
            // is not empty here, so it is sent.
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShort("请输入消息");
                return;
            }
            // Starts at the default colour, so an unmatched checked id still sends that value.
            // This includes -1, which RadioGroup returns when nothing is checked.
            String danMuColor = "#FEFEFE";
            switch (mRadioGroup.getCheckedRadioButtonId()) {
                case R.id.rb_white:
                    danMuColor = "#FEFEFE";
                    break;
                case R.id.rb_red:
                    danMuColor = "#D32D26";
                    break;
                case R.id.rb_green:
                    danMuColor = "#43954D";
                    break;
                case R.id.rb_wathet_blue:
                    danMuColor = "#409AE3";
                    break;
                case R.id.rb_deep_blue:
                    danMuColor = "#12347C";
                    break;
                case R.id.rb_wine_red:
                    danMuColor = "#CF2D7D";
                    break;
                case R.id.rb_purple:
                    danMuColor = "#67407E";
                    break;
                case R.id.rb_yellow:
                    danMuColor = "#FBF150";
                    break;
                default:
                    break;
            }
            // With no listener, the text is dropped and the dialog stays open.
            if (null!=barrageListener){
                barrageListener.addDanMuKu(text,danMuColor);
                dismiss();
            }
        });
    }

}
