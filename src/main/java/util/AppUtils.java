package util;

public final class AppUtils {

    public static boolean isPaused;

    /**
     * Kotlin's check of a non-null parameter.
     */
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}
