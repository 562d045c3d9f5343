/*
 * Thin wrapper over android.util.Log. Each method prints only when PayRegistry.settings.debug is
 * on or the fixed tag is loggable at VERBOSE. LogTag builds tags that share one fixed prefix and
 * are cut to fit a length budget.
 */
package app.support;

import android.util.Log;

import app.payment.PayRegistry;

public final class Logger {
    /**
     * Evaluated once at class load, so a later change to the log property has no effect in this
     * process.
     */
    public static final boolean loggable = Log.isLoggable("ay_NP".substring(3, 5).concat("ay_NP".substring(0, 3)), Log.VERBOSE);
    
    public static void error(LogTag tag, String message) {
        if (PayRegistry.settings.debug || loggable) {
            // String.valueOf turns a null message into "null", so Log never receives null.
            Log.e(tag.tag, String.valueOf(message));
        }
    }
    
    public static void warn(LogTag tag, String message) {
        if (PayRegistry.settings.debug || loggable) {
            Log.w(tag.tag, String.valueOf(message));
        }
    }
    
    public static void info(LogTag tag, String message) {
        if (PayRegistry.settings.debug || loggable) {
            Log.i(tag.tag, String.valueOf(message));
        }
    }
    
    /**
     * Identical to error.
     */
    public static void logError(LogTag tag, String message) {
        if (PayRegistry.settings.debug || loggable) {
            Log.e(tag.tag, String.valueOf(message));
        }
    }
    
    public static void debug(LogTag tag, String message) {
        if (PayRegistry.settings.debug || loggable) {
            Log.d(tag.tag, String.valueOf(message));
        }
    }
    
    public static final class LogTag {
        /**
         * 23 is the tag length limit of android.util.Log; the budget is what remains after the
         * prefix, so a 5-character prefix leaves 18.
         */
        public static final int prefixBudget = 23 - "ay_NP".substring(3, 5).concat("ay_NP".substring(0, 3)).length();
        public final String tag;
        
        public LogTag(String callerClassName) {
            int nameLen = callerClassName.length();
            final int budget = LogTag.prefixBudget;
            // A name longer than the budget is cut, so with a budget of 18 a 20-character class
            // name keeps its first 18 characters.
            String shortClassName = (nameLen - budget > 0)
                    ? callerClassName.substring(0, budget)
                    : callerClassName;
            this.tag = "ay_NP".substring(3, 5).concat("ay_NP".substring(0, 3)) + shortClassName;
        }
        
        @Override
        public final String toString() {
            return tag;
        }
    }
}
