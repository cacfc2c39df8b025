package net.duohuo.magappx.more.bean;

/**
 * A hot search word.
 */
public class HotSearchItem {
    public String name;
}
