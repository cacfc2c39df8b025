// Stand-in for the push SDK's tag manager (com.umeng.message, not served): a plain stand-in that
// keeps the device's tags locally, as no push server is here.
package com.umeng.message.tag;

import com.umeng.message.common.inter.ITagManager;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class TagManager {
    public interface TCallBack {
        void onMessage(boolean success, ITagManager.Result result);
    }

    private final Set<String> tags = new LinkedHashSet<>();

    public void addTags(TCallBack callBack, String... added) {
        tags.addAll(Arrays.asList(added));
        callBack.onMessage(true, new ITagManager.Result("ok"));
    }

    public void deleteTags(TCallBack callBack, String... deleted) {
        tags.removeAll(Arrays.asList(deleted));
        callBack.onMessage(true, new ITagManager.Result("ok"));
    }
}
