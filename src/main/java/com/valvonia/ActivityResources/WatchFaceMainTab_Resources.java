package com.valvonia.ActivityResources;

import android.content.Context;

/**
 * Holds the context of the main tab's screen, which the dialogs inflate with and start
 * activities from. The host screen sets it.
 */
public class WatchFaceMainTab_Resources {

    public static Context context;
}
