/*
 * Shows one group in a list. The constructor inflates dataview_group_list. bindView sets the
 * avatar URI and name, and records the group id and name pair in the SharedPreferencesUtil
 * obtained from Ioc. A tap on the row chooses between the group info check page and the chat
 * screen, depending only on whether the bean carries a group id.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

public class GroupListDataView extends DataView<GroupListBean> {
    @BindView(R.id.group_avatar)
    SimpleDraweeView groupAvatar;
    @BindView(R.id.group_name)
    TextView groupName;
    @BindView(R.id.group_list_layout)
    LinearLayout groupListLayout;
    @OnClick(R.id.group_list_layout)
    void onclick(){
        // A null or empty group id sends the user to groupInfoCheck with the bean's own id;
        // otherwise ChatView opens as a group chat with the group id and name as extras, the same
        // extras ChatRoomDataView passes.
        if(TextUtils.isEmpty(getData().getGroupId())){
            UrlSchemeProxy.groupInfoCheck(context).id(getData().getId()).go();
        }else {
            Intent intent = new Intent(context, ChatView.class);
            intent.putExtra("id", getData().getGroupId());
            intent.putExtra("group", true);
            intent.putExtra("name", getData().getGroupName());
            context.startActivity(intent);
        }
    }
    public GroupListDataView(Context context) {
        super(context);
        View rootView=LayoutInflater.from(context).inflate(R.layout.dataview_group_list,null);
        setView(rootView);
    }

    @Override
    public void bindView(GroupListBean item) {
        groupAvatar.setImageURI(item.getPic_tburl());
        groupName.setText(item.getGroupName());
        // Runs on every bind, so the stored name follows the latest list data, and it runs even
        // for items whose group id is empty.
        Ioc.get(SharedPreferencesUtil.class).setGroupName(item.getGroupId(),item.getGroupName());
    }
}
