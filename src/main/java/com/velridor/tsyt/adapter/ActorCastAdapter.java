/*
 * Binds ActorCast items into rows with a rounded avatar, a name, an optional coloured tag and a
 * role line. bgDrawable builds the tag's background for each row from the item's label colour. The
 * role line's text depends on whether a role name exists and on the cast type.
 */
package com.velridor.tsyt.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.ActorCast;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ActorCastAdapter extends BaseQuickAdapter<ActorCast, BaseViewHolder> {

    public ActorCastAdapter(List<ActorCast> data) {
        super(R.layout.item_actor_cast, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActorCast item) {
        Glide.with(mContext).load(item.getAvatar())
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(1)))
                        .error(R.mipmap.default_avatar_square)
                        .placeholder(R.mipmap.default_avatar_square))
                .into((ImageView) helper.getView(R.id.iv_avatar));
        TextView nameTv = helper.getView(R.id.tv_name);
        nameTv.setText(item.getReal_name());
        TextView tagTv = helper.getView(R.id.tv_actor_tag);
        String labelName = item.getLabel_name();
        // An empty label hides the tag view, but its text is still set, so a recycled row does not
        // keep a stale label.
        if (TextUtils.isEmpty(labelName)) {
            tagTv.setVisibility(View.GONE);
        } else {
            tagTv.setVisibility(View.VISIBLE);
        }
        tagTv.setText(labelName);
        String labelColor = item.getLabel_color();
        if (!TextUtils.isEmpty(labelColor)) {
            // parseColor expects a string such as #ff6600 and throws IllegalArgumentException for
            // a malformed one; an empty colour falls back to white.
            tagTv.setBackground(bgDrawable(labelColor));
        } else {
            tagTv.setBackground(bgDrawable("#ffffff"));
        }
        String roleName = item.getRole_name();
        TextView castTv = helper.getView(R.id.tv_role);
        // Without a role name, the row shows only the type text.
        if (TextUtils.isEmpty(roleName)) {
            castTv.setVisibility(View.VISIBLE);
            castTv.setText(item.getType_str());
        } else {
            castTv.setVisibility(View.VISIBLE);
            String castType = item.getType();
            // Types 0 and 1 join the type text and the role name directly. Any other type puts a
            // full-width colon between them, so type text A and role B give A：B.
            if(TextUtils.equals(castType,"0") || TextUtils.equals(castType,"1")){
                castTv.setText(item.getType_str() + item.getRole_name());
            }else{
                castTv.setText(item.getType_str() + "：" + item.getRole_name());
            }

        }
    }

    private GradientDrawable bgDrawable(String hex) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor(hex));

        float x = SizeUtils.dp2px(50);
        float y = SizeUtils.dp2px(50);
        // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so the
        // left corners stay square and the right corners round by 50dp.
        float[] radius = new float[]{0, 0, x, y, x, y, 0, 0};
        gd.setCornerRadii(radius);

        return gd;
    }
}
