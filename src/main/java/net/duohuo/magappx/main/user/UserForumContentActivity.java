/*
 * Shows the user's forum content in one list with two tabs, posts and replies, each backed by its
 * own paged adapter. onCreate stacks a header data view and an empty-state block above the list
 * and starts loading the post pages. It attaches a callback to each adapter that shows the
 * empty-state block only when page 1 comes back failed or empty. The tab handlers recolor the
 * labels, move the underline, set the empty text and call adapterRefresh to swap and reload the
 * adapter. Between onStart and onStop, a bus listener reloads the post list when the post tab is
 * showing.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.dataview.ReplyDataView;
import net.duohuo.magappx.main.user.dataview.UserPostHeadDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;
import net.duohuo.magappx.main.user.model.ReplyModel;

@SchemeName("userForumPost")
public class UserForumContentActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listview;
    @BindView(R.id.nearby_left)
    TextView nearbyTextLeft;
    @BindView(R.id.list_line_left)
    View listLineLeft;
    @BindView(R.id.nearby_right)
    TextView nearbyTextRight;
    @BindView(R.id.list_line_right)
    View listLineRight;

    /**
     * Both adapters share one list view and only one is set on it at a time; the bus listener
     * reads the left underline's visibility to tell which one.
     */
    private DataPageAdapter postAdapter;
    private DataPageAdapter replyAdapter;

    UserPostHeadDataView userPostDataView;

    /**
     * listHeadView, imageView and textView make up the empty-state block; both page callbacks and
     * both tab handlers toggle the three together.
     */
    View listHeadView;

    ImageView imageView;

    TextView textView;

    @Inject
    EventBus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_contentlist);

        setTitle("论坛帖子");

        // The header data view is added first with "forum" data, so it sits above the empty-state
        // block in the list.
        userPostDataView = new UserPostHeadDataView(this);
        userPostDataView.setData("forum");

        listview.addHeaderView(userPostDataView.getRootView());

        // Inflated with a null parent, so the root layout's params are not applied; the block
        // starts hidden, holding the post tab's empty text.
        listHeadView = LayoutInflater.from(this).inflate(R.layout.include_list_empty, null);
        listHeadView.setBackgroundResource(R.color.white);
        imageView = (ImageView) listHeadView.findViewById(R.id.list_empty_image);
        textView = (TextView) listHeadView.findViewById(R.id.list_empty_text);
        imageView.setImageResource(R.drawable.exception_no_content);
        listHeadView.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
        textView.setText("暂无发布内容");

        listview.addHeaderView(listHeadView);

        // The post adapter requests type 1 and calls next() here, so its first page loads at once.
        postAdapter = new DataPageAdapter(this, "https://www.app.example/mag/user/v1/user/userContentList", FriendDynamicBean.class, FriendDynamicDataView.class);
        postAdapter.param("type", 1);
        postAdapter.cache();
        postAdapter.next();
        listview.setAdapter(postAdapter);
        postAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int mCurrentPage) {
                // Only page 1 decides the empty state. Page 1 with 0 items, or a failed result,
                // shows the block; page 3 returning 0 items leaves it as it was.
                if(mCurrentPage==1){
                    if(task.getResult().success()&&task.getResult().getList().size()>0){
                        listHeadView.setVisibility(View.GONE);
                        imageView.setVisibility(View.GONE);
                        textView.setVisibility(View.GONE);
                    }else{
                        listHeadView.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.VISIBLE);
                        textView.setVisibility(View.VISIBLE);
                    }
                }

            }
        });


        // Built like the post adapter but without next(), so nothing loads until
        // adapterRefresh(false) refreshes it.
        replyAdapter = new DataPageAdapter(this, "https://www.app.example/mag/user/v1/User/userReplyList?type=1", ReplyModel.class, ReplyDataView.class);
        replyAdapter.param("type", 1);
        replyAdapter.cache();
        replyAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int mCurrentPage) {
                if(mCurrentPage==1){
                    if(task.getResult().success()&&task.getResult().getList().size()>0){
                        listHeadView.setVisibility(View.GONE);
                        imageView.setVisibility(View.GONE);
                        textView.setVisibility(View.GONE);
                    }else{
                        listHeadView.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.VISIBLE);
                        textView.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }

    @OnClick(R.id.forum_layout)
    public void liftAdapter() {
        // Hides the empty block at once so the previous tab's empty message does not linger while
        // the new page loads; the page 1 callback shows it again if the result is empty.
        if(listHeadView!=null){
            listHeadView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }
        nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_dark));
        nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_shallow));
        listLineLeft.setVisibility(View.VISIBLE);
        listLineRight.setVisibility(View.INVISIBLE);
        // The text is set while hidden and becomes visible only if the post adapter's page 1
        // callback finds no items.
        textView.setText("暂无发布内容");
        adapterRefresh(true);
    }

    @OnClick(R.id.show_layout)
    public void rightAdapter() {
        if(listHeadView!=null) {
            listHeadView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }
        nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_shallow));
        nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_dark));
        listLineLeft.setVisibility(View.INVISIBLE);
        listLineRight.setVisibility(View.VISIBLE);
        // Same steps as the post tab, with the label colors and underlines mirrored and the
        // reply-tab empty text.
        textView.setText("暂无回复内容");
        adapterRefresh(false);
    }



    /**
     * With post true the header gets "forum" data and the post adapter goes on the list; with
     * false the header gets null and the reply adapter goes on. The chosen adapter is then
     * refreshed, and its page 1 callback updates the empty-state block.
     */
    public void adapterRefresh(boolean post) {
        if (post) {
            userPostDataView.setData("forum");
            listview.setAdapter(postAdapter);
            postAdapter.refresh();
        } else {
            userPostDataView.setData(null);
            listview.setAdapter(replyAdapter);
            replyAdapter.refresh();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The listener is registered here and removed in onStop under the same event name and
        // class-name key, so thread-post events are handled only between onStart and onStop.
        bus.registerListener("threadPost", getClass().getSimpleName(),
                new OnEventListener() {
                    @Override
                    public boolean doInUI(Event event) {
                        // This reloads the post list only while the post tab is on screen; picking
                        // that tab later refreshes it anyway.
                        if (listLineLeft.getVisibility() == View.VISIBLE) {
                            postAdapter.refresh();
                        }
                        return super.doInUI(event);
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The event name and key must match the ones used in onStart, or the listener stays
        // registered.
        bus.unregisterListener("threadPost", getClass().getSimpleName());

    }
}
