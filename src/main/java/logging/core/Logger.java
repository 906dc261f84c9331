package logging.core;

import timber.log.Timber;

/**
 * The app's log calls, passed to Timber (which logs nothing until a tree is planted). The code
 * imports this logger as logging.core, logging.util, common.log and util.log; it is one class.
 */
public final class Logger {

    /** A debug line under the given tag. */
    public static void d(String tag, String message) {
        // Timber.tag applies only to the next log call, so tag and d stay in one expression.
        Timber.tag(tag).d(message);
    }

    /** A debug line under the caller's tag. */
    public static void log(String message) {
        Timber.d(message);
    }

    /** An exception that was caught and not passed on. */
    public static void logException(Throwable throwable) {
        // Logged at error level with the stack trace and no message of its own.
        Timber.e(throwable);
    }
}
