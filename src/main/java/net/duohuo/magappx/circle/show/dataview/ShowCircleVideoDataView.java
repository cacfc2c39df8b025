/*
 * Binds a row of up to two posts from one ShowItem's waterfall items, each slot drawn into its own
 * set of views. Slot i uses index i of every view array. bindView fills the slots from items 0 and
 * 1, while the head and applaud handlers reach the same items through getData. applaud sends the
 * change and, on success, updates the item and redraws.
 */
package net.duohuo.magappx.circle.show.dataview;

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
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A two-column waterfall row of show posts (show_waterfally): slot 0 shows the first post, slot 1
 * (the _two views) the second, hidden when the row holds one. Each slot: cover, picture count or
 * video mark, author and applauds.
 */
public class ShowCircleVideoDataView extends DataView<ShowItem> {

    /**
     * Container of the second slot; INVISIBLE rather than GONE keeps its column's space when a row
     * holds one post.
     */
    @BindView(R.id.big_pic_list_two)
    View bigPicListTwoV;
    /**
     * Each array holds slot 0's view and then slot 1's, in the order listed, so index i matches
     * item i.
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

    public ShowCircleVideoDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.waterfall_two_item, null));
    }

    @Override
    public void bindView(ShowItem data) {
        List<ShowItem.WetherFallyItem> items = data.getWetherFallyItems();
        bigPicListTwoV.setVisibility(items.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        // Stops at two slots or at the item count, whichever is smaller; with one item, slot 1 is
        // not rebound.
        for (int i = 0; i < 2 && i < items.size(); i++) {
            // final so that each click listener keeps its own slot's item.
            final ShowItem.WetherFallyItem item = items.get(i);
            picVs[i].loadView(item.getCover(), R.color.image_def);
            // The cover opens the post.
            picVs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlScheme.toUrl(context, item.getLink());
                }
            });
            // The count badge shows only for more than one picture, so 3 shows 3图 and 1 hides it;
            // the text is set either way.
            picNumberVs[i].setVisibility(item.getPicNum() > 1 ? View.VISIBLE : View.GONE);
            picNumberVs[i].setText(item.getPicNum() + "图");
            // A non-empty video address shows the play mark.
            iconPlays[i].setVisibility(TextUtils.isEmpty(item.getVideoUrl()) ? View.GONE : View.VISIBLE);
            des[i].setText(item.getContent());
            headVs[i].loadView(item.getUserHead(), R.drawable.default_avatar, true);
            // The certification badge shows, and loads its picture, only when a picture address is
            // present.
            headTag[i].setVisibility(TextUtils.isEmpty(item.getCertPicUrl()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(item.getCertPicUrl())) {
                headTag[i].loadView(item.getCertPicUrl(), R.color.image_def);
            }
            userNameVs[i].setText(item.getUserName());
            applaudiconVs[i].setImageResource(item.isApplaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
            applaudsCountVs[i].setText(item.getApplaudCount() + "");
        }
    }

    @OnClick(R.id.headView)
    public void headClick() {
        // Head and applaud clicks choose item 0 or 1 by which slot's view was tapped.
        UrlSchemeProxy.userHome(context).userId(getData().getWetherFallyItems().get(0).getUserId()).go();
    }

    @OnClick(R.id.headView_two)
    public void headTwoClick() {
        UrlSchemeProxy.userHome(context).userId(getData().getWetherFallyItems().get(1).getUserId()).go();
    }

    @OnClick(R.id.applaudbox)
    public void applaudboxClick() {
        applaud(getData().getWetherFallyItems().get(0));
    }

    @OnClick(R.id.applaudbox_two)
    public void applaudboxTwoClick() {
        applaud(getData().getWetherFallyItems().get(1));
    }

    /**
     * After login, adds or takes back the applaud; flag and count follow when the server agrees.
     */
    void applaud(final ShowItem.WetherFallyItem item) {
        // The context is cast to Activity, so this view must be built with an activity context for
        // applauds to work.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The current flag picks the call: an applauded item sends a cancel, any other an
                // add.
                Net net = Net.url(item.isApplaud() ? API.Show.cancelApplaud : API.Show.addApplaud);
                net.param("content_id", item.getId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The flag flips first and the count follows the new flag: an
                            // applauded item at 7 becomes off and 6 after a cancel, and an item
                            // that is not applauded at 7 becomes on and 8 after an add. A failed
                            // call changes neither.
                            item.setApplaud(!item.isApplaud());
                            item.setApplaudCount(item.getApplaudCount() + (item.isApplaud() ? 1 : -1));
                            // Called after both updates, so the flag and count change together.
                            notifyChange();
                        }
                    }
                });
            }
        });
    }
}
