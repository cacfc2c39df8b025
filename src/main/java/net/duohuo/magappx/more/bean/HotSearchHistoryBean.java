package net.duohuo.magappx.more.bean;

/**
 * A stored search term (DhDB row), per app code, newest timestamp first in the history.
 */
public class HotSearchHistoryBean {
    public Integer id;
    public String code;
    public String text;
    public long timestamp;
}
