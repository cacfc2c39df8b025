package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;

import net.duohuo.magapp.R;

/**
 * The face panel under an input box: a grid of faces, each tap puts its face into the bound
 * input at the cursor. It starts hidden; show() and hide() switch it.
 */
public class FaceLayout extends GridView {
    EditText contentView;

    public FaceLayout(Context context) {
        this(context, null);
    }

    public FaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(7);
        setVisibility(GONE);
        setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.faces)));
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (contentView == null) return;
                String face = (String) parent.getItemAtPosition(position);
                int start = Math.max(contentView.getSelectionStart(), 0);
                int end = Math.max(contentView.getSelectionEnd(), 0);
                contentView.getText().replace(Math.min(start, end), Math.max(start, end), face);
            }
        });
    }

    public void bindContentView(EditText contentView) {
        this.contentView = contentView;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
