/*
 * Membership-card screen with two tabs sharing one list view and one empty-state view. The left
 * tab loads usable cards from vipCardPage as Card rows drawn by CardView. The right tab loads used
 * history from vipUsedCardPage as Ticket rows drawn by TicketView. Each tab switch restyles the
 * tab texts and underlines, resets the empty text, and builds a fresh DataPageAdapter that
 * replaces the adapter field and the list's adapter. Clicking a Card row opens its link.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.model.Card;
import net.duohuo.magappx.main.user.model.Ticket;
import net.duohuo.magappx.main.user.view.CardView;
import net.duohuo.magappx.main.user.view.TicketView;

@SchemeName("cardlist")
public class CardlistActivity extends MagBaseActivity implements BeanAdapter.OnItemClickListener{

    @BindView(R.id.column_layout)
    View columnLayoutV;
    @BindView(R.id.listview)
    MagListView listV;

    /**
     * Not bound by Butter Knife; assigned in onCreate after the stub is inflated, and must be set
     * before setDataList writes to it.
     */
    TextView emptyTextV;

    @BindView(R.id.text_left)
    TextView textLeftV;
    @BindView(R.id.list_line_left)
    View listLineLeftV;
    @BindView(R.id.text_right)
    TextView textRightV;
    @BindView(R.id.list_line_right)
    View listLineRightV;

    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardlist);
        columnLayoutV.setVisibility(View.VISIBLE);

        setTitle("会员卡");
        // The initial underline state matches the left tab, which setDataList loads below; the tab
        // text colors are set only on click.
        listLineLeftV.setVisibility(View.VISIBLE);
        listLineRightV.setVisibility(View.GONE);
        listV.setPadding(0, IUtil.dip2px(this, 15f), 0, 0);

        // The stub is inflated once here; both tabs reuse the same empty view and only change its
        // text.
        ViewStub vs = (ViewStub)findViewById(R.id.empty_box);
        vs.inflate();
        View emptyView = findViewById(R.id.listview_empty);
        ImageView emptyImageV = (ImageView) findViewById(R.id.list_empty_image);
        emptyTextV = (TextView) findViewById(R.id.list_empty_text);

        emptyImageV.setImageResource(R.drawable.exception_no_content);
        listV.setEmptyView(emptyView);
        setDataList();
    }

    private void setDataList() {
        emptyTextV.setText("暂无可用卡券");

        adapter = new DataPageAdapter(getActivity(), "https://app.example/mag/user/v1/Card/vipCardPage", Card.class, CardView.class);
        // Only the left adapter gets this click listener; the right adapter has none.
        adapter.setOnItemClickListener(this);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                if (result.success()) {
                    List<Card> list = new ArrayList<Card>();
                    // The left endpoint nests its rows under data.list, and that array is
                    // re-parsed into Card objects.
                    list = JSON.parseArray(result.json().getJSONObject("data").getJSONArray("list").toJSONString(), Card.class);
                    return list;
                } else {
                    return null;
                }
            }
        });

        // The new adapter replaces the field, so any adapter from the other tab is no longer
        // referenced by this activity.
        adapter.refresh();
        listV.setAdapter(adapter);
    }

    private void setRightAdapter() {
        emptyTextV.setText("暂无历史卡券 ");
        adapter = new DataPageAdapter(getActivity(), "https://app.example/mag/user/v1/card/vipUsedCardPage", Ticket.class, TicketView.class);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                if (result.success()) {
                    List<Ticket> list = new ArrayList<Ticket>();
                    // Unlike the left tab, this endpoint returns the rows directly as the data
                    // array.
                    list = JSON.parseArray(result.json().getJSONArray("data").toJSONString(), Ticket.class);
                    return list;
                } else {
                    return null;
                }
            }
        });
        adapter.next();
        listV.setAdapter(adapter);
    }

    @OnClick(R.id.text_left)
    public void clickTextLeft() {
        textLeftV.setTextColor(getResources().getColor(R.color.grey_dark));
        textRightV.setTextColor(getResources().getColor(R.color.grey_shallow));
        listLineLeftV.setVisibility(View.VISIBLE);
        listLineRightV.setVisibility(View.GONE);
        // Re-tapping the already active tab still builds and loads a fresh adapter.
        setDataList();
    }

    @OnClick(R.id.text_right)
    public void clickTextRight() {

        textLeftV.setTextColor(getResources().getColor(R.color.grey_shallow));
        textRightV.setTextColor(getResources().getColor(R.color.grey_dark));
        listLineLeftV.setVisibility(View.GONE);
        listLineRightV.setVisibility(View.VISIBLE);

        setRightAdapter();
    }

    @Override
    public void onItemClick(Object item, int position) {
        // Only Card items carry a link; any other item type is ignored.
        if (item instanceof Card)
            UrlScheme.toUrl(getActivity(), ((Card)item).getLink());
    }
}
