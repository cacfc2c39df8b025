package net.duohuo.magappx.openimui.chat;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.chat.activity.MagSocketChatActivity;

/**
 * The chat screen as the "chat" scheme and the group and room rows open it (extras id, group,
 * name): MagSocketChatActivity.
 */
@SchemeName("chat")
public class ChatView extends MagSocketChatActivity {
}
