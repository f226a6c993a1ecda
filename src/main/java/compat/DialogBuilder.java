package compat;

import android.content.Context;

/**
 * This app's dialog builder: params holds the dialog's params, create() makes the dialog.
 */
public final class DialogBuilder {
    public final DialogParams params;

    public DialogBuilder(Context context) {
        this.params = new DialogParams(context);
    }

    /**
     * Each call makes a new dialog from the params as they are now.
     */
    public final CompatDialog create() {
        return new CompatDialog(params);
    }
}
