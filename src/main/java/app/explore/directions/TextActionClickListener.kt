/*
 * Shows a short toast with a TextView's current text when a view is clicked.
 */
package app.explore.directions

import android.view.View
import android.widget.TextView
import app.helper.DialogUtil
import com.tortetix.tagthai.ui.explore.fragments.ContentDetailFragment
import kotlin.jvm.internal.Ref

class TextActionClickListener(val fragment: ContentDetailFragment, val textRef: Ref.ObjectRef<*>) : View.OnClickListener {
    override fun onClick(view: View) {
        // The reference is read at click time, so the current text is shown.
        val text = textRef.element as TextView
        DialogUtil.showToast(text.text.toString(), false, fragment.activity!!)
    }
}
