package net.duohuo.magappx.common.model;

/**
 * A red packet offered with shared content: who sent it, its text and cover, and the type and
 * value the claim request names it by.
 */
public class RedPacketItem {
    public String user_name;
    public String user_head;
    public String des;
    public String big_cover_id_url;
    public String type;
    public String type_value;
}
