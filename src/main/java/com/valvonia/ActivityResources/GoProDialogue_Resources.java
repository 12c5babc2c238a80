package com.valvonia.ActivityResources;

import android.content.Context;
import android.view.View;

/**
 * The views of the go-pro dialog; the dialog looks up its buttons itself.
 */
public class GoProDialogue_Resources {

    public GoProDialogue_Resources(Context context, View view) {
    }
}
