/*
 * Chat screen with a service account. It loads messages from cmsServiceChatPage, sorts each page
 * oldest first and scrolls to the newest after every successful load. Text or a picked image is
 * sent with a POST to cmsServiceChat, and the list is reloaded 500 ms after the server replies. A
 * picked image is first uploaded through FileUploader, and its aid is sent with is_pic set. While
 * the input has text, the bar shows the send button in place of the more button. The face panel
 * and the soft keyboard are shown alternately, and isShowFace records which one comes next.
 */
package net.duohuo.magappx.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ServiceChatBean;
import net.duohuo.magappx.chat.dataview.ServiceChatDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.RichContent;

@SchemeName("serviceChat")
public class ServiceChatActivity extends MagBaseActivity implements DataPage.DataBuilder, DataPage.OnLoadSuccessCallBack {
    @BindView(R.id.mail_chat_lv)
    MagListView mailChatLv;
    @BindView(R.id.mail_chat_et)
    EditText mailChatEt;
    @BindView(R.id.chat_bottom_send)
    TextView chatBottomSend;
    @BindView(R.id.chat_more)
    ImageView chatMoreV;
    @BindView(R.id.facelayout)
    FaceLayout facelayout;
    @Extra(name = "name")
    String name;
    private DataPageAdapter adapter;
    @Inject
    FileUploader fileUploader;
    @BindView(R.id.chat_face)
    ImageView chatFace;
    @BindView(R.id.chat_ll_bottom)
    LinearLayout chatLlBottom;
    /**
     * True means the next tap on the face button opens the panel; every path that hides the panel
     * sets it back to true.
     */
    boolean isShowFace = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_chat);
        initView();
        initAdapter();
    }

    @OnClick(R.id.chat_face)
    void onFaceClick() {
        // For example, a first tap opens the panel and hides the keyboard, and a second tap closes
        // the panel and brings the keyboard back.
        if (isShowFace) {
            facelayout.show();
            isShowFace = false;
            IUtil.hideSoftInput(mailChatEt);
        } else {
            facelayout.hide();
            isShowFace = true;
            IUtil.showSoftInput(mailChatEt);
        }
    }

    @OnClick(R.id.chat_bottom_send)
    void onSendClick() {
        // The panel and keyboard are hidden even when the text is empty; in that case nothing is
        // sent and the field is left as it is.
        facelayout.hide();
        isShowFace = true;
        IUtil.hideSoftInput(mailChatEt);
        String message = mailChatEt.getText().toString();
        if (!TextUtils.isEmpty(message)) {
            sendMessage(message, false);
            // The field is cleared right after the post is started; it does not wait for the
            // server's reply.
            mailChatEt.setText("");
        }
    }

    @OnClick(R.id.chat_more)
    public void onChatMoreClick() {
        Intent intent = new Intent(this, PicPickAlbumActivity.class);
        intent.putExtra("single", true);
        intent.putExtra("iscamera", 1);
        // Request code 4098 is matched in onActivityResult, and the single extra makes the picker
        // return one path.
        startActivityForResult(intent, 4098);
        facelayout.hide();
        isShowFace = true;
        IUtil.hideSoftInput(mailChatEt);
    }

    private void initView() {
        facelayout.bindContentView(mailChatEt);
        mailChatEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // none is true when the text is not empty, so typing one character shows send and
                // hides more, and deleting the last character reverses this.
                boolean none = s.length() > 0;
                chatBottomSend.setVisibility(none ? View.VISIBLE : View.GONE);
                chatMoreV.setVisibility(none ? View.GONE : View.VISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initAdapter() {
        // The title comes from the name extra.
        getNavigator().setTitle(this.name);
        adapter = new DataPageAdapter(this, "https://app.example/mag/user/v1/UserNotify/cmsServiceChatPage", ServiceChatBean.class, ServiceChatDataView.class);
        adapter.setDataBuilder(this);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.cache();
        adapter.param("step", 100);
        adapter.next();
        mailChatLv.setAdapter(adapter);
    }

    @Override
    public List buildList(Result result, int page) {
        if (!result.success()) return null;
        List<ServiceChatBean> modelList = JSON.parseArray(result.getList().toJSONString(), ServiceChatBean.class);
        // 对服务器返回的时间进行排序
        Collections.sort(modelList, new Comparator<ServiceChatBean>() {
            @Override
            public int compare(ServiceChatBean lhs, ServiceChatBean rhs) {
                if (rhs.getCreate_time() == lhs.getCreate_time()) {
                    return 0;
                } else if (rhs.getCreate_time() < lhs.getCreate_time()) {
                    return 1;
                } else {
                    return -1;
                }
            }
        });
        return modelList;
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        if (task.getResult().success()) {
            // Scrolls after every successful load, including the reload started by sendMessage.
            moveToLast();
        }
    }

    private void moveToLast() {
        mailChatLv.setSelection(adapter.getCount() - 1);
    }

    private void sendMessage(String message, boolean isPic) {
        Net net = Net.url("https://app.example/mag/user/v1/UserNotify/cmsServiceChat");
        // Only image messages carry is_pic; text messages send the message field alone.
        if (isPic) {
            net.param("is_pic", true);
        }
        net.param("message", message);
        net.post(new Task<Object>() {
            @Override
            public void onResult(Object result) {
                Log.e("sendResult", result.toString());
                // The Handler is created inside the callback and waits 500 ms before refresh; the
                // reload then ends in onLoadSuccess, which scrolls to the sent message.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.refresh();
                    }
                }, 500);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 4098 with non-null data is handled; a cancelled pick does
        // nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4098) {
                if (data != null) {
                    String resultDatas = data.getStringExtra("result");
                    // The result extra holds a JSON array of paths, and only its first entry is
                    // used, matching the single-pick request.
                    String url = JSONArray.parseArray(resultDatas).getString(0);
                    String path;
                    File file = new File(url);
                    // An image counts as a GIF if its path ends in .gif, in any case, or if
                    // PhotoUtil finds GIF content in the file.
                    if (file.getAbsolutePath().toLowerCase().endsWith(".gif") || PhotoUtil.isGifFile(file)) {
                        //是gif
                        path = "pic/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/" + System.currentTimeMillis() + ((int) (Math.random() * 1000)) + "_" + ((int) (Math.random() * 1000)) + ".gif";

                    } else {
                        path = "pic/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/" + System.currentTimeMillis() + ((int) (Math.random() * 1000)) + "_" + ((int) (Math.random() * 1000)) + ".jpg";
                    }
                    RichContent.Pic pic = new RichContent.Pic();
                    pic.setMediaUploadCallback(new RichContent.Pic.MediaUploadCallback() {
                        @Override
                        public void sucess(RichContent.Pic pic) {
                            // The uploaded pic is serialised to JSON and its aid field is sent as
                            // the message text, with is_pic set.
                            String jsonString = JSON.parseObject(JSON.toJSONString(pic)).getString("aid");
                            sendMessage(jsonString, true);
                        }

                        @Override
                        public void failed(RichContent.Pic pic) {

                        }
                    });
                    // The pic is marked as not uploaded and given the local path before the
                    // uploader takes it; the upload result arrives through the callback above.
                    pic.isUpload = false;
                    pic.url = url;
                    fileUploader.uploadPic(pic);
                }
            }
        }
    }
}
