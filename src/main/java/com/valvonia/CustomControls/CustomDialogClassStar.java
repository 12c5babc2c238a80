/*
 * Shows a title-less pop-up built from the star_image_popup layout, with a cancel image and a
 * download button both wired to this dialog's onClick. The layout is inflated through the static
 * WatchFaceMainTab_Resources.context, so that context must be set before the dialog is shown, and
 * a BundleOfferPopUp_Resources object is built over the same view. Cancel closes the dialog;
 * download reads a URI from the download_bundle_app_uri string resource, asks the system to view
 * it, and then closes the dialog.
 */
package com.valvonia.CustomControls;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.valvonia.ActivityResources.BundleOfferPopUp_Resources;
import com.valvonia.ActivityResources.WatchFaceMainTab_Resources;
import com.rangers.permium.free.A18.R;

public class CustomDialogClassStar extends Dialog implements android.view.View.OnClickListener {
    public Activity c;
    public Dialog d;
    public ImageView cancel_btn, download_btn;

    public CustomDialogClassStar(Activity a) {
        super(a);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, since the window refuses feature requests after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) WatchFaceMainTab_Resources.context.getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so any layout parameters on the pop-up's root element are
        // ignored.
        View mainBundlePopUpContainer = inflater.inflate(R.layout.star_image_popup, null);
        BundleOfferPopUp_Resources resources = new BundleOfferPopUp_Resources(WatchFaceMainTab_Resources.context, mainBundlePopUpContainer);

        setContentView(mainBundlePopUpContainer);

        cancel_btn = mainBundlePopUpContainer.findViewById(R.id.cancelbtn_image_id);
        download_btn = mainBundlePopUpContainer.findViewById(R.id.download_bundle_btn_id);

        cancel_btn.setOnClickListener(this);
        download_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelbtn_image_id:
                dismiss();
                break;

            case R.id.download_bundle_btn_id:
                // The URI string is looked up by name; a missing resource gives id 0, and getText
                // then throws Resources.NotFoundException before any intent is created.
                int resId = WatchFaceMainTab_Resources.context.getResources().getIdentifier("download_bundle_app_uri", "string", WatchFaceMainTab_Resources.context.getPackageName());
                CharSequence resID_Strings = WatchFaceMainTab_Resources.context.getResources().getText(resId);
                String downloadBundleApplicationUri = "" + resID_Strings;
                // Uri.parse does not validate the text. If no app can handle the URI, nothing
                // opens and the dialog just closes.
                try {
                    WatchFaceMainTab_Resources.context.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(downloadBundleApplicationUri)));
                } catch (ActivityNotFoundException e) {
                }
                break;
        }
        // Runs for every click on either wired view, so both buttons end by closing the pop-up.
        dismiss();
    }
}
