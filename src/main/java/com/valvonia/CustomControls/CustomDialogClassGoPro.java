/*
 * Shows a title-less dialog with a cancel button and a go-pro button. onCreate inflates
 * go_pro_dialogue_layout through the static WatchFaceMainTab_Resources.context, which must be set
 * before the dialog is shown, and registers the dialog itself as the click listener for both
 * buttons. Cancel simply closes the dialog; go-pro reads a URI from a string resource looked up by
 * name, asks the system to view it, and then closes the dialog.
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

import com.valvonia.ActivityResources.GoProDialogue_Resources;
import com.valvonia.ActivityResources.WatchFaceMainTab_Resources;
import com.rangers.permium.free.A18.R;

public class CustomDialogClassGoPro extends Dialog implements
        android.view.View.OnClickListener {

    public Activity c;
    public Dialog d;
    public ImageView cancel_btn, go_pro_btn;

    public CustomDialogClassGoPro(Activity a) {
        super(a);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) WatchFaceMainTab_Resources.context.getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent, layout parameters declared on the layout's root element are not
        // applied.
        View mainGoProContainer = inflater.inflate(R.layout.go_pro_dialogue_layout, null);
        GoProDialogue_Resources resources = new GoProDialogue_Resources(WatchFaceMainTab_Resources.context, mainGoProContainer);

        setContentView(mainGoProContainer);

        cancel_btn = mainGoProContainer.findViewById(R.id.cancel_btn);
        go_pro_btn = mainGoProContainer.findViewById(R.id.go_pro_btn);

        cancel_btn.setOnClickListener(this);
        go_pro_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;

            case R.id.go_pro_btn:
                // If no string named go_pro_app_uri exists, getIdentifier returns 0 and getText
                // throws Resources.NotFoundException before the intent is built.
                int resId = WatchFaceMainTab_Resources.context.getResources().getIdentifier("go_pro_app_uri", "string", WatchFaceMainTab_Resources.context.getPackageName());
                CharSequence resID_Strings = WatchFaceMainTab_Resources.context.getResources().getText(resId);
                String goProApplicationUri = "" + resID_Strings;

                // If no app can handle the URI, nothing opens and the dialog just closes.
                try {
                    WatchFaceMainTab_Resources.context.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(goProApplicationUri)));
                } catch (ActivityNotFoundException e) {
                }
                break;
        }
        // Reached after every click, including ids not listed in the switch, so any tap on a wired
        // view closes the dialog.
        dismiss();
    }
}
