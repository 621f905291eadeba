package com.parse;

/** Lets tests undo Parse.initialize, which the SDK allows only once per process. */
public final class ParseTestReset {
    public static void destroy() {
        // Parse.destroy() would stop the command cache first, which fails when it has no
        // connectivity notifier (the app asks for no ACCESS_NETWORK_STATE); the rest is the same.
        Parse.eventuallyQueue = null;
        ParseCorePlugins.getInstance().reset();
        ParsePlugins.reset();
    }
}
