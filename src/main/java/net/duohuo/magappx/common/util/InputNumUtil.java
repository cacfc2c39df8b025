package net.duohuo.magappx.common.util;

import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Makes an input field take whole numbers only, with an optional watcher for its changes.
 */
public class InputNumUtil {

    public static void IntegerStyle(EditText editText, TextWatcher watcher) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        if (watcher != null) {
            editText.addTextChangedListener(watcher);
        }
    }
}
