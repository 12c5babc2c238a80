package com.valvonia.ActivityResources;

import android.content.Context;
import android.view.View;

/**
 * The views of the bundle offer pop-up; the dialog looks up its buttons itself.
 */
public class BundleOfferPopUp_Resources {

    public BundleOfferPopUp_Resources(Context context, View view) {
    }
}
