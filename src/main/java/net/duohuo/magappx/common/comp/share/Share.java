package net.duohuo.magappx.common.comp.share;

import java.io.Serializable;

/**
 * What a share sends: title, text, picture and link (originalUrl, when set, is the link before
 * rewriting), the platforms offered, and whether it may also go to a chat (shareType).
 */
public class Share implements Serializable {
    public static final int shareChat = 1;

    public String title;
    public String content;
    public String pic;
    public String url;
    public String originalUrl;
    public String platforms;
    public int type;
    public int shareType;
    public String typeText;
}
