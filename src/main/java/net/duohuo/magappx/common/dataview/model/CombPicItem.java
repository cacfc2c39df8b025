package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * A block of three or four linked pictures in one of three layouts (style 1 to 3).
 */
public class CombPicItem {
    private int style;
    private String topBlank;
    private List<ItemsBean> items;

    public int getStyle() { return style; }
    public void setStyle(int style) { this.style = style; }
    public String getTopBlank() { return topBlank; }
    public void setTopBlank(String topBlank) { this.topBlank = topBlank; }
    public List<ItemsBean> getItems() { return items; }
    public void setItems(List<ItemsBean> items) { this.items = items; }

    public static class ItemsBean {
        private String pic;
        private String link;

        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
        public String getLink() { return link; }
        public void setLink(String link) { this.link = link; }

        /**
         * Reports a showing (true) or a tap (false) to the analytics service, which is not
         * rebuilt here: the event is dropped.
         */
        public void uploadUmengEvent(boolean show) {
        }
    }
}
