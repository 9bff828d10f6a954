/*
 * The public fields are read only inside createContent(), so they must be set before the content
 * is created; changing them afterwards has no effect on the EditText.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import velrato.android.common.ui.dialog.confirm.ConfirmDialog;

/**
 * Edits one line of text; the fields are set before show() and getText() is read on confirm.
 */
public class EditTextDialog extends ConfirmDialog {

    public String text;
    public String hint;
    public int maxLength;
    public int inputType = InputType.TYPE_CLASS_TEXT;

    private EditText editText;

    public EditTextDialog(Context context, ConfirmDialogListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected View createContent() {
        editText = new EditText(getContext());
        editText.setInputType(inputType);
        editText.setHint(hint);
        // A maxLength of zero or less adds no filter; a value of 20, for example, caps input at 20
        // characters.
        if (maxLength > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        editText.setText(text);
        editText.setSingleLine();
        return editText;
    }

    public String getText() {
        // editText is assigned only in createContent(), so calling this before the content exists
        // throws a NullPointerException.
        return editText.getText().toString();
    }
}
