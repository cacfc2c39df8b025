/*
 * Shows one merchant from an AllMerchantBean as a list row. The constructor inflates
 * all_merchant_layout and builds the table of fallback tag colours. bindView fills in the avatar,
 * the name, an optional description, coloured tag chips, the address, the like count and an
 * optional distance. Tapping the row opens the merchant's business home. The fields marked with
 * binding annotations are filled in by AllMerchantDataView_ViewBinding.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.common.view.FlowLayout;

public class AllMerchantDataView extends DataView<AllMerchantBean> {
    //头像
    @BindView(R.id.businessHead)
    FrescoImageView businessHeadV;
    //名称
    @BindView(R.id.title)
    TextView titleV;
    //简介
    @BindView(R.id.des)
    TextView desV;

    @BindView(R.id.topic_flow_layout)
    FlowLayout topicFlowLayoutV;

    @BindView(R.id.address)
    TextView addressV;
    @BindView(R.id.distance)
    TextView distanceV;
    @BindView(R.id.like)
    TextView likeV;
    @BindColor(R.color.pink)
    int pink;
    @BindColor(R.color.green)
    int green;
    @BindColor(R.color.cyan)
    int cyan;
    @BindColor(R.color.violet_stop_car)
    int violet_stop_car;
    /**
     * Border drawables paired by index with tagTextColors; bindView only reads index 0, for tags
     * that carry no colour of their own.
     */
    int[] tagBorders = new int[]{R.drawable.btn_round_pink_border,R.drawable.bg_round_green_border,R.drawable.btn_round_cyan_border,R.drawable.btn_round_purple_border};
    int[] tagTextColors;
    public AllMerchantDataView(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.all_merchant_layout, null);
        setView(view);
        // Built from the bound colour fields in the same order as tagBorders, so index i gives the
        // text colour meant for border i.
        tagTextColors = new int[]{pink,green,cyan,violet_stop_car};

    }

    @Override
    public void bindView(AllMerchantBean data) {
        businessHeadV.loadView(data.getHead(), R.color.image_def);
        businessHeadV.asCircle(IUtil.dip2px(context, 5));
        titleV.setText(data.getName());
        // TextUtils.isEmpty is true for both null and "", so either case hides the description
        // with GONE and it takes no space in the row.
        if(!TextUtils.isEmpty(data.getDes())){
            desV.setVisibility(View.VISIBLE);
            desV.setText(data.getDes());
        }else{
            desV.setVisibility(View.GONE);
        }
        // The same view can be bound again with another bean, so chips from the previous bind are
        // removed first; a null or empty tag list leaves the flow layout empty.
        topicFlowLayoutV.removeAllViews();
        if(data.getTags() != null && data.getTags().size() > 0){

            for (int i = 0; i < data.getTags().size(); i++) {
                // Inflated with a null root, so the layout root's params are dropped and addView
                // later applies the FlowLayout's default params.
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.text_merchant, null);
                AllMerchantBean.Tags tags = data.getTags().get(i);
                textView.setText(tags.getName());
                // The chip background must be a GradientDrawable or the cast throws; mutate gives
                // this chip its own drawable state, so changing the stroke does not recolour other
                // chips that share it.
                GradientDrawable drawable = (GradientDrawable) textView.getBackground().mutate();
                if(!TextUtils.isEmpty(tags.getColor())){
                    // The 2 px stroke and the text both use the tag colour. That colour must be a
                    // string Color.parseColor accepts, such as #FF6699, or the call throws
                    // IllegalArgumentException.
                    drawable.setStroke(2,Color.parseColor(tags.getColor()));
                    textView.setTextColor(Color.parseColor(tags.getColor()));
                }else{
                    // With no tag colour, the mutated background is replaced by the first border
                    // drawable and the text takes the first fallback colour.
                    textView.setBackgroundResource(tagBorders[0]);
                    textView.setTextColor(tagTextColors[0]);

                }

                topicFlowLayoutV.addView(textView);

            }

        }
        addressV.setText(data.getShopAddress());
        // The count is joined straight to the label, so a click count of 12 shows as 12喜欢.
        likeV.setText(data.getClick()+"喜欢");
        distanceV.setText(data.getDistance());
        // The text is set even when empty, but an empty or null distance hides the view.
        if(!TextUtils.isEmpty(data.getDistance())){
            distanceV.setVisibility(View.VISIBLE);
        }else{
            distanceV.setVisibility(View.GONE);
        }

    }
    @OnClick(R.id.merchantLayout)
    public void merchantLayoutClick(){
        // The tap does nothing unless the bean carries an openBusinessHome value; that value and
        // the user id go to the user-home scheme, which go() then launches.
        if(getData().getOpenBusinessHome() != null){
            UrlSchemeProxy.userHome(context).userId(getData().getUserId()).openBusinessHome(getData().getOpenBusinessHome()).go();
        }

    }
}
