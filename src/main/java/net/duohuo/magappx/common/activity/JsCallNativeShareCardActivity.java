/*
 * Shows a share card from intent extras: a title, a picture, tips and a description, plus a share
 * button. Sharing builds a Share with the share text as its title, the description as its content,
 * the picture as its image and the link as its address. It then opens the share popup with that
 * Share.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;

/**
 * A share card a web page asks for: its picture, tips and text, and a button that shares the
 * card's link with the given share text.
 */
@SchemeName("jsCallNativeShareCard")
public class JsCallNativeShareCardActivity extends MagBaseActivity {

    FrescoImageView cardPicV;
    TextView cardTipsV;
    TextView cardDesV;

    @Extra
    String naviTitle;
    @Extra
    String tips;
    @Extra
    String topicHeadBgUrl;
    @Extra
    String linkUrl;
    @Extra
    String des;
    @Extra
    String mShareStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_card);
        cardPicV = (FrescoImageView) findViewById(R.id.card_pic);
        cardTipsV = (TextView) findViewById(R.id.card_tips);
        cardDesV = (TextView) findViewById(R.id.card_des);
        setTitle(naviTitle);
        cardPicV.loadView(topicHeadBgUrl, R.color.image_def);
        cardTipsV.setText(tips);
        cardDesV.setText(des);
        findViewById(R.id.card_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareClick();
            }
        });
    }

    public void shareClick() {
        // The same picture address serves as both the card image and the shared image.
        Share share = new Share();
        share.title = mShareStr;
        share.content = des;
        share.pic = topicHeadBgUrl;
        share.url = linkUrl;
        SharePopWindow window = new SharePopWindow(this);
        window.setShare(share);
        window.show(this);
    }
}
