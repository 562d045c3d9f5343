package com.netease.nimlib.biz.dispatch;

/**
 * Response registry of the non-main (UI) process. That process holds no link of its own: its
 * responses reach it already handled through the main process, so it registers no response class
 * and no handler, and every packet counts as unregistered here.
 */
class AltRegistry extends ResponseRegistry {

    private AltRegistry() {
    }

    @Override
    public void registerAll() {
        // Nothing is registered: see the class comment.
    }

    public static class Holder {
        /**
         * Created once, on the first call to getInstance(false).
         */
        static AltRegistry INSTANCE = new AltRegistry();
    }
}
