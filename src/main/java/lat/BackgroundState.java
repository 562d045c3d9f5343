/*
 * Outcomes of a background wear attempt, each held as one static instance: Success, and the two
 * Failure kinds Error and Timeout. BackgroundLevelCheck, LevelErrorHandler and
 * LevelSuccessCollector emit these on bagEvents.
 */
package lat;

public abstract class BackgroundState {

    public abstract static class Result2 extends BackgroundState {

        public abstract static class Failure extends Result2 {

            public static final class Error extends Failure {

                public static final Error INSTANCE = new Error();
            }

            public static final class Timeout extends Failure {

                public static final Timeout INSTANCE = new Timeout();
            }
        }

        public static final class Success extends Result2 {
            public static final Success INSTANCE = new Success();
        }
    }
}
