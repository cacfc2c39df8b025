/*
 * Edits a chat group's picture, name and description and submits the change for approval. On
 * create it loads the current values for the "id" extra. It keeps the loaded name, description and
 * picture attachment id so that submit can tell whether anything changed. A new picture comes from
 * the camera or the gallery through ChatPicUpLoad. ChatPicUpLoad receives this screen's activity
 * results and reports the uploaded attachment id back through its callback. A successful submit
 * fires "updateGroup" on the event bus, opens a confirmation screen and closes this one.
 */
package net.duohuo.magappx.chat.activity.group;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.chat.view.ChatPicUpLoad;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.common.view.RichContent;

@SuppressWarnings({"unchecked","deprecation"})
@SchemeName("groupchatedit")
public class GroupInforUpdateActivity extends MagBaseActivity {

    @BindView(R.id.group_head)
    FrescoImageView groupHeadV;

    @BindView(R.id.group_name)
    EditText groupNameV;

    @BindView(R.id.group_des)
    EditText groupDesV;

    // Group id taken from the intent; it is sent both by the load request and by submit.
    @Extra
    String id;

    private ChatPicUpLoad picUpload;
    private String name;
    private String des;
    // prePicAid stays as loaded. currentPicAid starts equal to it and changes only when an upload
    // succeeds, so the two differ exactly when a new picture was uploaded.
    private String prePicAid;
    private String currentPicAid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_groupinfor_update);
        setTitle("修改群资料");
        Net net = Net.url(API.Chat.getGroupAudit);
        net.param("id",id);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(result.success()){
                    // Both sides are set to 60dp, converted to pixels for the device's density.
                    groupHeadV.setWidthAndHeight(IUtil.dip2px(GroupInforUpdateActivity.this,60),IUtil.dip2px(GroupInforUpdateActivity.this,60));
                    String pic = result.getData().getString("pic_url");
                    prePicAid = currentPicAid = result.getData().getString("pic");
                    name = result.getData().getString("name");
                    des = result.getData().getString("des");
                    groupHeadV.loadView(pic,R.color.image_def);
                    groupNameV.setText(name);
                    // Puts the cursor after the loaded name so typing continues from its end.
                    groupNameV.setSelection(name.length());
                    groupDesV.setText(des);
                }
            }
        });


        picUpload = new ChatPicUpLoad(this);
        picUpload.setUploadCallBack(new ChatPicUpLoad.UploadCallback() {
            @Override
            public void onSucess(RichContent.Pic pic) {
                currentPicAid = pic.aid;
            }

            @Override
            public void onFail() {

            }
        });

    }

    @OnClick(R.id.submit)
    public void submitClick(){

        // A blank name blocks submitting; an empty description is allowed.
        if(TextUtils.isEmpty(groupNameV.getText().toString())){
            showToast("群名称不可为空");
            return;
        }
        // Submit is refused only when name, description and picture all match what was loaded.
        // Example: loaded name "A", still "A", same description, no upload gives a toast and
        // returns. Changing only the picture makes currentPicAid differ, and the request goes out.
        // If loading failed, name and des are null, and TextUtils.equals(null, text) is false, so
        // any non-empty name passes.
        if(TextUtils.equals(name, groupNameV.getText().toString())&&TextUtils.equals(des, groupDesV.getText().toString())&&TextUtils.equals(prePicAid, currentPicAid)){
            showToast("内容无变化");
            return;
        }


        Net net = Net.url(API.Chat.editOrCreateChatGroup);
        net.param("id",id);
        net.param("pic",currentPicAid);
        net.param("name",groupNameV.getText().toString());
        net.param("des",groupDesV.getText().toString());
        // Sent as GET like the load request; on failure nothing happens and the screen stays open.
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(result.success()){
                    // Fired before finishing so that listeners for "updateGroup", such as the
                    // group list while resumed, can refresh.
                    Ioc.get(EventBus.class).fireEvent("updateGroup");
                    Intent intent = new Intent(GroupInforUpdateActivity.this,SendApplyActivity.class);
                    intent.putExtra("content","修改群资料申请已发送");
                    intent.putExtra("des","请耐心等待管理员审核通过");
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    @OnClick(R.id.group_head)
    public void picUploadClick(){
        ActionSheet actionSheet = new ActionSheet(getActivity());
        actionSheet.setItems(new String[]{"拍照", "从手机相册选择"});
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer action) {
                // Indexes follow the order of the two items set above: 0 opens the camera, 1 the
                // gallery, and other values are ignored.
                switch (action) {
                    case 0:
                        picUpload.getPicFromCamera();
                        break;
                    case 1:
                        picUpload.getPicFromPhoto();
                        break;
                }
            }
        });
        actionSheet.show(getActivity());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled. The first denied entry shows one dialog, and the break
        // below stops the loop, so several denials don't stack several dialogs.
        if (requestCode == 100) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    IDialog iDialog = Ioc.get(IDialog.class);
                    // The app's display name is read from string resources and inserted into the
                    // settings path shown in the message.
                    String name = Ioc.getApplicationContext().getString(com.umeng.R.string.app_name);
                    iDialog.showDialog(getActivity(),"权限申请","在设置-应用-"+name+"-权限中开启获取拍照的权限,以正常使用更新群资料功能", new DialogCallBack() {
                        @Override
                        public void onClick(int which) {
                            if(which==DialogInterface.BUTTON_POSITIVE){
                                // Opens this app's own details page in system settings, where the
                                // permission can be turned on.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                // startActivity throws when no activity handles the settings
                                // intent; the error is only printed, so the screen keeps running.
                                try {
                                    startActivity(intent);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                    break;
                }
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picks are dropped here and never reach picUpload.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (picUpload != null) {
            picUpload.onActivityResult(requestCode, resultCode, data, groupHeadV);
        }
    }
}
