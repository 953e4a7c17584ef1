// Library replacement: com.tiper MaterialSpinner (material-spinner; not served by a registry here).
// The members the app calls: a text-input field that shows the chosen item of an adapter; a tap
// lists the items in a dialog, and choosing one selects it and tells the listener.
package com.tiper;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class MaterialSpinner extends TextInputLayout {
    /** Told when an item is chosen (view: the field showing it) or when the choice is cleared. */
    public interface OnItemSelectedListener {
        void onItemSelected(MaterialSpinner parent, View view, int position, long id);

        void onNothingSelected(MaterialSpinner parent);
    }

    private SpinnerAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int selection = -1;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextInputEditText field = new TextInputEditText(getContext());
        field.setFocusable(false);
        field.setOnClickListener(v -> showItems());
        addView(field, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public SpinnerAdapter getAdapter() {
        return adapter;
    }

    /** A new adapter clears the choice. */
    public void setAdapter(SpinnerAdapter adapter) {
        this.adapter = adapter;
        setSelection(-1);
    }

    public OnItemSelectedListener getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /** The chosen item, or null while none is chosen. */
    public Object getSelectedItem() {
        return adapter != null && selection >= 0 ? adapter.getItem(selection) : null;
    }

    /** Chooses the item at position (-1: none), shows it in the field and tells the listener. */
    public void setSelection(int position) {
        selection = adapter != null && position < adapter.getCount() ? position : -1;
        getEditText().setText(selection >= 0 ? String.valueOf(adapter.getItem(selection)) : null);
        if (onItemSelectedListener == null) {
            return;
        }
        if (selection >= 0) {
            onItemSelectedListener.onItemSelected(this, getEditText(), selection, adapter.getItemId(selection));
        } else {
            onItemSelectedListener.onNothingSelected(this);
        }
    }

    private void showItems() {
        if (adapter instanceof ListAdapter) {
            new AlertDialog.Builder(getContext())
                    .setTitle(getHint())
                    .setAdapter((ListAdapter) adapter, (dialog, which) -> setSelection(which))
                    .show();
        }
    }
}
