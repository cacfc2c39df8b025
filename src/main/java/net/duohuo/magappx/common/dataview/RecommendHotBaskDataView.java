/*
 * Shows a horizontally scrolling row of picture and video entries from a RecommendHotBaskItem,
 * with a title bar and top and bottom spacers around it. The constructor inflates the shared
 * recycler layout and sets a horizontal layout manager. bindView fills the helper views, then
 * either creates the list adapter on the first non-empty bind or swaps in the new items and
 * refreshes. Tapping an entry records a browse entry and opens its link. Tapping the zan icon runs
 * after login, marks the entry applauded locally, refreshes that row and posts to the server; it
 * finds the entry through a position tag.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.MajiaApplication;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.RecommendHotBaskItem;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;
import net.duohuo.magappx.common.recyclerbase.MultiItemTypeAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;
import net.duohuo.magappx.common.util.PicSetUitl;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.main.login.UserApi;

public class RecommendHotBaskDataView extends DataView<RecommendHotBaskItem> {

    private TopBlankDataView topBlankDataView;
    private TitleMoreDataView titleMoreDataView;
    private BottomBlankDataView bottomBlankDataView;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    /**
     * Pixel sizes converted from dp with IUtil.dip2px; width is the side of each square thumbnail
     * (80dp) and radius its corner radius (5dp).
     */
    private int width;
    private int radius;
    /**
     * Created on the first bind that has items and reused by every later bind.
     */
    private RecyclerCommonAdapter recyclerCommonAdapter;

    public RecommendHotBaskDataView(Context context) {
        super(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.common_recyclerview, null);
        setView(rootView);
        topBlankDataView = new TopBlankDataView(context, rootView.findViewById(R.id.top_blank));
        titleMoreDataView = new TitleMoreDataView(context, rootView.findViewById(R.id.title_more_box));
        bottomBlankDataView = new BottomBlankDataView(context, rootView.findViewById(R.id.bottom_blank));
        radius = IUtil.dip2px(context, 5);
        width = IUtil.dip2px(context, 80);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerview.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void bindView(RecommendHotBaskItem data) {
        topBlankDataView.setData(data.getTop_blank());
        // The bottom spacer is only set when the owning adapter reports a wrap layout id of 0;
        // otherwise it is left as it was.
        if(getAdapter() != null && getAdapter().getWrapLayoutId() == 0){
            bottomBlankDataView.setData("2");
        }
        titleMoreDataView.setData(new TitleMoreItem(data.getTitle(), data.getMore_link(),data.isMore_show(),data.isTitle_show(),false));
        // An empty or null list returns after the header and spacers are updated but before the
        // adapter is touched, so an existing adapter keeps its previous items and click listener.
        if(data.getItems() == null || data.getItems().isEmpty()){
            return;
        }
        // The first time, this creates the adapter with this bind's list; later binds reuse it
        // through setmDatas and notifyDataSetChanged.
        if(recyclerCommonAdapter == null){
            recyclerCommonAdapter = new RecyclerCommonAdapter<RecommendHotBaskItem.ItemsBean>(context, R.layout.item_recommend_hot_bask, data.getItems()) {

                @Override
                protected void convert(RecyclerViewHolder holder, RecommendHotBaskItem.ItemsBean itemsBean, int position) {
                    // convert runs on every row bind, so this exposure event fires again when a
                    // row is scrolled back in or refreshed by notifyItemChanged.
                    itemsBean.uploadUmengEvent(true);
                    holder.setText(R.id.name, itemsBean.getUser().getName());
                    holder.setVisible(R.id.icon_play, !TextUtils.isEmpty(itemsBean.getVideo_url()));
                    holder.setOnClickListener(R.id.zan, zanClick);
                    // The row position is stored on the zan view so the shared zanClick listener
                    // can find the item later.
                    holder.setTag(R.id.zan, position);
                    holder.setImageResource(R.id.zan, itemsBean.isIs_applaud() ? R.drawable.recommend_zan_f : R.drawable.recommend_zan_n);

                    // Only the first picture's thumbnail is shown, so each item needs at least one
                    // entry in pics_arr.
                    String url = itemsBean.getPics_arr().get(0).getTburl();
                    // With an empty URL this row's picture, gif tag and shadow are not updated.
                    if(TextUtils.isEmpty(url)){
                        return;
                    }
                    holder.loadView(R.id.pic, url, R.color.image_def, radius, width, width);
                    // The match ignores case, so a URL such as ".../a.GIF?w=1" shows the tag.
                    holder.setVisible(R.id.tag, url.toLowerCase().contains(".gif"));
                    PicSetUitl.assemblyPicWithRadius(holder.<FrescoImageView>getView(R.id.pic));
                    ShapeUtil.shapeRectShadow(holder.getView(R.id.shadow_bottom), "#ffffff", "#ffffff", MajiaApplication.assemblyRadius, GradientDrawable.Orientation.BOTTOM_TOP);
                }
            };
            mRecyclerview.setAdapter(recyclerCommonAdapter);
        }else {
            recyclerCommonAdapter.setmDatas(data.getItems());
            recyclerCommonAdapter.notifyDataSetChanged();
        }




        // Set on every bind with a listener that captures this bind's data, so taps index into the
        // latest items list.
        recyclerCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The browse record is labelled with the image marker when the item has no video
                // URL and with the video marker otherwise.
                BrowseRecords.browseRecords(TextUtils.isEmpty(data.getItems().get(position).getVideo_url()) ? "[图片]" : "[视频]", data.getItems().get(position).getLink());
                data.getItems().get(position).uploadUmengEvent(false);
                UrlScheme.toUrl(context, data.getItems().get(position).getLink());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    /**
     * One listener shared by every row; it reads the row position from the tapped view's tag.
     */
    View.OnClickListener zanClick = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // The work runs only in onLogin, and context is cast to Activity, so this view needs
            // an Activity context.
            UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    int position = (int) v.getTag();
                    // The position is checked again against the current list, because the data may
                    // have been rebound with fewer items before login finished.
                    if(getData().getItems() == null || position >= getData().getItems().size()){
                        return;
                    }
                    RecommendHotBaskItem.ItemsBean itemsBean = getData().getItems().get(position);
                    // Items that are already applauded return here, so the flip below always sets
                    // the flag to true and the URL choice selects contentAddApplaud.
                    if(recyclerCommonAdapter == null || itemsBean.isIs_applaud()){
                        return;
                    }
                    // The flag and icon change before the request is sent, and onResult does
                    // nothing, so they stay set whatever the server answers.
                    itemsBean.setIs_applaud(!itemsBean.isIs_applaud());
                    recyclerCommonAdapter.notifyItemChanged(position);
                    Net request = Net.url(!itemsBean.isIs_applaud() ? "https://www.app.example/mag/circle/v1/show/contentCancelApplaud": "https://www.app.example/mag/circle/v1/show/contentAddApplaud");
                    request.param("content_id", itemsBean.getId());
                    request.showProgress(false);
                    request.post(new Task<Result>() {

                        @Override
                        public void onResult(Result r) {
                        }
                    });
                }
            });
        }
    };
}
