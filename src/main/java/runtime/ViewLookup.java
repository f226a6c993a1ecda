package runtime;

import android.view.View;

public final class ViewLookup {
    /**
     * The view with that id under root, or null.
     */
    public static View findChildViewById(View root, int id) {
        // Matches root itself as well as any view below it.
        return root.findViewById(id);
    }
}
