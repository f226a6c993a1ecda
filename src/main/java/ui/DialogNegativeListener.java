/*
 * Dialog button handler that only dismisses the dialog, whatever button or kind is involved.
 */
package ui;

import android.content.DialogInterface;

public final class DialogNegativeListener implements DialogInterface.OnClickListener {

    public DialogNegativeListener(int kind) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
