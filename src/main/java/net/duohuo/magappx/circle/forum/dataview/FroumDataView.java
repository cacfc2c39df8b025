/*
 * Binds a pair of forum threads into one two-column waterfall row and handles taps on each half.
 * bindView fills slot i of every bound view array from item i, for at most two items. The click
 * handlers index the same list with 0 or 1 to open the thread link or the author's home page, or
 * to toggle an applaud. An applaud posts to the add or cancel endpoint after login; on success it
 * flips the item's flag, adjusts its count and calls notifyChange.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A two-column row of forum threads: slot 0 shows the first thread, slot 1 (the _two views) the
 * second, hidden when the row holds one. Each slot: cover, picture count, author and applauds.
 */
public class FroumDataView extends DataView<List<ForumDataItem>> {

    /**
     * The whole second half; its click opens item 1.
     */
    @BindView(R.id.big_pic_list_two)
    View bigPicListTwoV;
    /**
     * Each array pairs the first-slot view at index 0 with the second-slot view at index 1,
     * matching the item index used in bindView.
     */
    @BindViews({R.id.covermap, R.id.covermap_two})
    FrescoImageView[] picVs;
    @BindViews({R.id.pic_number, R.id.pic_number_two})
    TextView[] picNumberVs;
    @BindViews({R.id.head, R.id.head_two})
    FrescoImageView[] headVs;
    @BindViews({R.id.user_name, R.id.user_name_two})
    TextView[] userNameVs;
    @BindViews({R.id.applaudicon, R.id.applaudicon_two})
    ImageView[] applaudiconVs;
    @BindViews({R.id.applauds_count, R.id.applauds_count_two})
    TextView[] applaudsCountVs;
    @BindViews({R.id.des, R.id.des2})
    TextView[] des;
    @BindViews({R.id.head_tag, R.id.head_tag_two})
    FrescoImageView[] headTag;
    @BindViews({R.id.icon_play1, R.id.icon_play2})
    ImageView[] iconPlays;

    public FroumDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.waterfall_two_item, null));
    }

    @Override
    public void bindView(List<ForumDataItem> data) {
        // INVISIBLE rather than GONE keeps the empty half's space in the layout.
        bigPicListTwoV.setVisibility(data.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        // The bound is two or the list size, whichever is smaller: an empty list binds nothing,
        // and a third item is ignored.
        for (int i = 0; i < 2 && i < data.size(); i++) {
            ForumDataItem item = data.get(i);
            List<ForumDataItem.PicsData> pics = item.getPics();
            boolean hasPic = pics != null && pics.size() > 0;
            picVs[i].loadView(hasPic ? pics.get(0).getTburl() : null, R.color.image_def);
            // The badge shows only for two or more pictures, e.g. 3 pictures shows 3图; with one
            // picture it is hidden, though its text is still set to 1图.
            picNumberVs[i].setVisibility(hasPic && pics.size() > 1 ? View.VISIBLE : View.GONE);
            picNumberVs[i].setText(hasPic ? pics.size() + "图" : "");
            // The play icon follows only the first picture's video URL.
            iconPlays[i].setVisibility(hasPic && !TextUtils.isEmpty(pics.get(0).getVideoUrl()) ? View.VISIBLE : View.GONE);
            des[i].setText(item.getTitleSpannable());
            headVs[i].loadView(item.getUserHead(), R.drawable.default_avatar, true);
            // A missing user or an empty certificate URL hides the badge and skips loading it.
            String cert = item.getUser() == null ? null : item.getUser().getCertPicUrl();
            headTag[i].setVisibility(TextUtils.isEmpty(cert) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(cert)) {
                headTag[i].loadView(cert, R.color.image_def);
            }
            userNameVs[i].setText(item.getUserName());
            applaudiconVs[i].setImageResource(item.isApplaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
            // Appending an empty string turns the int into text; setText given a bare int would
            // take it as a resource id.
            applaudsCountVs[i].setText(item.getApplaudCount() + "");
        }
    }

    @OnClick(R.id.big_pic_list)
    public void itemClick() {
        UrlScheme.toUrl(context, getData().get(0).getLink());
    }

    /**
     * The second-slot handlers read item 1; that half is invisible in a one-item row.
     */
    @OnClick(R.id.big_pic_list_two)
    public void itemTwoClick() {
        UrlScheme.toUrl(context, getData().get(1).getLink());
    }

    @OnClick(R.id.headView)
    public void headClick() {
        UrlSchemeProxy.userHome(context).userId(getData().get(0).getUserId()).go();
    }

    @OnClick(R.id.headView_two)
    public void headTwoClick() {
        UrlSchemeProxy.userHome(context).userId(getData().get(1).getUserId()).go();
    }

    @OnClick(R.id.applaudbox)
    public void applaudboxClick() {
        applaud(getData().get(0));
    }

    @OnClick(R.id.applaudbox_two)
    public void applaudboxTwoClick() {
        applaud(getData().get(1));
    }

    /**
     * After login, adds or takes back the applaud; flag and count follow when the server agrees.
     */
    void applaud(final ForumDataItem item) {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The endpoint is picked from the current flag: an applauded item is cancelled,
                // any other gets an applaud.
                Net net = Net.url(item.isApplaud() ? API.Forum.contentCancelApplaud : API.Forum.contentAddApplaud);
                net.param("content_id", item.getTid());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            item.setApplaud(!item.isApplaud());
                            // The flag flips first, so the count moves by +1 when the item is now
                            // applauded and by -1 when it is cancelled; e.g. a count of 5 that was
                            // not applauded becomes 6.
                            item.setApplaudCount(item.getApplaudCount() + (item.isApplaud() ? 1 : -1));
                            notifyChange();
                        }
                    }
                });
            }
        });
    }
}
