/*
 * Shows a confirmation dialog built from values fixed at construction. The two shorter
 * constructors fill the missing background colours with 0 and pass on to the full constructor. The
 * full constructor stores everything and sets whether a back press or an outside touch may close
 * the dialog. onCreate inflates the layout, then initViews copies the stored texts, colours, icon
 * and button actions onto the views.
 */
package app.helper;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import app.nav.ResourceIds;
import com.tortetix.tagthai.R;

/**
 * The app's alert (layout dialog_confirm): icon, title, message, an ok button and a cancel button
 * that shows only when it has a title. A colour of 0 keeps the layout's colour; a drawable of 0
 * hides the icon. Each button runs its action, then closes the dialog.
 */
public class ConfirmDialog extends AppCompatDialog {
    private final String title;
    private final String message;
    private final String okTitle;
    private final String cancelTitle;
    /**
     * These colour fields hold colour resource ids, resolved through ContextCompat.getColor, not
     * colour values.
     */
    private final int titleColor;
    private final int descColor;
    private final int btnOkColor;
    private final int cancelColor;
    private final Runnable okRunnable;
    private final Runnable cancelRunnable;
    private final int drawableResourceId;
    private final int okBgBtnColor;
    /**
     * Only the full constructor can set this; both shorter ones pass 0, which leaves the layout's
     * background.
     */
    private final int cancelBgBtnColor;

    public ConfirmDialog(Activity activity, int drawableResourceId, String title, String message, String okTitle,
            String cancelTitle, int titleColor, int descColor, int btnOkColor, int cancelColor, Runnable okRunnable,
            Runnable cancelRunnable, boolean isCancelable, int okBgBtnColor) {
        // The full constructor takes drawableResourceId after isCancelable, while the shorter ones
        // take it second, so argument order matters when switching between them.
        this(activity, title, message, okTitle, cancelTitle, titleColor, descColor, btnOkColor, cancelColor, okRunnable,
                cancelRunnable, isCancelable, drawableResourceId, okBgBtnColor, 0);
    }

    public ConfirmDialog(Activity activity, int drawableResourceId, String title, String message, String okTitle,
            String cancelTitle, int titleColor, int descColor, int btnOkColor, int cancelColor, Runnable okRunnable,
            Runnable cancelRunnable, boolean isCancelable) {
        this(activity, drawableResourceId, title, message, okTitle, cancelTitle, titleColor, descColor, btnOkColor,
                cancelColor, okRunnable, cancelRunnable, isCancelable, 0);
    }

    public ConfirmDialog(Activity activity, String title, String message, String okTitle, String cancelTitle,
            int titleColor, int descColor, int btnOkColor, int cancelColor, Runnable okRunnable, Runnable cancelRunnable,
            boolean isCancelable, int drawableResourceId, int okBgBtnColor, int cancelBgBtnColor) {
        super(activity);
        this.title = title;
        this.message = message;
        this.okTitle = okTitle;
        this.cancelTitle = cancelTitle;
        this.titleColor = titleColor;
        this.descColor = descColor;
        this.btnOkColor = btnOkColor;
        this.cancelColor = cancelColor;
        this.okRunnable = okRunnable;
        this.cancelRunnable = cancelRunnable;
        this.drawableResourceId = drawableResourceId;
        this.okBgBtnColor = okBgBtnColor;
        this.cancelBgBtnColor = cancelBgBtnColor;
        // When the dialog is cancelable, closing it by back press or outside touch runs neither
        // runnable.
        setCancelable(isCancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews runs, or every findViewById there returns null.
        setContentView(R.layout.dialog_confirm);
        initViews();
    }

    /** Puts the texts, colours, icon and actions on the views (after show()). */
    public final void initViews() {
        TextView titleView = findViewById(ResourceIds.txtTitle);
        TextView messageView = findViewById(ResourceIds.txtMessage);
        Button okButton = findViewById(ResourceIds.btnOk);
        Button cancelButton = findViewById(ResourceIds.btnCancel);
        ImageView icon = findViewById(ResourceIds.ivIcon);
        titleView.setText(title);
        messageView.setText(message);
        okButton.setText(okTitle);
        cancelButton.setText(cancelTitle);
        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the cancel
        // button.
        cancelButton.setVisibility(TextUtils.isEmpty(cancelTitle) ? View.GONE : View.VISIBLE);
        // The image is set only for a nonzero id, so resource 0 is never requested.
        if (drawableResourceId != 0) {
            icon.setImageResource(drawableResourceId);
        }
        icon.setVisibility(drawableResourceId != 0 ? View.VISIBLE : View.GONE);
        if (titleColor != 0) titleView.setTextColor(ContextCompat.getColor(getContext(), titleColor));
        if (descColor != 0) messageView.setTextColor(ContextCompat.getColor(getContext(), descColor));
        if (btnOkColor != 0) okButton.setTextColor(ContextCompat.getColor(getContext(), btnOkColor));
        if (cancelColor != 0) cancelButton.setTextColor(ContextCompat.getColor(getContext(), cancelColor));
        if (okBgBtnColor != 0) okButton.setBackgroundColor(ContextCompat.getColor(getContext(), okBgBtnColor));
        if (cancelBgBtnColor != 0) cancelButton.setBackgroundColor(ContextCompat.getColor(getContext(), cancelBgBtnColor));
        okButton.setOnClickListener(v -> {
            // The action runs before dismiss, so it still sees the dialog open.
            okRunnable.run();
            dismiss();
        });
        // A hidden cancel button cannot be tapped, so with an empty cancelTitle, cancelRunnable is
        // never run and may be null.
        cancelButton.setOnClickListener(v -> {
            cancelRunnable.run();
            dismiss();
        });
    }
}
