package net.duohuo.magappx.common.activity;

import net.duohuo.core.annotation.SchemeName;

/**
 * The comment composer as the "comment" scheme opens it (postUrl, contentKey, picsKey, hint).
 */
@SchemeName("comment")
public class CommentActivity extends CommonCommentActivity {

    /**
     * Told when a comment has been posted.
     */
    public interface CommentCallBack {
        void onComment();
    }
}
