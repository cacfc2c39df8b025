/*
 * Row view for a CircleSortItem. It loads the icon and sets the name on each bind, and it
 * registers one tap listener on the whole row in the constructor.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;

/**
 * A sub-forum row (list type circle_sort_item): icon and name; a tap opens it.
 */
public class CircleSortItemDataView extends DataView<CircleSortItem> {

    FrescoImageView iconV;
    TextView nameV;

    public CircleSortItemDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.circle_sort_item, null));
        iconV = (FrescoImageView) getRootView().findViewById(R.id.icon);
        nameV = (TextView) getRootView().findViewById(R.id.name);
        // The listener reads getData() at tap time, so a reused row opens the link of the item it
        // currently shows.
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(context, getData().getLink());
            }
        });
    }

    @Override
    public void bindView(CircleSortItem data) {
        iconV.loadView(data.getIcon(), R.color.image_def);
        nameV.setText(data.getName());
    }
}
