package net.duohuo.magapp.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of a conversation's messages, kept scrolled to the newest.
 */
public class MagChatListView extends ListView {

    public MagChatListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTranscriptMode(TRANSCRIPT_MODE_ALWAYS_SCROLL);
        setStackFromBottom(true);
    }

    public void scrollToLast() {
        if (getAdapter() != null) setSelection(getAdapter().getCount() - 1);
    }
}
