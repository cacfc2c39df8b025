/*
 * Renders one group row in a list of chats and, when tapped with share data present, delivers that
 * share into the group's conversation. bindView shows the avatar and name and stores the group's
 * name against its id in SharedPreferencesUtil. onClick reads the share stored under "shareInfo",
 * opens or creates the group conversation, and then does one of two things. It either sends a
 * local image directly through sendShareRrcode, or opens ShareToChatPopWindow, whose success
 * callback finishes the hosting Activity. The image path limits the picture to 1028 pixels on one
 * side, applies its EXIF rotation, writes a compressed copy and sends it as an image message,
 * reporting the outcome with a toast.
 */
package net.duohuo.magappx.openimui.group.dataview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.io.FileInputStream;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.ImageUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareToChatPopWindow;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

/**
 * Each instance is one row bound to a GroupListBean; the share it forwards is not part of the bean
 * but is looked up at click time.
 */
public class GroupListMemberDataView extends DataView<GroupListBean> {

    @BindView(R.id.group_avatar)
    SimpleDraweeView groupAvatar;

    @BindView(R.id.group_name)
    TextView groupName;

    @BindView(R.id.group_list_layout)
    LinearLayout groupListLayout;

    /**
     * Set on every click from the "shareInfo" value; sendShareRrcode reads it, so it must be
     * assigned before that method runs.
     */
    Share share;

    public GroupListMemberDataView(Context context) {
        super(context);
        // The row layout is inflated without a parent, so its root layout params come from the
        // container it is later added to.
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_group_list, null));
    }

    @Override
    public void bindView(GroupListBean data) {
        groupAvatar.setImageURI(data.getPic_tburl());
        groupName.setText(data.getGroupName());
        // Writes the id-to-name pair on every bind; binding the same group again just overwrites
        // it with the current name.
        Ioc.get(SharedPreferencesUtil.class).setGroupName(data.getGroupId(),data.getGroupName());
    }

    @OnClick(R.id.group_list_layout)
    public void onClick(View view) {
        // A tap does nothing when no share was stored under this key.
        share = (Share)get("shareInfo");
        if (share != null) {
            MagappChatCore magappChatCore = MagappChatCore.getInstance();
            // The group conversation is created if it does not exist yet, so both branches below
            // have a conversation to send into.
            MagappChatConversation magappChatConversation = magappChatCore.getConversationService().createConversatinIfNotExist(getData().getGroupId(), 2);
            // Only this exact type string takes the direct image path; any other value, including
            // null, goes through the pop-up window.
            if("shareRrcode".equals(share.typeText)){
                sendShareRrcode(magappChatConversation);
            }else {
                ShareToChatPopWindow shareToChatPopWindow = new ShareToChatPopWindow(getContext(),share,magappChatConversation);
                shareToChatPopWindow.show((Activity)getContext());
                // On a successful send the callback finishes the view's context cast to Activity,
                // the same cast the show call above already relies on.
                shareToChatPopWindow.setmSendShareCallback(new ShareToChatPopWindow.SendShareCallback() {
                    @Override
                    public void sendSucess() {
                        ((Activity)context).finish();
                    }
                });
            }
        }
    }

    /**
     * Requires share to be set, as onClick does, and share.pic to be a readable local file path;
     * any exception ends in the catch below.
     */
    public void sendShareRrcode(MagappChatConversation magappChatConversation) {
        String filePath = share.pic;
        try {
            // The suffix is appended to the whole path, so a source like /sdcard/qr.png yields
            // /sdcard/qr.pngtemp.jpg beside it.
            String destPath = filePath+"temp.jpg";
            File file = new File(filePath);
            FileInputStream inputStream = new FileInputStream(file);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decoding fills outWidth and outHeight without allocating pixels, and the
            // stream is closed in finally even if decoding throws.
            options.inJustDecodeBounds = true;
            try {
                BitmapFactory.decodeStream(inputStream, null,options);
            } finally {
                inputStream.close();
            }
            int bitmapWidth = options.outWidth;
            int bitmapHeight = options.outHeight;
            double aspectRatio = (bitmapWidth * 1.0f / bitmapHeight);
            // Very tall images (ratio under 0.28) and wide ones (ratio between 1 and 3.5) are
            // limited by width; everything else, including square and very wide images, is limited
            // by height.
            if (aspectRatio<0.28||(aspectRatio>1&&aspectRatio<3.5)){
                if (bitmapWidth > 1028){//宽度超过1028时，按宽度等比缩放
                    // Example: 2000x1000 gives ratio 2.0, so height becomes 1000/2000*1028 = 514
                    // and width becomes 1028.
                    bitmapHeight = (int)((bitmapHeight/(bitmapWidth*1.0f))*1028);
                    bitmapWidth = 1028;
                }
            }else{
                if (bitmapHeight > 1028){
                    // Example: 1000x2000 gives ratio 0.5, so width becomes 1000*1028/2000 = 514
                    // and height becomes 1028; images already within 1028 keep their size.
                    bitmapWidth = (int)(bitmapWidth*(1*1028.0f)/bitmapHeight);
                    bitmapHeight = 1028;
                }
            }
            // The bitmap is loaded at the target size, zoomed to exactly those dimensions, and
            // only then rotated by the EXIF orientation read from the original file.
            Bitmap bitMapdest = PhotoUtil.getLocalImage(new File(filePath), bitmapWidth, bitmapHeight);
            bitMapdest = ImageUtil.zoomBitmap(bitMapdest,bitmapWidth,bitmapHeight);
            int digree = ImageUtil.getExifOrientation(filePath);
            bitMapdest = ImageUtil.rotateBitmap(digree,bitMapdest);
            file = new File(destPath);
            // The rotated bitmap is written at quality 90 to destPath, and this new file, not the
            // original, is the one that gets sent.
            PhotoUtil.compressImage(bitMapdest,file,90);

            // The message carries the width and height computed before rotation; both callbacks
            // only show a toast and, unlike the pop-up path, do not close the screen.
            magappChatConversation.sendMessage(magappChatConversation.getMessageCreater().createImageMessage(file, bitmapWidth, bitmapHeight), new MagappChatConversation.OnSendCallback() {
                @Override
                public void onSucess() {
                    Ioc.get(IDialog.class).showToastShort(getContext(), "分享成功");
                }

                @Override
                public void onFail() {
                    Ioc.get(IDialog.class).showToastShort(getContext(), "分享失败");
                }
            });
        } catch (Exception e) {
            // Any failure while reading, scaling or writing ends here, with nothing sent and a
            // failure toast.
            e.getMessage();
            Ioc.get(IDialog.class).showToastShort(getContext(), "分享失败");
        }
    }
}
