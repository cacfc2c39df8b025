package net.duohuo.magappx.find.model;

import net.duohuo.core.dataview.DataView;

import java.util.ArrayList;
import java.util.List;

/**
 * A tool of the find grid. isAdd tells whether the user has it among his tools. Views that
 * registered with the item, or with the grid's EditState, are redrawn on notifyChange.
 */
public class ToolItem extends Notifier {
    public String title;
    public String pic;
    public String link;
    public boolean isAdd;

    /**
     * Edit mode of the tool grid, shared by all its cells.
     */
    public static class EditState extends Notifier {
        public boolean isEdit;
    }
}

/**
 * Redraws the views that registered with an object when it changes.
 */
class Notifier {
    List<DataView> callbacks = new ArrayList<>();

    public void registerDataChangeCallBack(DataView view) {
        if (!callbacks.contains(view)) callbacks.add(view);
    }

    public void unRegisterDataChangeCallBack(DataView view) {
        callbacks.remove(view);
    }

    public void notifyChange() {
        for (DataView view : new ArrayList<>(callbacks)) {
            view.setData(view.getData());
        }
    }
}
