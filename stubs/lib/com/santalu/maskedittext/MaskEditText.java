// Library replacement: com.santalu MaskEditText (maskededittext; not served by a registry here).
// A text field that keeps its text in the shape of its mask (attribute met_mask): each '#' takes
// the next digit typed, every other character of the mask is put in by the field, e.g. "##:##"
// turns "0930" into "09:30".
package com.santalu.maskedittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;
import com.tortetix.tagthai.R;

public class MaskEditText extends TextInputEditText {
    private String mask;
    private boolean formatting;

    public MaskEditText(Context context) {
        this(context, null);
    }

    public MaskEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaskEditText);
        mask = array.getString(R.styleable.MaskEditText_met_mask);
        array.recycle();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (formatting || mask == null) {
                    return;
                }
                String shaped = format(editable.toString());
                if (!shaped.equals(editable.toString())) {
                    formatting = true;
                    editable.replace(0, editable.length(), shaped);
                    formatting = false;
                }
            }
        });
    }

    public String getMask() {
        return mask;
    }

    public void setMask(String mask) {
        this.mask = mask;
        setText(getText());
    }

    /** The digits of the text laid into the mask, as far as there are digits. */
    private String format(String text) {
        StringBuilder digits = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        StringBuilder shaped = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < digits.length(); i++) {
            shaped.append(mask.charAt(i) == '#' ? digits.charAt(next++) : mask.charAt(i));
        }
        return shaped.toString();
    }
}
