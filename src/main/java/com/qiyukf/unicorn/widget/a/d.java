/*
 * Modal text-input dialog. The constructor inflates the layout and wires the close button, the
 * submit button and a watcher that enables submit only while the trimmed text is non-empty.
 * Callers set the listener and the initial text and hint through the two a overloads, then show
 * the dialog. Submit passes the trimmed text to the listener. Close calls listener.a() directly,
 * or, when the text changed, first asks for confirmation and may reopen the dialog.
 */
package com.qiyukf.unicorn.widget.a;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.qiyukf.unicorn.R;

public final class d extends Dialog implements View.OnClickListener {
    private a listener;
    private View closeView;
    private EditText editText;
    private Button submitButton;
    private String initialText;

    public d(Context context) {
        super(context, R.style.ysf_dialog_default_style);
        View view = LayoutInflater.from(context).inflate(R.layout.ysf_dialog_input_evaluation, new LinearLayout(context), false);
        setContentView(view);

        // Back presses and outside touches don't dismiss it, so close and submit are the only
        // exits.
        setCancelable(false);

        closeView = view.findViewById(R.id.ysf_dialog_input_close);
        editText = (EditText) view.findViewById(R.id.ysf_dialog_input_edit);
        submitButton = (Button) view.findViewById(R.id.ysf_dialog_input_submit);

        closeView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * Used for both the change check and the submission: with initial text "abc", typing "abc  "
     * counts as unchanged.
     */
    private String trimmedText() {
        return editText.getText().toString().trim();
    }


    public final d a(a listener) {
        this.listener = listener;
        return this;
    }

    public final d a(String initial, String hint) {
        // Null becomes an empty string. setText fires the watcher, so submit is enabled only if
        // this text has non-whitespace content; setSelection puts the cursor at its end.
        this.initialText = initial == null ? "" : initial;
        editText.setText(initialText);
        editText.setHint(hint);
        editText.setSelection(editText.length());
        return this;
    }

    @Override
    public final void cancel() {
        com.qiyukf.unicorn.k.f.b(editText);
        super.cancel();
    }

    @Override
    public final void onClick(View view) {
        // The dialog is cancelled before the prompt, so choice 1 has to call show() to bring it
        // back. If a(String, String) was never called, initialText is null and the prompt is
        // always shown.
        if (view == closeView) {
            cancel();
            if (!trimmedText().equals(initialText)) {
                g.a(getContext(), "确定放弃编辑吗？", false, new g.a() {
                    @Override
                    public final void a(int which) {
                        // 0: discard the edit, 1: go back to editing
                        if (which == 0 && d.this.listener != null) {
                            d.this.listener.a();
                        }

                        if (which == 1) {
                            d.this.show();
                        }
                    }
                });
            } else {
                if (listener != null) {
                    listener.a();
                }
            }
        } else if (view == submitButton) {
            // Without a listener, submit does nothing and the dialog stays open.
            if (listener != null) {
                listener.a(trimmedText());
                cancel();
            }
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public final void afterTextChanged(Editable editable) {
            submitButton.setEnabled(trimmedText().length() > 0);
        }
    };

    public interface a {
        void a();

        void a(String content);
    }
}
