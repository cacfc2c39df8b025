package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * A banner block: its style (1 to 5 fixed ratios, 6 custom), the custom ratio, the space above
 * it and its pictures.
 */
public class BannerItem {
    private String style;
    private String custom_width_ratio;
    private String custom_height_ratio;
    private String top_blank;
    private List<ItemBean> items;

    public String getStyle() { return style; }
    public void setStyle(String style) { this.style = style; }
    public String getCustom_width_ratio() { return custom_width_ratio; }
    public void setCustom_width_ratio(String custom_width_ratio) { this.custom_width_ratio = custom_width_ratio; }
    public String getCustom_height_ratio() { return custom_height_ratio; }
    public void setCustom_height_ratio(String custom_height_ratio) { this.custom_height_ratio = custom_height_ratio; }
    public String getTop_blank() { return top_blank; }
    public void setTop_blank(String top_blank) { this.top_blank = top_blank; }
    public List<ItemBean> getItems() { return items; }
    public void setItems(List<ItemBean> items) { this.items = items; }

    public static class ItemBean {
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
