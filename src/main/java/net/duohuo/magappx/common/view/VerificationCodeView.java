/*
 * An EditText for numeric codes held to CODE_LENGTH characters by a length filter. A TextWatcher
 * reports every text change to the listener and also reports completion whenever the text reaches
 * exactly that length.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Input for an SMS code of CODE_LENGTH digits. Each change is reported, and a full code is
 * reported once through onComplete.
 */
public class VerificationCodeView extends EditText {
    public static final int CODE_LENGTH = 4;
    OnCodeFinishListener onCodeFinishListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter stops input past four characters, so the completion check can test for
        // equality.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener, changes go unreported, and setting one later does not replay
                // earlier text.
                if (onCodeFinishListener == null) return;
                onCodeFinishListener.onTextChange(VerificationCodeView.this, s.toString());
                if (s.length() == CODE_LENGTH) {
                    // Fires on every change that leaves four characters, so deleting a digit and
                    // typing it again calls it a second time.
                    onCodeFinishListener.onComplete(VerificationCodeView.this, s.toString());
                }
            }
        });
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.onCodeFinishListener = listener;
    }

    public interface OnCodeFinishListener {
        void onTextChange(android.view.View view, String content);

        void onComplete(android.view.View view, String content);
    }
}
