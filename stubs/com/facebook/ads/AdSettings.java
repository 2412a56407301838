// Stand-in for the Facebook Audience Network SDK, which can't be had here: not the real SDK.
// It only remembers whether the app asked for debug mode.
package com.facebook.ads;

public class AdSettings {
    private static boolean debugBuild;

    public static void setDebugBuild(boolean debugBuild) {
        AdSettings.debugBuild = debugBuild;
    }

    public static boolean isDebugBuild() {
        return debugBuild;
    }
}
