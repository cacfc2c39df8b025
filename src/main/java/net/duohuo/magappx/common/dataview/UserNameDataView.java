package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * A user's name with the badges beside it (sex, level, member group, medal), drawn into the
 * name views of a row. Takes a User, or any bean with the same fields. Views the row's layout
 * lacks are skipped.
 */
public class UserNameDataView extends DataView<Object> {

    public UserNameDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(Object data) {
        if (data == null) {
            return;
        }
        User user = data instanceof User ? (User) data : JSON.parseObject(JSON.toJSONString(data), User.class);
        TextView nameV = (TextView) getRootView().findViewById(R.id.name);
        if (nameV != null) {
            nameV.setText(user.getName());
            // A VIP's name is drawn in red.
            nameV.setTextColor(ContextCompat.getColor(context, "1".equals(user.getIsVip()) ? R.color.red : R.color.grey_dark));
        }
        ImageView sexV = (ImageView) getRootView().findViewById(R.id.sex);
        if (sexV != null) {
            // 1 is male, 2 female; anything else shows no sign.
            sexV.setVisibility(user.getSex() == 1 || user.getSex() == 2 ? View.VISIBLE : View.GONE);
            sexV.setImageResource(user.getSex() == 1 ? R.drawable.icon_sex_male : R.drawable.icon_sex_female);
        }
        badge(R.id.level, user.getLevel());
        badge(R.id.member_group_ico, user.getMemberGroupIco());
        badge(R.id.medal, user.getMedalPicUrl());
    }

    private void badge(int id, String url) {
        FrescoImageView v = (FrescoImageView) getRootView().findViewById(id);
        if (v == null) {
            return;
        }
        v.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(url)) {
            v.loadView(url, R.color.image_def);
        }
    }
}
