package com.valvonia.ActivityResources;

import android.content.Context;

/**
 * Holds the context of the settings screen, which the combo listeners read colours and option
 * texts from. The host screen sets it.
 */
public class WatchFaceSetting_Resources {

    public static Context context;
}
