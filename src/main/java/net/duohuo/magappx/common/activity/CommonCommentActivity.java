/*
 * Runs a comment composer whose target address and field names come from the intent, with
 * "content" and "pics" as the default keys. Send is enabled when there is text, a picked picture
 * or a video. Pressing Send disables it and starts a chain: each file is uploaded in turn, every
 * success moves to the next index, and once all are done the ids are joined and posted with the
 * text. A failed upload or post re-enables Send. A successful post returns RESULT_OK with the
 * starting intent and finishes. Results from the picture picker, the mention picker and the video
 * picker all come back through onActivityResult.
 */
package net.duohuo.magappx.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.common.view.VideoUploadView;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * The comment composer: text with faces and @mentions, pictures and a video. Send uploads the
 * pictures and the video, then posts the text (contentKey) and their attachment ids,
 * comma-joined (picsKey), to postUrl; on success it answers RESULT_OK and closes. A tap on the
 * blank above closes it. The record box opens and closes; no voice is recorded here.
 */
public class CommonCommentActivity extends MagBaseActivity {
    /**
     * Request codes for the mention and video pickers. They must differ from any codes the picture
     * layout handles, because its handler sees every result first.
     */
    static final int code_at = 4104;
    static final int code_video = 4105;

    PicUploadLayout picUploadLayout;
    EditText contentV;
    ImageView faceV;
    FaceLayout faceLayout;
    TextView send;
    ImageView picV;
    View videoLayoutV;
    VideoUploadView videoThumbnailV;
    TextView picCountV;
    FrescoImageView headV;
    View rlRecordBoxV;
    ImageView ivRecordV;
    View atV;
    TextView replyNameV;
    String commentHint;

    String postUrl;
    String contentKey;
    String picsKey;
    /**
     * Local path of the one picked video, null until one is chosen. It is uploaded after the
     * pictures, so its id comes last.
     */
    String videoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_comment);
        Intent it = getIntent();
        postUrl = it.getStringExtra("postUrl");
        // An empty or missing extra falls back to the default key, so callers may pass only
        // postUrl.
        contentKey = TextUtils.isEmpty(it.getStringExtra("contentKey")) ? "content" : it.getStringExtra("contentKey");
        picsKey = TextUtils.isEmpty(it.getStringExtra("picsKey")) ? "pics" : it.getStringExtra("picsKey");
        String hint = it.getStringExtra("hint");
        contentV.setHint(TextUtils.isEmpty(hint) ? commentHint : hint);
        String replyName = it.getStringExtra("replyName");
        // The reply line is shown only when a replyName is given.
        replyNameV.setVisibility(TextUtils.isEmpty(replyName) ? View.GONE : View.VISIBLE);
        replyNameV.setText(getString(R.string.comment_reply, replyName));
        headV.loadView(Ioc.get(UserPreference.class).getHead(), R.color.image_def, true);
        faceLayout.bindContentView(contentV);
        picUploadLayout.setVisibility(View.GONE);
        videoThumbnailV.setVisibility(View.GONE);
        rlRecordBoxV.setVisibility(View.GONE);
        // Any change to the picked pictures updates the count badge and checks again whether Send
        // may be enabled.
        picUploadLayout.setOnChangeListener(new PicUploadLayout.OnChangeListener() {
            @Override
            public void onChange(int count) {
                picCountV.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                picCountV.setText("" + count);
                onTextChanged();
            }
        });
        // Sets the starting state of Send, which is off when there is no text, picture or video.
        onTextChanged();
    }

    /**
     * Send is on once there is text, a picture or a video.
     */
    public void onTextChanged() {
        // Whitespace-only text doesn't count: "  " trims to length 0.
        send.setEnabled(contentV.getText().toString().trim().length() > 0 || !picUploadLayout.getPaths().isEmpty() || videoPath != null);
    }

    public void onFace() {
        // Switches between the face panel and the keyboard, hiding one before showing the other.
        if (faceLayout.getVisibility() == View.VISIBLE) {
            faceLayout.hide();
            IUtil.showSoftInput(contentV);
        } else {
            IUtil.hideSoftInput(contentV);
            faceLayout.show();
        }
    }

    public void onImg() {
        picUploadLayout.setVisibility(View.VISIBLE);
        // Opens the picker at once only when nothing is picked yet; otherwise it just reveals the
        // pictures already chosen.
        if (picUploadLayout.getPaths().isEmpty()) {
            picUploadLayout.pick();
        }
    }

    public void videoLayoutClick() {
        Intent intent = new Intent(this, PicPickAlbumActivity.class);
        intent.putExtra("single", true);
        intent.putExtra("loaderVideo", "true");
        startActivityForResult(intent, code_video);
    }

    public void ivRecordClick() {
        rlRecordBoxV.setVisibility(rlRecordBoxV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void ivRcordLayoutClick() {
        rlRecordBoxV.setVisibility(View.GONE);
    }

    public void onAt() {
        startActivityForResult(new Intent(this, AtFansActivity.class), code_at);
    }

    public void onClick() {
        finish();
    }

    public void onSend() {
        // Ignores a second tap while the chain runs, because Send stays off below until the chain
        // ends.
        if (!send.isEnabled()) {
            return;
        }
        send.setEnabled(false);
        // Starts the chain at index 0 with an empty id list.
        upload(new ArrayList<String>(), 0);
    }

    /**
     * Uploads the pictures, then the video, one after another, then posts the comment with their
     * attachment ids.
     */
    void upload(final List<String> aids, final int index) {
        // The list is rebuilt on each step from the current pictures plus the video. For example,
        // two pictures and a video give indices 0 and 1 for the pictures and 2 for the video, and
        // index 3 moves on to post.
        List<String> paths = new ArrayList<>(picUploadLayout.getPaths());
        if (videoPath != null) {
            paths.add(videoPath);
        }
        // With nothing to upload, the first call goes straight to post with an empty id string.
        if (index >= paths.size()) {
            post(TextUtils.join(",", aids));
            return;
        }
        RichContent.Pic pic = new RichContent.Pic();
        pic.url = paths.get(index);
        pic.setMediaUploadCallback(new RichContent.Pic.MediaUploadCallback() {
            @Override
            public void sucess(RichContent.Pic pic) {
                // Ids are appended in upload order, so ids a, b and c join to "a,b,c", with the
                // pictures first and then the video.
                aids.add(pic.aid);
                upload(aids, index + 1);
            }

            @Override
            public void failed(RichContent.Pic pic) {
                // The chain stops here and the ids gathered so far are dropped, so a new Send
                // starts over from index 0.
                send.setEnabled(true);
                Toast.makeText(CommonCommentActivity.this, R.string.comment_upload_fail, Toast.LENGTH_SHORT).show();
            }
        });
        Ioc.get(FileUploader.class).uploadPic(pic);
    }

    void post(String aids) {
        Net net = Net.url(postUrl);
        // Posts the text as typed, without trimming, under the caller's key.
        net.param(contentKey, contentV.getText().toString());
        net.param(picsKey, aids);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                send.setEnabled(true);
                if (result.success()) {
                    // Returns the starting intent, so the caller gets back the extras it sent.
                    setResult(RESULT_OK, getIntent());
                    finish();
                } else {
                    Toast.makeText(CommonCommentActivity.this, result.msg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picture layout gets the first claim on every result. After that, canceled results or
        // results without data are ignored.
        if (picUploadLayout.onPickResult(requestCode, resultCode, data) || resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == code_at) {
            // The picker hands back the mentioned user's name.
            contentV.getText().insert(contentV.getSelectionStart(), "@" + data.getStringExtra("atName") + " ");
        } else if (requestCode == code_video) {
            // The video picker returns a JSON array of paths. Only the first path is kept, and it
            // replaces any video picked earlier.
            videoPath = JSON.parseArray(data.getStringExtra("result"), String.class).get(0);
            videoThumbnailV.setVisibility(View.VISIBLE);
            // Loaded through a file URI to show the local video's thumbnail.
            videoThumbnailV.loadView("file://" + videoPath, R.color.image_def);
            onTextChanged();
        }
    }
}
