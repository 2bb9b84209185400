/*
 * Binds a mixed feed of activity entries into five row layouts picked by item type: 0 article, 1
 * video, 2 images, 3 project status change and 4 new project. convert first fills the parts all
 * rows share: stacked avatars of users who liked the entry, a header chosen by the entry's source,
 * the like count and the time. It then fills the part for the row's type, and at the end registers
 * child clicks, which reach the adapter's item-child-click listener. Single image and video covers
 * are sized by the inner CalculatePicWH, which must be built and then invoke()d before its getters
 * are read.
 */
package com.velridor.tsyt.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortevik.library.widget.progress.RxRoundProgressBar;
import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.DynamicFriendCircle;
import com.velridor.tsyt.mvp.ui.activity.ImagePreviewActivity;
import com.velridor.tsyt.utils.GlideUtils;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;
import com.velridor.tsyt.view.NineGridlayout;
import com.velridor.tsyt.view.PileLayout;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TrendsAdapter extends BaseMultiItemQuickAdapter<DynamicFriendCircle,BaseViewHolder> {

    /**
     * Registers the layout for each item type value; these are the same numbers the second switch
     * in convert branches on.
     */
    public TrendsAdapter(List<DynamicFriendCircle> data) {
        super(data);
        addItemType(2, R.layout.adapter_images_item_trends);
        addItemType(1, R.layout.adapter_video_item_trends);
        addItemType(0, R.layout.adapter_article_item_trends);
        addItemType(3, R.layout.adapter_new_status_item_trends);
        addItemType(4, R.layout.adapter_new_proj_item_trends);
    }

    @Override
    protected void convert(BaseViewHolder helper,  DynamicFriendCircle item) {
        // The row's type, taken from the entity by the base adapter; it drives the type-specific
        // switch below.
        final int itemViewType = helper.getItemViewType();
        AppCompatImageView iv_avatar = helper.getView(R.id.iv_avatar);
        List<DynamicFriendCircle.UserBean> zan_users = item.getZan_users();

        // 堆积控件
        PileLayout mPileLayout = helper.getView(R.id.pile_layout);
        if (zan_users != null && zan_users.size() > 0) {
            // 1.添加布局
            mPileLayout.setVisibility(View.VISIBLE);
            // The holder may be recycled from another entry, so its old avatars are removed first;
            // without this each bind would append to the previous row's list.
            if (mPileLayout.getChildCount() > 0) {
                mPileLayout.removeAllViews(); // 移除子view
            }
            for (int i = 0; i < zan_users.size(); i++) {
                // Inflated with attachToRoot false so the child gets layout params from
                // mPileLayout, then added explicitly; default_avatar shows while loading and on
                // error.
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_stacking_avatar,mPileLayout,false);
                CircleImageView mAvatar = inflate.findViewById(R.id.iv_avatar);
                Glide.with(mContext)
                        .load(zan_users.get(i).getAvatar())
                        .apply(new RequestOptions().error(R.mipmap.default_avatar).placeholder(R.mipmap.default_avatar))
                        .into(mAvatar);
                mPileLayout.addView(inflate);
            }
        } else {
            // A null or empty like list hides the whole avatar pile.
            mPileLayout.setVisibility(View.GONE);
        }

        DynamicFriendCircle.UserBean user = item.getUser();
        DynamicFriendCircle.ProjectBean project = item.getProject();
        String source = item.getSource();
        String statusText = "";
        // Collected and subscribed entries show the project's avatar and nickname, follow entries
        // show the user's. Any other source sets neither view, so they keep what they last showed,
        // and statusText stays empty. A String switch calls hashCode on source, so source must be
        // non-null.
        switch (source) {
            case "collection_project":
                GlideUtils.getInstance().loadCircleImage(mContext, iv_avatar, project.getAvatar(), 0);
                helper.setText(R.id.tv_project_name, project.getNickname());
                statusText = "已收藏项目";
                break;
            case "order_project":
                GlideUtils.getInstance().loadCircleImage(mContext, iv_avatar, project.getAvatar(), 0);
                helper.setText(R.id.tv_project_name, project.getNickname());
                statusText = "已认购项目";
                break;
            case "follow_user":
                GlideUtils.getInstance().loadCircleImage(mContext, iv_avatar, user.getAvatar(), 0);
                helper.setText(R.id.tv_project_name, user.getNickname());
                statusText = "已关注用户";
                break;
            default:
                break;
        }
        helper.setText(R.id.tv_transmit_num, item.getZan_sum() + "人赞");
        // Time and status label are joined by a tab; for an unknown source the label part is
        // empty.
        helper.setText(R.id.tv_time, item.getTime_str() + "\t" + statusText);
        // These taps are not handled here; they reach the adapter's OnItemChildClickListener with
        // the view id.
        helper.addOnClickListener(R.id.iv_avatar);
        helper.addOnClickListener(R.id.tv_project_name);
        switch (itemViewType) {
            case 0:
                 // Null or empty text hides the content line rather than showing a blank gap.
                 if (TextUtils.isEmpty(item.getText())) {
                     helper.setGone(R.id.tv_content, false);
                 } else {
                     helper.setGone(R.id.tv_content, true).setText(R.id.tv_content, item.getText());
                 }
                DynamicFriendCircle.ArticleDataBean article_data = item.getArticle_data();
                AppCompatImageView iv_cover = helper.getView(R.id.iv_cover);
                // The rounded cover uses a 1dp corner converted to pixels, with default_bg as the
                // fallback image.
                GlideUtils.getInstance().loadRoundImage(mContext,
                        iv_cover, article_data.getThumb(), SizeUtils.dp2px(1),
                        R.mipmap.default_bg);
                helper.setText(R.id.tv_desc, article_data.getTitle());
                // A fresh listener is set on each bind because the item view is reused across
                // entries. It reads the URL at click time and does nothing when that URL is empty.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!TextUtils.isEmpty(item.getArticle_data().getUrl())) {
                            NativeProtocolHelper.getInstance().jumpTo(mContext, false,null, item.getArticle_data().getUrl(), null);
                        }
                    }
                });
                break;
            case 2:
                if (TextUtils.isEmpty(item.getText())) {
                    helper.setGone(R.id.tv_content, false);
                } else {
                    helper.setGone(R.id.tv_content, true).setText(R.id.tv_content, item.getText());
                }
                List<DynamicFriendCircle.ImagesDataBean> images_data = item.getImages_data();
                AppCompatImageView iv_pic = helper.getView(R.id.iv_pic);
                if (images_data != null && images_data.size() > 0) {
                    helper.setGone(R.id.ll_pic, true);
                    if (images_data.size() == 1) { // 一张图的时候 展示原图
                        helper.setGone(R.id.ninelayout, false);
                        iv_pic.setVisibility(View.VISIBLE);

                        DynamicFriendCircle.ImagesDataBean imagesDataBean = images_data.get(0);
                        float h = imagesDataBean.getH();
                        float w = imagesDataBean.getW();
                        // Fits the image's reported width and height into the feed column; see
                        // CalculatePicWH for the rules and worked numbers.
                        CalculatePicWH invoke = new CalculatePicWH(h, w).invoke(); // 计算图片的宽和高
                        float desH = invoke.getDesH();
                        float desW = invoke.getDesW();

                        // The cast requires iv_pic's parent in this layout to be a FrameLayout.
                        // The computed box is applied before loading, so CENTER_CROP fills exactly
                        // that box.
                        FrameLayout.LayoutParams ivPicLayoutParams = (FrameLayout.LayoutParams) iv_pic.getLayoutParams();
                        iv_pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ivPicLayoutParams.width = (int) desW;
                        ivPicLayoutParams.height = (int) desH;
                        iv_pic.setLayoutParams(ivPicLayoutParams);

                        GlideUtils.getInstance().loadRoundImage(mContext,
                                iv_pic, imagesDataBean.getCommon(), SizeUtils.dp2px(3),
                                R.mipmap.default_bg);
                        // The preview screen gets a one-element list holding the same URL shown in
                        // the row.
                        ArrayList<String> picDatas = new ArrayList<>();
                        picDatas.add(imagesDataBean.getCommon());

                        iv_pic.setOnClickListener(view -> {
                            Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                            intent.putExtra("images", picDatas);
                            mContext.startActivity(intent);
                        });
                    } else {
                        // Two or more images go to NineGridlayout, and the single-image view is
                        // hidden.
                        helper.setGone(R.id.ninelayout, true);
                        iv_pic.setVisibility(View.GONE);
                        NineGridlayout mNinelayout = helper.getView(R.id.ninelayout);
                        mNinelayout.setImagesData(images_data);
                    }
                } else {
                    // No images, whether the list is null or empty, hides the whole picture block.
                    helper.setGone(R.id.ll_pic, false);
                }
                break;
            case 1:
                if (TextUtils.isEmpty(item.getText())) {
                    helper.setGone(R.id.tv_content, false);
                } else {
                    helper.setGone(R.id.tv_content, true).setText(R.id.tv_content, item.getText());
                }
                DynamicFriendCircle.VideoDataBean video_data = item.getVideo_data();
                AppCompatImageView iv_film_cover = helper.getView(R.id.iv_film_cover);

                // Video dimensions go through the same sizing as a single picture, so covers and
                // photos are boxed alike.
                float w2 = video_data.getWidth();
                float h2 = video_data.getHeight();
                CalculatePicWH invoke = new CalculatePicWH(h2, w2).invoke(); // 计算图片的宽和高
                float desH = invoke.getDesH();
                float desW = invoke.getDesW();
                // The cast requires the cover's parent to be a ConstraintLayout.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv_film_cover
                        .getLayoutParams();
                iv_film_cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                layoutParams.width = (int) desW;
                layoutParams.height = (int) desH;
                iv_film_cover.setLayoutParams(layoutParams);

                GlideUtils.getInstance().loadRoundImage(mContext,
                        iv_film_cover, video_data.getCover(), SizeUtils.dp2px(3), R.mipmap.default_bg);
                // The play button is reported as a child click, so playback is left to the
                // adapter's listener.
                helper.addOnClickListener(R.id.iv_start);
                break;
            case 3:
                // Status tip, end time and button text come straight from new_status_data, which
                // must be non-null for this type.
                DynamicFriendCircle.NewStatusDataBean new_status_data = item.getNew_status_data();
                helper.setText(R.id.tv_proj_status, new_status_data.getStatus_tip()).setText(R.id.tv_time_end, new_status_data.getEnd_time_str());
                helper.setText(R.id.tv_start_rengou, new_status_data.getBtn_text());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!TextUtils.isEmpty(item.getNew_status_data().getUrl())) {
                            NativeProtocolHelper.getInstance().jumpTo(mContext, false,null, item.getNew_status_data().getUrl(), null);
                        }
                    }
                });
                break;
            case 4:
                DynamicFriendCircle.NewProjectDataBean new_project_data = item.getNew_project_data();
                AppCompatImageView iv_proj_cover = helper.getView(R.id.iv_proj_cover);
                if (new_project_data != null) {
                    GlideUtils.getInstance().loadRoundImage(mContext, iv_proj_cover, new_project_data.getThumb(), SizeUtils.dp2px(1), R.mipmap.default_bg);
                    helper.setText(R.id.tv_rengou, "已认购\t" + new_project_data.getTotal_sales_str()).setText(R.id.tv_surplus_ship, "剩余天数\t" + new_project_data.getDays_remaining());
                }
                // Missing project data counts as 0 percent, which sets an empty bar and hides the
                // percentage label below.
                float progress_speed_100 = new_project_data != null ? new_project_data.getProgress_speed_100() : 0;
                RxRoundProgressBar mRoundprogressbar = helper.getView(R.id.pb_bar);
                mRoundprogressbar.setProgress(progress_speed_100);
                AppCompatTextView tv_progress_text = helper.getView(R.id.tv_progress_text);
                if (progress_speed_100 > 0) {
                    tv_progress_text.setVisibility(View.VISIBLE);
                    // Width used for the bar: screen minus 32dp plus one pixel. At 1080px wide and
                    // density 3 that is 1080 - 96 + 1 = 985.
                    int screenWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32) + 1;
                    tv_progress_text.setText(progress_speed_100+"%");
                    // measure(0,0) passes UNSPECIFIED specs, so getMeasuredWidth returns the
                    // natural width of the text just set.
                    tv_progress_text.measure(0,0);
                    // The label is placed so its right edge lines up with the filled end of the
                    // bar. At 50 percent, textW = 985 * 50 / 100 = 492.5, and a 90px label gives
                    // v1 = 402.5.
                    float textW = screenWidth * 1.0f * progress_speed_100 / 100f;
                    float v1 = textW - tv_progress_text.getMeasuredWidth();
                    // When the label is wider than the filled part, it is pinned to the left edge
                    // instead of getting a negative margin.
                    if (v1 <= 0) {
                        v1 = 0;
                    }
                    ConstraintLayout.LayoutParams layoutParams11 = (ConstraintLayout.LayoutParams) tv_progress_text.getLayoutParams();
                    if (v1 > 0) {
                        // Continuing the example: (int) 402.5 + 1 = 403, plus dp2px(1) = 3, gives
                        // a 406px left margin.
                        layoutParams11.leftMargin = ((int) v1+1) + SizeUtils.dp2px(1);
                    } else {
                        layoutParams11.leftMargin = 0;
                    }

                    tv_progress_text.setLayoutParams(layoutParams11);
                } else {
                    tv_progress_text.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(item.getText())) {
                    helper.setGone(R.id.tv_content, false);
                } else {
                    helper.setGone(R.id.tv_content, true).setText(R.id.tv_content, item.getText());
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(item.getNew_project_data() != null && !TextUtils.isEmpty(item.getNew_project_data().getUrl())) {
                            NativeProtocolHelper.getInstance().jumpTo(mContext, false,null, item.getNew_project_data().getUrl(), null);
                        }
                    }
                });
                break;
        }
        // The more button is registered for every type, after the type switch.
        helper.addOnClickListener(R.id.iv_more);
    }

    /**
     * Computes a display box from an image's width and height. Wide images (w > h) take the full
     * feed width, with the height scaled to match but never below minW. All others, square
     * included, get a fixed tall height with the width scaled to match but never below minH.
     * Results are in pixels and read through the getters after invoke().
     */
    private class CalculatePicWH {
        private float h;
        private float w;
        private float desH;
        private float desW;

        public float getDesH() {
            return desH;
        }

        public float getDesW() {
            return desW;
        }

        public CalculatePicWH(float h, float w) {
            this.h = h;
            this.w = w;
        }

        public CalculatePicWH invoke() {
            desH = 0;
            desW = 0;
            // The feed's maximum width is the screen less 29dp on each side. At 1080px and density
            // 3: 1080 - 87 * 2 = 906.
            int screenWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(29) * 2; // 动态最大宽度
            if (w > h) { // 宽大于长
                float maxW = screenWidth;
                // The smallest height is a third of the width less 8dp: 906 / 3 - 24 = 278.
                float minW = (screenWidth / 3f) - SizeUtils.dp2px(4) * 2;
                float ratio = w / h;
                desW = maxW; // 最大宽度

                // Example: a 1200x600 image has ratio 2, so desW = 906 and the height is 906 / 2 =
                // 453, above 278. An h of 0 gives an infinite ratio, v becomes 0 and the height
                // falls to minW.
                float v = maxW / ratio; // 按照最大宽度缩放高度
                if (v < minW) {
                    desH = minW;
                } else {
                    desH = v;
                }
            } else {
                // The tall box uses a third of the width (integer division, 302 in the example), a
                // height of 2.3 times that (694.6), and a smallest width of 302 - 24 = 278.
                int maxW =  screenWidth / 3;
                float maxH = (float) (maxW * 2.3);
                int minH = maxW - SizeUtils.dp2px(4) * 2;
                float ratio = h / w;
                desH = maxH; // 最大高度

                // Example: a 600x1200 image has ratio 2, giving a width of 694.6 / 2 = 347.3. A
                // square image has ratio 1, so its box is 694.6 by 694.6.
                float v = maxH / ratio; // 按照最大高度缩放宽度
                if (v < minH) {
                    desW = minH;
                } else {
                    desW = v;
                }
            }
            return this;
        }
    }
}
