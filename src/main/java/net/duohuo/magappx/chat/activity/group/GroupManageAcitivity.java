/*
 * Manages a chat group: an audit toggle plus links to manager setup and to group info editing. The
 * toggle starts checked only when the need_audit extra equals "1". Each tap posts the new state as
 * status 1 or -1 for groupId. groupId is passed to both links, but longGroupId only to the manager
 * screen.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class GroupManageAcitivity extends MagBaseActivity {

    @BindView(R.id.apply_toggle)
    ToggleButton applyToggleV;

    @Extra
    String need_audit;

    @Extra
    String groupId;

    @Extra
    String longGroupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_manage);
        setTitle("群管理");
        // Null, or any value other than "1", leaves the toggle unchecked.
        applyToggleV.setChecked("1".equals(need_audit));
    }

    @OnClick(R.id.apply_toggle)
    public void applyToggleClick(View v){
        Net net = Net.url("https://www.chat-service.example/mag/easemob/ChatGroups/updateGroupsAuditStatus");
        net.param("id", groupId);
        // A ToggleButton flips its state before its click listener runs, so isChecked already
        // gives the new state: checked sends 1, unchecked sends -1.
        net.param("status",applyToggleV.isChecked()?1:-1);
        net.showProgress(true);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
            }
        });
    }

    @OnClick(R.id.manage)
    public void setManagerClick(View view){
        // The manager screen receives both id forms taken from this screen's extras.
        Intent intent=new Intent(getActivity(),SetManagerActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("longGroupId", longGroupId);
        startActivity(intent);
    }

    @OnClick(R.id.update)
    public void updateGroupInforClick(View view){
        // Opens the group edit screen through its scheme, passing groupId as its id extra.
        UrlSchemeProxy.groupchatedit(getActivity()).id(groupId).go();
    }
}
