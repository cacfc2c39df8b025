/*
 * Variant of the comment filter bar for a comment detail view, inflated from the same
 * item_show_comment_choice layout. Only the order tab reacts to clicks here. The poster toggle and
 * hot text are hidden at construction, and bindView only shows or hides the bar and sets the hint
 * text. Each order click flips isAsc, updates the tab's label, icon and underline, and reports the
 * direction to an optional callback.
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

public class ShowCommentDetailChoiceDataView extends DataView {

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
    @BindView(R.id.comment_hint)
    TextView commentHintV;

    /**
     * Starting state matches the list bar: ascending, not hot. isHot is only ever assigned false
     * in this class.
     */
    boolean posterOnly = false;
    boolean isHot = false;
    boolean isAsc =true;


    @BindColor(R.color.link)
    int link;
    @BindColor(R.color.grey_light)
    int grey_light;
    @BindColor(R.color.grey_dark)
    int grey_dark;

    CommentChoiceCallback commentChoiceCallback;

    @Override
    public void bindView(Object data){
        if(data == null){
            getRootView().findViewById(R.id.choicelayout).setVisibility(View.GONE);
        }else{
            getRootView().findViewById(R.id.choicelayout).setVisibility(View.VISIBLE);
        }
        // Set on every bind, including when a null value has just hidden the bar.
        commentHintV.setText("I 全部回复");
    }

    public  ShowCommentDetailChoiceDataView(Context context){
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_show_comment_choice,null));
        // Relies on posterV and hotV being set once setView returns. INVISIBLE keeps their space,
        // so the order tab stays where the shared layout puts it.
        posterV.setVisibility(View.INVISIBLE);
        hotV.setVisibility(View.INVISIBLE);

    }

    @OnClick(R.id.orderlayout)
    public void onSeclectOrder(){
        // Icon mapping here is ascending to icon_up_f and descending to icon_down_f. Example: from
        // the starting true, a click sets false, shows the second label and icon_down_f, then
        // calls order(false).
        this.isAsc = !this.isAsc;
        this.orderlineV.setVisibility(View.VISIBLE);
        this.orderV.setTextColor(grey_dark);
        this.orderV.setText(isAsc?"最早":"最新");
        this.ordericonV.setImageResource(isAsc?R.drawable.icon_up_f:R.drawable.icon_down_f);
        this.hotlineV.setVisibility(View.INVISIBLE);
        this.hotV.setTextColor(grey_light);
        this.isHot = false;
        // Only the order method of the callback is called by this class.
        if (commentChoiceCallback != null){
            commentChoiceCallback.order(this.isAsc);
        }
    }

    public void setCommentChoiceCallback(CommentChoiceCallback commentChoiceCallback) {
        this.commentChoiceCallback = commentChoiceCallback;
    }

    /**
     * Separate from the interface of the same name in ShowCommentChoiceDataView, though it
     * declares the same three methods; a listener must implement this one to be set here.
     */
    public interface CommentChoiceCallback {
        void isPoster(boolean isPoster);
        void isHot(boolean isHot);
        void order(boolean isAsc);
    }
}
