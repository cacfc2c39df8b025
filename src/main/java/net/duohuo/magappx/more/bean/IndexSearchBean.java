package net.duohuo.magappx.more.bean;

/**
 * A shortcut of the search screen: a named link with an icon.
 */
public class IndexSearchBean {
    public String name;
    public String pic;
    public String link;
}
