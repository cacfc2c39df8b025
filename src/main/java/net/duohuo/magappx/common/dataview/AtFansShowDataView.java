/*
 * Shows one user row with avatar and name, and on tap returns that user to the hosting Activity as
 * its result. The constructor inflates the row layout and hands the same view to a
 * UserNameDataView, so bindView only sets the avatar and forwards the data for the name. A tap
 * writes the name and id into the Activity's own intent, finishes it with RESULT_OK, and then
 * records the user in the recent-mentions cache stored under CacheUtils.addAtUsers.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.AtFansData;
import net.duohuo.magappx.common.util.CacheUtils;

public class AtFansShowDataView extends DataView<AtFansData> {

    @BindView(R.id.friend_fans_avatar)
    SimpleDraweeView friendFansAvatar;
    @BindView(R.id.fans_item)
    LinearLayout fansItem;

    UserNameDataView userNameDataView;

    public AtFansShowDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_fans_show, null);
        setView(view);

        // Shares the inflated row with the avatar binding, so the name is drawn into the same
        // layout.
        userNameDataView = new UserNameDataView(context, view);
    }

    @Override
    public void bindView(AtFansData data) {
        friendFansAvatar.setImageURI(getData().getHead());
        userNameDataView.setData(data);
    }

    @OnClick(R.id.fans_item)
    void onClick(){
        // Only an Activity context can return a result, so in any other context, or with no bound
        // data, a tap does nothing.
        if(context instanceof Activity){
            if(getData() != null){
                Activity activity = (Activity) context;
                activity.getIntent().putExtra("atName", getData().getName());
                // The id becomes a String by concatenation and is stored under the key atUerId as
                // spelled here.
                activity.getIntent().putExtra("atUerId", getData().getUserId() + "");
                activity.setResult(Activity.RESULT_OK, activity.getIntent());
                // finish only schedules the close, so the cache update below still runs.
                activity.finish();

                // Keep the recently mentioned users cached, newest first, at most five
                List<AtFansData> cacheList = null;
                String string = CacheUtils.getString(context, CacheUtils.addAtUsers);
                if(!TextUtils.isEmpty(string)){
                    cacheList = SafeJsonUtil.parseList(string, AtFansData.class);
                    if(cacheList == null){
                        cacheList = new ArrayList<>();
                    }
                    // List.contains goes by AtFansData equality, and a user who is already present
                    // stays where it is instead of moving to the front.
                    if(!cacheList.contains(getData())){
                        cacheList.add(0, getData());
                    }
                }else{
                    cacheList = new ArrayList<>();
                    cacheList.add(getData());
                }
                // Trims one entry only: with five cached, a new user inserted at index 0 makes
                // six, and index 5, the oldest, is removed.
                if(cacheList.size()>5){
                    cacheList.remove(5);
                }

                CacheUtils.putString(context, CacheUtils.addAtUsers, JSON.toJSONString(cacheList));
            }
        }
    }
}
