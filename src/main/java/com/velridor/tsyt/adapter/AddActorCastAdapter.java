/*
 * Binds editable AddActorCast rows where the user types an actor name and a role name and picks an
 * avatar. Each EditText keeps its current TextWatcher in its tag. When a recycled row is rebound,
 * the old watcher is removed first, then the item's text is filled in, and only then is a new
 * watcher for the new item added. Each keystroke is written straight into the item, so the data
 * list holds what the user typed.
 */
package com.velridor.tsyt.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.AddActorCast;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AddActorCastAdapter extends BaseQuickAdapter<AddActorCast, BaseViewHolder> {

    public AddActorCastAdapter(List<AddActorCast> data) {
        super(R.layout.item_add_actor_cast, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddActorCast item) {
        EditText actorNameEd = helper.getView(R.id.et_actor_name);
        EditText roleNameEd = helper.getView(R.id.et_role_name);
        if (actorNameEd.getTag() instanceof TextWatcher) {
            // This must run before setText; otherwise the previous item's watcher would copy this
            // item's text into the previous item.
            actorNameEd.removeTextChangedListener((TextWatcher) actorNameEd.getTag());
        }
        if (roleNameEd.getTag() instanceof TextWatcher) {
            roleNameEd.removeTextChangedListener((TextWatcher) roleNameEd.getTag());
        }
        actorNameEd.setText(item.getActorName());
        roleNameEd.setText(item.getRoleName());
        setAvatar(helper, item);
        TextWatcher actorWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                item.setActorName(str);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        actorNameEd.addTextChangedListener(actorWatcher);
        // The tag lets the next bind of this recycled view find this watcher and remove it.
        actorNameEd.setTag(actorWatcher);
        TextWatcher roleWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                item.setRoleName(str);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        roleNameEd.addTextChangedListener(roleWatcher);
        roleNameEd.setTag(roleWatcher);
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, AddActorCast item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        // Only the avatar payload is handled; any other partial update leaves the row unchanged.
        Object payload = payloads.get(0);
        if ("avatar".equals(payload)) {
            setAvatar(helper, item);
        }
    }

    private void setAvatar(BaseViewHolder helper, AddActorCast item) {
        ImageView avatarIv = helper.getView(R.id.iv_actor_avatar);
        // Registers the avatar as a child click target, so taps on it reach the adapter's item
        // child click listener.
        helper.addOnClickListener(R.id.iv_actor_avatar);
        // When loading fails, the default square avatar is shown.
        Glide.with(mContext).load(item.getAvatar())
                .apply(new RequestOptions().error(R.mipmap.default_avatar_square)
                        .error(R.mipmap.default_avatar_square))
                .into(avatarIv);
    }
}
