package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.magapp.R;

/**
 * A sheet of actions from the bottom of the screen. Its rows are the views added with
 * addItemView and the items given to setItems, in that order; a tap on a row reports the row's
 * index and closes the sheet. Cancel or a tap outside closes it with no action.
 */
public class ActionSheet extends PopupWindow {
    Context context;
    LinearLayout itemsV;
    OnActionClickListener<Integer> onActionClickListener;

    public ActionSheet(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.action_sheet, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.context = context;
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        itemsV = (LinearLayout) getContentView().findViewById(R.id.items);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        getContentView().findViewById(R.id.cancel).setOnClickListener(close);
        getContentView().findViewById(R.id.layout).setOnClickListener(close);
    }

    public void addItemView(View view) {
        final int index = itemsV.getChildCount();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onActionClickListener != null) {
                    onActionClickListener.onAction(index);
                }
            }
        });
        itemsV.addView(view);
    }

    public void setItems(String[] items) {
        for (String item : items) {
            setItems(item, false);
        }
    }

    /**
     * Adds one item; a highlighted one is shown in the link colour.
     */
    public void setItems(String item, boolean highlight) {
        View view = LayoutInflater.from(context).inflate(R.layout.action_sheet_item, itemsV, false);
        TextView nameV = (TextView) view.findViewById(R.id.name);
        nameV.setText(item);
        if (highlight) {
            nameV.setTextColor(context.getResources().getColor(R.color.link));
        }
        addItemView(view);
    }

    public void setOnActionClickListener(OnActionClickListener<Integer> listener) {
        this.onActionClickListener = listener;
    }

    public void show(Activity activity) {
        if (activity.isFinishing()) return;
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public interface OnActionClickListener<T> {
        void onAction(T action);
    }
}
