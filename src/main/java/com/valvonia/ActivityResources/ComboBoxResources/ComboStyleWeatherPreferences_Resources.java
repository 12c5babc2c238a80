/*
 * Looks up the temperature-unit row's two buttons and two labels in an inflated view, then
 * registers one shared listener on both buttons. The listener is built around this object only
 * after all four fields are assigned.
 */
package com.valvonia.ActivityResources.ComboBoxResources;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rangers.permium.free.A18.R;
import com.valvonia.ClickListener.ComboxBoxListener.ComboStyleWeather_Preferences_ClickListners;

/**
 * The temperature-unit combo row: its two buttons and their labels, with the click listener
 * registered on both buttons.
 */
public class ComboStyleWeatherPreferences_Resources {

    public ImageView set_temp_combo_btn_one, set_temp_combo_btn_two;
    public TextView centigrade_txt, fahrenhiet_txt;

    public ComboStyleWeatherPreferences_Resources(Context context, View view) {
        // If the layout lacks either button id, this yields null, and registering the listener
        // below throws NullPointerException.
        set_temp_combo_btn_one = view.findViewById(R.id.set_temp_combo_btn_one);
        set_temp_combo_btn_two = view.findViewById(R.id.set_temp_combo_btn_two);
        centigrade_txt = view.findViewById(R.id.centigrade_txt);
        fahrenhiet_txt = view.findViewById(R.id.fahrenhiet_txt);

        // One listener for both buttons; it receives this object, which holds the buttons and both
        // labels.
        ComboStyleWeather_Preferences_ClickListners listener = new ComboStyleWeather_Preferences_ClickListners(this);
        set_temp_combo_btn_one.setOnClickListener(listener);
        set_temp_combo_btn_two.setOnClickListener(listener);
    }
}
