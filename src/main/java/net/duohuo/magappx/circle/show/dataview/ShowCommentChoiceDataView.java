/*
 * Drives a comment filter bar with three controls: a poster-only toggle, a hot tab and an order
 * tab that flips between two directions. Each click first updates text colors, underlines, labels
 * and icons in place, then reports the new state to an optional callback. The fields posterOnly,
 * isHot and isAsc are the state shared by the click handlers. The hot and order tabs exclude each
 * other: selecting one shows its underline and hides the other's. bindView only shows or hides the
 * whole bar, and hides the poster toggle for video data.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;

public class ShowCommentChoiceDataView extends DataView {

    @BindView(R.id.poster)
    TextView posterV;
    @BindView(R.id.hotline)
    View hotlineV;
    @BindView(R.id.orderline)
    View   orderlineV;
    @BindView(R.id.order)
    TextView orderV;
    @BindView(R.id.hot)
    TextView hotV;
    @BindView(R.id.ordericon)
    ImageView ordericonV;
    @BindView(R.id.hoticon)
    ImageView hoticonV;

    /**
     * Starting state: poster filter off, hot tab not selected, order ascending. Because isAsc
     * starts true, the first order click switches to descending.
     */
    boolean posterOnly = false;
    boolean isHot = false;
    boolean isAsc =true;


    /**
     * Resolved color values; grey_dark marks the active control and grey_light the inactive one.
     */
    @BindColor(R.color.link)
    int link;
    @BindColor(R.color.grey_light)
    int grey_light;
    @BindColor(R.color.grey_dark)
    int grey_dark;

    /**
     * May stay null; every handler checks it, so without a callback a click only changes the
     * views.
     */
    CommentChoiceCallback commentChoiceCallback;

    /**
     * Takes an already inflated root view, unlike the one-argument constructor below, which
     * inflates item_show_comment_choice itself.
     */
    public ShowCommentChoiceDataView(Context context, View rootView) {
        super(context, rootView);
    }


    @Override
    public void bindView(Object data){
        if(data == null){
            // GONE rather than INVISIBLE, so a hidden bar takes up no space.
            getRootView().findViewById(R.id.choicelayout).setVisibility(View.GONE);
        }else{
            getRootView().findViewById(R.id.choicelayout).setVisibility(View.VISIBLE);
            if(!data.toString().equals("video")){
            }else{
                // INVISIBLE keeps the toggle's space, so the hot and order controls do not shift
                // when it is hidden.
                getRootView().findViewById(R.id.poster).setVisibility(View.INVISIBLE);
            }
        }
    }

    public  ShowCommentChoiceDataView(Context context){
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_show_comment_choice,null));

    }

    @OnClick(R.id.poster)
    public void onSelectPoster(){
        // Flips the filter on each click; the text color and border below follow the new value,
        // dark for on and light for off.
        this.posterOnly = !this.posterOnly;
        this.posterV.setTextColor(posterOnly?grey_dark:grey_light);
        this.posterV.setBackgroundResource(posterOnly? R.drawable.btn_rectangle_grey_dark_border : R.drawable.btn_rectangle_grey_border);
        if (commentChoiceCallback != null){
            commentChoiceCallback.isPoster(this.posterOnly);
        }

    }
    /**
     * Highlights the hot tab, greys the order tab and reports hot. It also sets isAsc to false, so
     * the next order click flips it back to true.
     */
    @OnClick(R.id.hotlayout)
    public void onSelectHot(){
        this.hotlineV.setVisibility(View.VISIBLE);
        this.hotV.setTextColor(grey_dark);
        this.orderlineV.setVisibility(View.INVISIBLE);
        this.orderV.setTextColor(grey_light);
        this.orderV.setText("最早");
        this.ordericonV.setImageResource(R.drawable.icon_down_n);
        this.isAsc = false;
        this.isHot = true;
        if (commentChoiceCallback != null){
            commentChoiceCallback.isHot(this.isHot);
        }
    }
    @OnClick(R.id.orderlayout)
    public void onSeclectOrder(){
        // Flipped first so the label, the icon and the callback all see the new direction.
        // Example: with isAsc true, a click sets it to false, shows the second label with
        // icon_up_f and calls order(false); the next click returns to the first label with
        // icon_down_f.
        this.isAsc = !this.isAsc;
        this.orderlineV.setVisibility(View.VISIBLE);
        this.orderV.setTextColor(grey_dark);
        this.orderV.setText(isAsc?"最早":"最新");
        this.ordericonV.setImageResource(isAsc?R.drawable.icon_down_f:R.drawable.icon_up_f);
        this.hotlineV.setVisibility(View.INVISIBLE);
        this.hotV.setTextColor(grey_light);
        // Clearing isHot keeps the two tabs exclusive after an order click.
        this.isHot = false;
        if (commentChoiceCallback != null){
            commentChoiceCallback.order(this.isAsc);
        }
    }

    public void setCommentChoiceCallback(CommentChoiceCallback commentChoiceCallback) {
        this.commentChoiceCallback = commentChoiceCallback;
    }

    /**
     * Receives one call per click: isPoster from the poster toggle, isHot from the hot tab and
     * order from the order tab, each carrying the state after the change.
     */
    public interface CommentChoiceCallback {
        void isPoster(boolean isPoster);
        void isHot(boolean isHot);
        void order(boolean isAsc);
    }
}
