/*
 * Shows the user's red-packet covers in a ViewPager, with a built-in default cover as page 0 and
 * one page for each server cover after it, and returns the chosen cover to the caller when the
 * navigation action is tapped. loadCover fetches the list into jsonArray and tells the adapter to
 * rebuild. It runs on create and again whenever the "red_pack_cover_refresh" event fires, for
 * example after a cover is claimed in AddRedPackCoverActivity, which the add button opens. The
 * listener is registered under this class's simple name and removed with the same key in
 * onDestroy.
 */
package net.duohuo.magappx.main.user.tool;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

public class RedPackCoverActivity extends MagBaseActivity {

    /**
     * Extra keys for the result intent; the two URL keys are also the field names read from each
     * cover object.
     */
    public static final String COVER_ID = "cover_id";
    public static final String BIG_COVER_URL = "big_cover_id_url";
    public static final String BUBBLE_COVER_URL = "bubble_cover_id_url";
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    PagerAdapter pagerAdapter;

    /**
     * Cover list from the server. It starts empty, so the pager first shows only the default page.
     */
    JSONArray jsonArray = new JSONArray();


    @Inject
    EventBus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_pack_cover_activity);
        setTitle("红包封面");

        ShapeUtil.shapeRect(findViewById(R.id.navi_action_text), IUtil.dip2px(getActivity(), 4),"#E95F39");
        getNavigator().setActionText("使用", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with three covers, page 2 maps to jsonArray index 1. Page 0, or an
                // index past the end of the list, returns an empty cover id and no URLs.
                int cover = viewPager.getCurrentItem();
                Intent intent = new Intent();
                // page 0 is the default cover, the rest map to jsonArray
                if(cover > 0) {
                    cover = cover - 1;
                    if(cover < jsonArray.size()) {
                        intent.putExtra(COVER_ID, SafeJsonUtil.getString(jsonArray,  cover+".id"));
                        intent.putExtra(BUBBLE_COVER_URL, SafeJsonUtil.getString(jsonArray,  cover+"."+BUBBLE_COVER_URL));
                        intent.putExtra(BIG_COVER_URL, SafeJsonUtil.getString(jsonArray,  cover+"."+BIG_COVER_URL));
                    } else {
                        intent.putExtra(COVER_ID, "");
                    }
                } else {
                    intent.putExtra(COVER_ID, "");
                }
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        bus.registerListener("red_pack_cover_refresh", getClass().getSimpleName(), new OnEventListener(){
            @Override
            public boolean doInUI(Event event) {
                loadCover();
                return super.doInUI(event);
            }
        });

        loadCover();

        pagerAdapter = new PagerAdapter() {
            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View layout = LayoutInflater.from(getActivity()).inflate(R.layout.item_redpack_cover, null);
                // The currently selected page starts with the border.
                layout.findViewById(R.id.cover_bg).setBackgroundResource(position == viewPager.getCurrentItem() ? R.drawable.bg_redpack_cover_border : R.drawable.bg_redpack_cover_no_border);
                // The position tag lets onPageSelected tell which attached page should get the
                // border.
                layout.setTag(position);
                container.addView(layout);
                FrescoImageView frescoImageView = (FrescoImageView)layout.findViewById(R.id.cover);
                TextView textView = (TextView) layout.findViewById(R.id.name);
                FrescoImageView head = (FrescoImageView)layout.findViewById(R.id.head);
                TextView nme = (TextView) layout.findViewById(R.id.user_name);
                if(position > 0) {
                    frescoImageView.loadView(SafeJsonUtil.getString(jsonArray, (position -1)+"."+BIG_COVER_URL), R.color.image_def);
                    textView.setText(SafeJsonUtil.getString(jsonArray, (position -1)+".name"));
                } else {
                    frescoImageView.setActualImageResource(R.drawable.redpack_top);
                    textView.setText("默认");
                }
                // Every page, the default one included, shows the current user's head and name
                // from UserPreference.
                head.loadView(Ioc.get(UserPreference.class).head, R.color.image_def);
                nme.setText(Ioc.get(UserPreference.class).name);
                return layout;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // Returning POSITION_NONE makes notifyDataSetChanged discard and re-create every
                // page, so a reload shows the new cover at each index.
                return POSITION_NONE;
            }

            @Override
            public int getCount() {
                // One more than the list length because of the default page, so the count is 1
                // while the list is empty.
                return jsonArray.size() +1;
            }
        };
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Each child's tag holds its page position, which decides which page gets
                // the border.
                for (int i1 = 0; i1 < viewPager.getChildCount(); i1++) {
                    View child = viewPager.getChildAt(i1);
                    // The tag holds a boxed Integer, so equals compares the values; comparing with
                    // == would compare the objects.
                    child.findViewById(R.id.cover_bg).setBackgroundResource(Integer.valueOf(i).equals(child.getTag()) ? R.drawable.bg_redpack_cover_border : R.drawable.bg_redpack_cover_no_border);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        viewPager.setAdapter(pagerAdapter);
        // The negative margin overlaps pages by about 29.8% of the screen width so that
        // neighbouring covers show at the sides; on a 1080-pixel-wide display that is -321 pixels.
        viewPager.setPageMargin(-(int)(IUtil.getDisplayWidth() * 0.298));
        // Keeps up to three pages on each side of the current one attached, so onPageSelected can
        // restyle them without inflating them again.
        viewPager.setOffscreenPageLimit(3);
    }



    public void loadCover() {
        Net net = Net.url("https://app.example/mag/redpacketcover/v1/cover/getUserRedPacketCover");
        net.get(new Task<Result>(){
            @Override
            public void onResult(Result result) {
                 if(result.success()) {
                     // Replaces the whole list; on failure the old list and its pages stay as they
                     // are.
                     jsonArray = result.getList();
                     pagerAdapter.notifyDataSetChanged();
                 }
            }
        });
    }

    @OnClick(R.id.add)
    public void toAddCover(View view) {
        startActivity(new Intent(getActivity(), AddRedPackCoverActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(bus != null) {
            bus.unregisterListener("red_pack_cover_refresh", getClass().getSimpleName());
        }
    }
}
