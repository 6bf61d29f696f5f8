// Stand-in for the data-binding runtime's text adapter, TextViewBindingAdapter.setText (not served
// by the registry): sets a TextView's text only when it changed, so unchanged rebinds don't
// relayout the view or move its cursor.
package app.duplicatefiles.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        // Styled text counts as changed unless equal with its spans; plain text compares by chars.
        if (text instanceof Spanned ? text.equals(oldText) : TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
