/*
 * Builds a host activity under Robolectric and uses it to drive the two weather combo rows and the
 * two dialogs, printing what each click leaves behind. startHost runs first, so the two static
 * context holders are set before any row or dialog is built. Each row is inflated and handed to
 * its resources class, which registers the click listener. Each button is then clicked, and the
 * row prints the stored CMessage value with the buttons' state. Each dialog is shown twice: once
 * closed with cancel, and once with its store button, printing whether it still shows and which
 * activity was started.
 */
package com.valvonia.CustomControls;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rangers.permium.free.A18.R;
import com.valvonia.ActivityResources.ComboBoxResources.ComboStyleWeatherMinMaxPreferences_Resources;
import com.valvonia.ActivityResources.ComboBoxResources.ComboStyleWeatherPreferences_Resources;
import com.valvonia.ActivityResources.WatchFaceMainTab_Resources;
import com.valvonia.ActivityResources.WatchFaceSetting_Resources;
import com.valvonia.Communication.CMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start of the phone-side controls, which have no screen of their own here. It plays the host
 * screen under Robolectric and no more: an activity whose context the two static holders take,
 * the two combo rows with their resources classes, a click on each button, and each dialog shown
 * with its buttons clicked.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlsExample {

    @Test
    public void run() {
        Activity host = startHost();
        ComboStyleWeatherPreferences_Resources unit = new ComboStyleWeatherPreferences_Resources(host,
                LayoutInflater.from(host).inflate(R.layout.combo_style_weather_preferences, null));
        ComboStyleWeatherMinMaxPreferences_Resources minMax = new ComboStyleWeatherMinMaxPreferences_Resources(host,
                LayoutInflater.from(host).inflate(R.layout.combo_style_weather_min_max_preferences, null));

        // Counts down so option two is clicked before option one: the second click moves the
        // choice back, and each row ends on its first option. With option 2, the ternary picks
        // set_temp_combo_btn_two.
        for (int option = 2; option >= 1; option--) {
            (option == 1 ? unit.set_temp_combo_btn_one : unit.set_temp_combo_btn_two).performClick();
            // The CMessage static is read after the click, so the printed value is whatever that
            // click left there.
            System.out.println("Temperature unit option " + option + ": " + CMessage.selectedWeather_TemperatureUnit
                    + describe(unit.set_temp_combo_btn_one, unit.set_temp_combo_btn_two, unit.centigrade_txt, unit.fahrenhiet_txt));
        }
        for (int option = 2; option >= 1; option--) {
            (option == 1 ? minMax.set_weather_min_max_pref_combo_btn_one : minMax.set_weather_min_max_pref_combo_btn_two).performClick();
            System.out.println("Temperature min/max option " + option + ": " + CMessage.selectedTemperatureMinMaxPreferences
                    + describe(minMax.set_weather_min_max_pref_combo_btn_one, minMax.set_weather_min_max_pref_combo_btn_two, minMax.min_txt, minMax.max_txt));
        }

        // A fresh dialog is shown for each button, because a click is expected to close the dialog
        // it came from.
        CustomDialogClassGoPro goPro = show(new CustomDialogClassGoPro(host));
        click(host, goPro, goPro.cancel_btn);
        goPro = show(new CustomDialogClassGoPro(host));
        click(host, goPro, goPro.go_pro_btn);
        CustomDialogClassStar star = show(new CustomDialogClassStar(host));
        click(host, star, star.cancel_btn);
        star = show(new CustomDialogClassStar(host));
        click(host, star, star.download_btn);
    }

    /**
     * setupActivity takes the activity through its create, start and resume steps before the
     * static holders take it as their context.
     */
    static Activity startHost() {
        Activity host = Robolectric.setupActivity(Activity.class);
        WatchFaceMainTab_Resources.context = host;
        WatchFaceSetting_Resources.context = host;
        return host;
    }

    /**
     * Ticks print true when the button has a foreground drawable set. Backgrounds print the
     * resource entry name that Robolectric's shadow recorded when the drawable was created. Labels
     * print the text colour as eight hex digits of ARGB, so opaque black prints #FF000000.
     */
    static String describe(ImageView one, ImageView two, TextView labelOne, TextView labelTwo) {
        return String.format("; ticks %s/%s, backgrounds %s/%s, labels #%08X/#%08X",
                one.getDrawable() != null, two.getDrawable() != null,
                one.getResources().getResourceEntryName(shadowOf(one.getBackground()).getCreatedFromResId()),
                two.getResources().getResourceEntryName(shadowOf(two.getBackground()).getCreatedFromResId()),
                labelOne.getCurrentTextColor(), labelTwo.getCurrentTextColor());
    }

    /**
     * Generic so the caller keeps the concrete dialog type and can reach its button fields in the
     * same expression.
     */
    static <T extends Dialog> T show(T dialog) {
        dialog.show();
        return dialog;
    }

    static void click(Activity host, Dialog dialog, View button) {
        button.performClick();
        System.out.println("Clicked " + host.getResources().getResourceEntryName(button.getId())
                + ": dialog showing " + dialog.isShowing() + ", started " + started(host));
    }

    /**
     * getNextStartedActivity removes the intent it returns from Robolectric's queue, so each call
     * reports only activities started since the previous call, or "nothing".
     */
    static String started(Activity host) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        return intent == null ? "nothing" : intent.getAction() + " " + intent.getData();
    }
}
