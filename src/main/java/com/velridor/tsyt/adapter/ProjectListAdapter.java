/*
 * Binds each project row: status text and colour, price and sales counts, a rounded thumbnail, a
 * "more operations" icon and a single management button whose label depends on the project's main
 * status and sub-status. The label is chosen by a switch over pro_status at bind time. A click
 * listener installed just before that switch repeats the same decision and passes the row's
 * adapter position and item to the matching OnClickOperationMainListener method. The listener is a
 * public field that may be null, in which case taps skip the callbacks.
 */
package com.velridor.tsyt.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.ProjectContent;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row is inflated from item_project_list and bound from one ProjectContent.ProjectList entry.
 */
public class ProjectListAdapter extends BaseQuickAdapter<ProjectContent.ProjectList, BaseViewHolder> {

    /**
     * Read inside the click lambda at tap time, so setting it after rows are bound still affects
     * later taps on those rows.
     */
    public OnClickOperationMainListener mOperationMainListener;

    public void setOperationMainListener(OnClickOperationMainListener operationMainListener) {
        mOperationMainListener = operationMainListener;
    }

    /**
     * The given list becomes the adapter's data, and every row uses the same layout.
     */
    public ProjectListAdapter(List<ProjectContent.ProjectList> data) {
        super(R.layout.item_project_list, data);
    }

    /**
     * Runs for every bind, including recycled views, so the status, tip and management button have
     * their text and visibility set on every path to clear what the previous item left.
     */
    @Override
    protected void convert(BaseViewHolder helper, ProjectContent.ProjectList item) {
        ImageView ivConvert = helper.getView(R.id.iv_convert);
        ImageView iv_more_opo = helper.getView(R.id.iv_more_opo);
        ImageView ivTipsCause = helper.getView(R.id.iv_tips_cause);
        TextView tvProjectStatus = helper.getView(R.id.tv_project_status);
        TextView tv_tips = helper.getView(R.id.tv_tips);


        TextView tv_manager_project = helper.getView(R.id.tv_manager_project);
        // Main and sub-status display texts come ready-made from the entity; the rejected styling
        // below depends on the child_status code, not on this text.
        String str_pro_status = item.getPro_status_str();
        String str_child_status = item.getChild_status_str();

        // A non-empty sub-status text takes priority over the main status. For example, an empty
        // child_status_str shows pro_status_str in the first opaque ARGB colour and hides the
        // reason icon.
        if (TextUtils.isEmpty(str_child_status)) {
            //没有子状态，显示主状态
            tvProjectStatus.setText(str_pro_status);
            tvProjectStatus.setTextColor(0xFFFBC100);
            ivTipsCause.setVisibility(View.GONE);
        } else {
            //有子状态，判断子状态是拒绝显示图
            if (TextUtils.equals("4", item.getChild_status())) {
                // Sub-status code "4" is the only case that uses the second colour and reveals the
                // reason icon.
                tvProjectStatus.setTextColor(0xFFE62222);
                tvProjectStatus.setText(str_child_status);
                ivTipsCause.setVisibility(View.VISIBLE);
                // A new listener is attached on each bind, so the toast always shows the audit
                // opinion of the item now in this row.
                ivTipsCause.setOnClickListener(view -> {
                    //提示拒绝内容
                    ToastUtils.showShort(item.getAudit_opinion());
                });
            } else {
                tvProjectStatus.setTextColor(0xFFFBC100);
                tvProjectStatus.setText(str_child_status);
                ivTipsCause.setVisibility(View.GONE);
            }
        }

        // Values are concatenated exactly as the getters return them, with no number formatting;
        // for example, a raise price of 9.90 is shown between the two literal fragments.
        helper.setText(R.id.tv_project_price, "认购单价：" + item.getRaise_price() + "元");
        helper.setText(R.id.tv_scales, item.getSales() + "份");
        helper.setText(R.id.tv_instock, item.getInstock() + "份");

        String str_pro_status_tip = item.getPro_status_tip();
        // A null or empty tip hides the line entirely rather than leaving an empty gap.
        if (TextUtils.isEmpty(str_pro_status_tip)) {
            tv_tips.setText("");
            tv_tips.setVisibility(View.GONE);
        } else {
            tv_tips.setVisibility(View.VISIBLE);
            tv_tips.setText(str_pro_status_tip);
        }
        // Loads asynchronously with default_bg shown while loading and on failure. CenterCrop runs
        // before RoundedCorners, so the 2 dp corners are cut from the already cropped image.
        Glide.with(mContext)
                .load(item.getThumb())
                .apply(new RequestOptions()
                        .error(R.mipmap.default_bg)
                        .placeholder(R.mipmap.default_bg)
                        .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(2))))
                .into(ivConvert);
        helper.setText(R.id.tv_project_title, item.getTitle());
        helper.setText(R.id.tv_support_num, "支持人数:" + item.getSupport_num() + "人");
        // Copied into locals so the click lambda can capture them; a tap acts on the values from
        // this bind.
        String pro_status = item.getPro_status();
        String child_status = item.getChild_status();

        // The list only counts how many of the seven can_* flags equal "1", adding the same item
        // once per match. For example, can_online "1" and can_del "1" give size 2, and any size
        // above 0 shows the more icon.
        ArrayList<ProjectContent.ProjectList> list = new ArrayList<>();
        list.clear();
        String can_online = item.getCan_online();
        String can_offline = item.getCan_offline();

        String can_sub = item.getCan_sub();
        String can_check = item.getCan_check();
        String can_reveal = item.getCan_reveal();
        String can_progress = item.getCan_progress();
        String can_del = item.getCan_del();

        if (TextUtils.equals("1", can_online)) {
            list.add(item);
        }
        if (TextUtils.equals("1", can_offline)) {
            list.add(item);
        }
        if (TextUtils.equals("1", can_sub)) {
            list.add(item);
        }
        if (TextUtils.equals("1", can_check)) {
            list.add(item);
        }
        if (TextUtils.equals("1", can_reveal)) {
            list.add(item);
        }
        if (TextUtils.equals("1", can_progress)) {
            list.add(item);
        }
        if (TextUtils.equals("1", can_del)) {
            list.add(item);
        }
        if (list.size() > 0) {
            iv_more_opo.setVisibility(View.VISIBLE);
        } else {
            iv_more_opo.setVisibility(View.GONE);
        }
        // Registered as a child click on the base adapter, so taps on the icon go to the adapter's
        // item-child click listener, not to mOperationMainListener. It is registered whether or
        // not the icon is visible.
        helper.addOnClickListener(R.id.iv_more_opo);

        // can_refund is not part of the more-icon count above; it is only used in the status "3"
        // branches.
        String can_refund = item.getCan_refund();
        String sch_type = item.getSch_type();
        String sch_id = item.getSch_id();
        int sch_step_status = item.getSch_step();
        // On tap, this re-evaluates the same pro_status and child_status rules, sets the same
        // label and calls the matching callback. helper.getAdapterPosition() is read at tap time,
        // so the callback gets the row's current position.
        tv_manager_project.setOnClickListener(view -> {
            //"0", "1", "2", "3","6","7"
            switch (pro_status) {
                // Draft status: child_status "1", "3", "4" and "5" each pair a label with a
                // callback, while "2" hides the button and calls nothing.
                case "0"://草稿箱--未提交
                    if (TextUtils.equals("1", child_status)) {
                        tv_manager_project.setText("去完善");
                        tv_manager_project.setVisibility(View.VISIBLE);
                        if (mOperationMainListener != null) {
                            mOperationMainListener.goPerfectProject(helper.getAdapterPosition(), item);
                        }
                    } else if (TextUtils.equals("2", child_status)) {
                        tv_manager_project.setText("");
                        tv_manager_project.setVisibility(View.GONE);
                    } else if (TextUtils.equals("3", child_status)) {
                        tv_manager_project.setText("撤回审核");
                        tv_manager_project.setVisibility(View.VISIBLE);
                        if (mOperationMainListener != null) {
                            mOperationMainListener.withdrawProject(helper.getAdapterPosition(), item);
                        }
                    } else if (TextUtils.equals("4", child_status)) {
                        tv_manager_project.setText("重新审核");
                        tv_manager_project.setVisibility(View.VISIBLE);
                        if (mOperationMainListener != null) {
                            mOperationMainListener.againProject(helper.getAdapterPosition(), item);
                        }
                    } else if (TextUtils.equals("5", child_status)) {
                        tv_manager_project.setText("提交审核");
                        tv_manager_project.setVisibility(View.VISIBLE);
                        if (mOperationMainListener != null) {
                            mOperationMainListener.submitProject(helper.getAdapterPosition(), item);
                        }
                    }
                    break;
                // Statuses "1" and "2" share one rule, and can_online is checked first. If both
                // flags are "1", "上架" is shown and only onlineProject is called.
                case "1"://预热--审核成功
                case "2"://待发售
                    if (TextUtils.equals("1", can_online)) {
                        tv_manager_project.setText("上架");
                        tv_manager_project.setVisibility(View.VISIBLE);
                        if (mOperationMainListener != null) {
                            mOperationMainListener.onlineProject(helper.getAdapterPosition(), item);
                        }
                    } else if (TextUtils.equals("1", can_offline)) {
                        tv_manager_project.setText("下架");
                        tv_manager_project.setVisibility(View.VISIBLE);
                        if (mOperationMainListener != null) {
                            mOperationMainListener.offlineProject(helper.getAdapterPosition(), item);
                        }
                    } else {
                        tv_manager_project.setText("");
                        tv_manager_project.setVisibility(View.GONE);
                    }
                    break;
                // The checks run in this order, so can_sub "1" wins over can_refund and over any
                // child_status. child_status "2" and "4" both call refund even though their labels
                // differ.
                case "3"://热销中
                    if (TextUtils.equals("1", can_sub)) {
                        tv_manager_project.setText("开始分账");
                        tv_manager_project.setVisibility(View.VISIBLE);
                        if (mOperationMainListener != null) {
                            mOperationMainListener.subAccount(helper.getAdapterPosition(), item);
                        }
                    } else if (TextUtils.equals("1", can_refund)) {
                        tv_manager_project.setText("开始退款");
                        tv_manager_project.setVisibility(View.VISIBLE);
                        if (mOperationMainListener != null) {
                            mOperationMainListener.refund(helper.getAdapterPosition(), item);
                        }
                    } else if (TextUtils.equals("3", child_status)) {
                        tv_manager_project.setText("查看分账");
                        tv_manager_project.setVisibility(View.VISIBLE);
                        if (mOperationMainListener != null) {
                            mOperationMainListener.lookOverAccount(helper.getAdapterPosition(), item);
                        }
                    } else if (TextUtils.equals("4", child_status)) {
                        tv_manager_project.setText("查看退款");
                        tv_manager_project.setVisibility(View.VISIBLE);
                        if (mOperationMainListener != null) {
                            mOperationMainListener.refund(helper.getAdapterPosition(), item);
                        }
                    } else if (TextUtils.equals("2", child_status)) {
                        tv_manager_project.setText("开始退款");
                        tv_manager_project.setVisibility(View.VISIBLE);
                        if (mOperationMainListener != null) {
                            mOperationMainListener.refund(helper.getAdapterPosition(), item);
                        }
                    }
                    break;
                // Status "6" is decided by child_status alone: "1" calls lookOverAccount and "2"
                // calls refund.
                case "6":
                    if (TextUtils.equals("1", child_status)) {
                        tv_manager_project.setText("查看分账");
                        tv_manager_project.setVisibility(View.VISIBLE);
                        if (mOperationMainListener != null) {
                            mOperationMainListener.lookOverAccount(helper.getAdapterPosition(), item);
                        }
                    } else if (TextUtils.equals("2", child_status)) {
                        tv_manager_project.setText("查看退款");
                        tv_manager_project.setVisibility(View.VISIBLE);
                        if (mOperationMainListener != null) {
                            mOperationMainListener.refund(helper.getAdapterPosition(), item);
                        }
                    }
                    break;
                // Unlike the other branches, status "7" only fires the callback and leaves the
                // button label as it was bound.
                case "7":
                    if (TextUtils.equals("1", can_online)) {
                        if (mOperationMainListener != null) {
                            mOperationMainListener.onlineProject(helper.getAdapterPosition(), item);
                        }
                    } else if (TextUtils.equals("1", can_offline)) {
                        if (mOperationMainListener != null) {
                            mOperationMainListener.offlineProject(helper.getAdapterPosition(), item);
                        }
                    }
                    break;
                default:
                    break;
            }
        });
        // Reset before the switch so a recycled row never keeps the previous item's label. Any
        // combination not matched below stays hidden, for example pro_status "3" with child_status
        // "1" and no can flags.
        tv_manager_project.setText("");
        tv_manager_project.setVisibility(View.GONE);
        // Keep this in step with the click switch above, because each label shown here stands for
        // the callback that switch fires for the same pro_status and child_status.
        switch (pro_status) {
            case "0":
                if (TextUtils.equals("1", child_status)) {
                    tv_manager_project.setText("去完善");
                    tv_manager_project.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("2", child_status)) {
                    tv_manager_project.setText("");
                    tv_manager_project.setVisibility(View.GONE);
                } else if (TextUtils.equals("3", child_status)) {
                    tv_manager_project.setText("撤回审核");
                    tv_manager_project.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("4", child_status)) {
                    tv_manager_project.setText("重新审核");
                    tv_manager_project.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("5", child_status)) {
                    tv_manager_project.setText("提交审核");
                    tv_manager_project.setVisibility(View.VISIBLE);
                }
                break;
            case "1":
            case "2":
                if (TextUtils.equals("1", can_online)) {
                    tv_manager_project.setText("上架");
                    tv_manager_project.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("1", can_offline)) {
                    tv_manager_project.setText("下架");
                    tv_manager_project.setVisibility(View.VISIBLE);
                } else {
                    tv_manager_project.setText("");
                    tv_manager_project.setVisibility(View.GONE);
                }
                break;
            // For example, pro_status "3" with can_sub "0", can_refund "0" and child_status "3"
            // falls through to "查看分账".
            case "3":
                if (TextUtils.equals("1", can_sub)) {
                    tv_manager_project.setText("开始分账");
                    tv_manager_project.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("1", can_refund)) {
                    tv_manager_project.setText("开始退款");
                    tv_manager_project.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("3", child_status)) {
                    tv_manager_project.setText("查看分账");
                    tv_manager_project.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("4", child_status)) {
                    tv_manager_project.setText("查看退款");
                    tv_manager_project.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("2", child_status)) {
                    tv_manager_project.setText("开始退款");
                    tv_manager_project.setVisibility(View.VISIBLE);
                }
                break;
            case "6":
                if (TextUtils.equals("1", child_status)) {
                    tv_manager_project.setText("查看分账");
                    tv_manager_project.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("2", child_status)) {
                    tv_manager_project.setText("查看退款");
                    tv_manager_project.setVisibility(View.VISIBLE);
                }
                break;
            // Status "7" labels follow the same online-before-offline order as statuses "1" and
            // "2".
            case "7":
                if (TextUtils.equals("1", can_online)) {
                    tv_manager_project.setText("上架");
                    tv_manager_project.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("1", can_offline)) {
                    tv_manager_project.setText("下架");
                    tv_manager_project.setVisibility(View.VISIBLE);
                } else {
                    tv_manager_project.setText("");
                    tv_manager_project.setVisibility(View.GONE);
                }
                break;
            // An unknown status leaves the button empty and hidden.
            default:
                break;
        }
    }


    /**
     * Each method receives the adapter position read at tap time and the bound item. Only the
     * management button's click lambda calls these methods; taps on the more icon do not.
     */
    public interface OnClickOperationMainListener {

        void onlineProject(int position, ProjectContent.ProjectList item);

        void offlineProject(int position, ProjectContent.ProjectList item);

        void lookOverAccount(int position, ProjectContent.ProjectList item);

        void refund(int position, ProjectContent.ProjectList item);

        void goPerfectProject(int position, ProjectContent.ProjectList item);

        void againProject(int position, ProjectContent.ProjectList item);

        void withdrawProject(int position, ProjectContent.ProjectList item);

        void subAccount(int position, ProjectContent.ProjectList item);

        void submitProject(int position, ProjectContent.ProjectList item);
    }
}
