// Replacement of com.tiper:material-spinner (no registry serves it): a TextInputLayout whose text
// field shows the item chosen from an adapter; a tap on the field lists the adapter's items in a
// dialog. Only the members the app calls.
package com.tiper;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class MaterialSpinner extends TextInputLayout {
    public interface OnItemSelectedListener {
        void onItemSelected(MaterialSpinner parent, View view, int position, long id);

        void onNothingSelected(MaterialSpinner parent);
    }

    private SpinnerAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int selection = AdapterView.INVALID_POSITION;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextInputEditText field = new TextInputEditText(getContext());
        field.setInputType(InputType.TYPE_NULL);
        field.setFocusable(false);
        field.setOnClickListener(v -> showItems());
        addView(field);
    }

    private void showItems() {
        if (adapter instanceof ListAdapter) {
            new AlertDialog.Builder(getContext()).setAdapter((ListAdapter) adapter, (dialog, which) -> setSelection(which)).show();
        }
    }

    public SpinnerAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(SpinnerAdapter adapter) {
        this.adapter = adapter;
        setSelection(AdapterView.INVALID_POSITION);
    }

    public OnItemSelectedListener getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public int getSelection() {
        return selection;
    }

    /** Shows the item at position in the field and tells the listener; another position clears the field. */
    public void setSelection(int position) {
        selection = position;
        if (adapter == null) {
            return;
        }
        if (position >= 0 && position < adapter.getCount()) {
            getEditText().setText(String.valueOf(adapter.getItem(position)));
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(this, null, position, adapter.getItemId(position));
            }
        } else {
            getEditText().setText("");
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onNothingSelected(this);
            }
        }
    }

    public Object getSelectedItem() {
        return adapter != null && selection >= 0 && selection < adapter.getCount() ? adapter.getItem(selection) : null;
    }
}
