/*
 * Builds an AlertDialog from a DialogParams, copying the title, message, both buttons and
 * cancelability once at construction; later changes to the params do not reach it.
 */
package compat;

import android.app.AlertDialog;

public final class CompatDialog extends AlertDialog {

    public CompatDialog(DialogParams params) {
        super(params.context);
        setTitle(params.title);
        setMessage(params.message);
        setButton(BUTTON_POSITIVE, params.positiveText, params.positiveListener);
        setButton(BUTTON_NEGATIVE, params.negativeText, params.negativeListener);
        setCancelable(params.cancelable);
    }
}
