/*
 * Finds the PersonInfomationActivity layout's views by id, stores them in the activity's fields,
 * and sends clicks on ten of them to the activity's onViewClicked method. The constructor performs
 * every lookup and attaches every listener in one pass. unbind undoes both: it nulls each field it
 * set and removes each listener it attached. Every lookup is required, so a missing id or a view
 * of the wrong class fails at bind time rather than when the field is used. A binding can be
 * unbound only once.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velridor.tsyt.R;

public class PersonInfomationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind nulls it, and a later unbind call detects that and throws.
   */
  private PersonInfomationActivity target;

  /**
   * One member for each view that received a listener, kept only so unbind can remove the
   * listeners; all ten are set by the constructor.
   */
  private View mBackView;

  private View mConsAreaView;

  private View mRlHeadView;

  private View mConsChangePhoneView;

  private View mConsRealNameView;

  private View mConsMovRealNameView;

  private View mConsSexView;

  private View mConsNickNameView;

  private View mConsSignView;

  private View mConsUserNameView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set, or
   * the required lookups throw IllegalStateException.
   */
  public PersonInfomationActivity_ViewBinding(PersonInfomationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonInfomationActivity_ViewBinding(final PersonInfomationActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once into the shared local view, cast to its field type, saved
    // in a member for unbind, and then given a listener; the same steps repeat for the clickable
    // rows below.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.iv_back, "field 'mBack'", ImageView.class);
    mBackView = view;
    // All listeners call the same target.onViewClicked, which must distinguish the views,
    // typically by id; the debouncing listener drops repeat clicks until it re-enables itself on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType throws IllegalStateException if the id is not found under source or
    // the view is not of the given class; the quoted text only appears in that error message.
    target.mCTitleView = Utils.findRequiredViewAsType(source, R.id.c_title_view, "field 'mCTitleView'", ConstraintLayout.class);
    target.mChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'mChange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cons_area, "field 'mConsArea' and method 'onViewClicked'");
    target.mConsArea = Utils.castView(view, R.id.cons_area, "field 'mConsArea'", ConstraintLayout.class);
    mConsAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_head, "field 'mRlHead' and method 'onViewClicked'");
    target.mRlHead = Utils.castView(view, R.id.rl_head, "field 'mRlHead'", RelativeLayout.class);
    mRlHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_change_phone, "field 'mConsChangePhone' and method 'onViewClicked'");
    target.mConsChangePhone = Utils.castView(view, R.id.cons_change_phone, "field 'mConsChangePhone'", ConstraintLayout.class);
    mConsChangePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These display views get no listener; they are bound only so the activity can read and update
    // them.
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhone'", TextView.class);
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mNickName'", TextView.class);
    target.mSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mSex'", TextView.class);
    target.mTvBirthDay = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthDay'", TextView.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mCity'", TextView.class);
    target.mSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mSign'", TextView.class);
    target.mRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'mRealName'", TextView.class);
    target.mMovRealName = Utils.findRequiredViewAsType(source, R.id.tv_moive_real_name, "field 'mMovRealName'", TextView.class);
    // From here on, each cons_ row follows the same pattern as the area row: found, cast to
    // ConstraintLayout, saved for unbind, then given a forwarding listener.
    view = Utils.findRequiredView(source, R.id.cons_real_name, "field 'mConsRealName' and method 'onViewClicked'");
    target.mConsRealName = Utils.castView(view, R.id.cons_real_name, "field 'mConsRealName'", ConstraintLayout.class);
    mConsRealNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_mov_real_name, "field 'mConsMovRealName' and method 'onViewClicked'");
    target.mConsMovRealName = Utils.castView(view, R.id.cons_mov_real_name, "field 'mConsMovRealName'", ConstraintLayout.class);
    mConsMovRealNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_sex, "field 'mConsSex' and method 'onViewClicked'");
    target.mConsSex = Utils.castView(view, R.id.cons_sex, "field 'mConsSex'", ConstraintLayout.class);
    mConsSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_nickName, "field 'mConsNickName' and method 'onViewClicked'");
    target.mConsNickName = Utils.castView(view, R.id.cons_nickName, "field 'mConsNickName'", ConstraintLayout.class);
    mConsNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_sign, "field 'mConsSign' and method 'onViewClicked'");
    target.mConsSign = Utils.castView(view, R.id.cons_sign, "field 'mConsSign'", ConstraintLayout.class);
    mConsSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAngelName = Utils.findRequiredViewAsType(source, R.id.tv_angel_name, "field 'mAngelName'", TextView.class);
    // cons_birth is bound only as a field and gets no listener, so this binding does not forward
    // clicks on it to onViewClicked.
    target.mConsBirth = Utils.findRequiredViewAsType(source, R.id.cons_birth, "field 'mConsBirth'", ConstraintLayout.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mIvGoTo = Utils.findRequiredViewAsType(source, R.id.iv_goto, "field 'mIvGoTo'", ImageView.class);
    // The id cons_change_user_name is bound to the field mConsUserName and to the member
    // mConsUserNameView; the id and the names differ, so a search by either one alone will miss
    // the other.
    view = Utils.findRequiredView(source, R.id.cons_change_user_name, "field 'mConsUserName' and method 'onViewClicked'");
    target.mConsUserName = Utils.castView(view, R.id.cons_change_user_name, "field 'mConsUserName'", ConstraintLayout.class);
    mConsUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonInfomationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every view field the constructor set on the activity is null, so later code
    // reading them gets null rather than views from the old layout.
    target.mBack = null;
    target.mCTitleView = null;
    target.mChange = null;
    target.mConsArea = null;
    target.mRlHead = null;
    target.mConsChangePhone = null;
    target.mPhone = null;
    target.mImgHead = null;
    target.mNickName = null;
    target.mSex = null;
    target.mTvBirthDay = null;
    target.mCity = null;
    target.mSign = null;
    target.mRealName = null;
    target.mMovRealName = null;
    target.mConsRealName = null;
    target.mConsMovRealName = null;
    target.mConsSex = null;
    target.mConsNickName = null;
    target.mConsSign = null;
    target.mAngelName = null;
    target.mConsBirth = null;
    target.mTvUserName = null;
    target.mIvGoTo = null;
    target.mConsUserName = null;

    // Removing each listener drops its captured reference to the activity, so views that outlive
    // it no longer keep it reachable; each member is then cleared.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mConsAreaView.setOnClickListener(null);
    mConsAreaView = null;
    mRlHeadView.setOnClickListener(null);
    mRlHeadView = null;
    mConsChangePhoneView.setOnClickListener(null);
    mConsChangePhoneView = null;
    mConsRealNameView.setOnClickListener(null);
    mConsRealNameView = null;
    mConsMovRealNameView.setOnClickListener(null);
    mConsMovRealNameView = null;
    mConsSexView.setOnClickListener(null);
    mConsSexView = null;
    mConsNickNameView.setOnClickListener(null);
    mConsNickNameView = null;
    mConsSignView.setOnClickListener(null);
    mConsSignView = null;
    // The last of the ten clickable views is detached here, mirroring the constructor order.
    mConsUserNameView.setOnClickListener(null);
    mConsUserNameView = null;
  }
}
