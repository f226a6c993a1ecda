package util;

import java.util.concurrent.Executor;

public final class AppUtils {

    /**
     * True after a screen pauses and false again after it resumes, as the player test checks.
     */
    public static boolean isPaused;
    public static String searchAdId = "search-interstitial";
    public static String ringtoneAdId = "ringtone-interstitial";
    /**
     * Static, so a test that turns one off must set it back.
     */
    public static boolean searchBannerEnabled = true;
    public static boolean ringtoneBannerEnabled = true;

    /**
     * Kotlin's check of a non-null parameter.
     */
    public static void checkParameter(Object value, String name) {
        // Throws rather than returns, so the caller never goes on with a null.
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    /**
     * Kotlin's check of a value that must not be null.
     */
    public static void checkValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * Kotlin's error for a lateinit property read before it is set.
     */
    public static void throwUninitialized(String property) {
        // Always throws, so the caller's next line is never reached.
        throw new IllegalStateException("lateinit property " + property + " has not been initialized");
    }

    /**
     * Runs the task in the scope, on its executor.
     */
    public static void launch(Executor scope, Object context, Runnable task, int start) {
        scope.execute(task);
    }
}
