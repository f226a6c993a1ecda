package com.onesignal;

import android.content.Context;

import compat.CompatDialog;
import compat.DialogParams;

/**
 * This app's dialog builder: n holds the dialog's params, d() makes the dialog.
 */
public final class p_2 {
    public final DialogParams n;

    public p_2(Context context) {
        this.n = new DialogParams(context);
    }

    public final CompatDialog d() {
        return new CompatDialog(n);
    }
}
