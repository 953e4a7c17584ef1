// Library replacement (no registry serves com.tiper:material-spinner): the MaterialSpinner the app's
// forms use, with the members they call. A text field inside a TextInputLayout shows the selected
// item; tapping it lists the adapter's items in a dialog, and picking one selects it and tells the
// OnItemSelectedListener.
package com.tiper;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class MaterialSpinner extends TextInputLayout {
    public interface OnItemSelectedListener {
        void onItemSelected(MaterialSpinner parent, View view, int position, long id);

        void onNothingSelected(MaterialSpinner parent);
    }

    private final TextInputEditText field;
    private ListAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int selection = -1;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        field = new TextInputEditText(getContext());
        field.setFocusable(false);
        field.setOnClickListener(v -> showItems());
        addView(field, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Lists the items to pick from. */
    private void showItems() {
        if (adapter != null && isEnabled()) {
            new AlertDialog.Builder(getContext()).setAdapter(adapter, (dialog, which) -> setSelection(which)).show();
        }
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        setSelection(-1);
    }

    public OnItemSelectedListener getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public int getSelection() {
        return selection;
    }

    /** Selects the item at position (-1: none), shows it and tells the listener. */
    public void setSelection(int position) {
        selection = adapter != null && position >= 0 && position < adapter.getCount() ? position : -1;
        field.setText(selection >= 0 ? String.valueOf(adapter.getItem(selection)) : null);
        if (onItemSelectedListener != null) {
            if (selection >= 0) {
                onItemSelectedListener.onItemSelected(this, null, selection, adapter.getItemId(selection));
            } else {
                onItemSelectedListener.onNothingSelected(this);
            }
        }
    }

    public Object getSelectedItem() {
        return selection >= 0 ? adapter.getItem(selection) : null;
    }

    public long getSelectedItemId() {
        return selection >= 0 ? adapter.getItemId(selection) : -1;
    }
}
