/*
 * Looks up the temperature min/max row's two buttons and two labels in an inflated view, then
 * gives both buttons one listener that holds this object. The four fields are assigned before that
 * listener is made and registered, so every view is already in place by the time it is created.
 */
package com.valvonia.ActivityResources.ComboBoxResources;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rangers.permium.free.A18.R;
import com.valvonia.ClickListener.ComboxBoxListener.ComboStyleWeatherMinMaxPreferences_Listners;

/**
 * The temperature min/max combo row: its two buttons and their labels, with the click listener
 * registered on both buttons.
 */
public class ComboStyleWeatherMinMaxPreferences_Resources {

    public ImageView set_weather_min_max_pref_combo_btn_one, set_weather_min_max_pref_combo_btn_two;
    public TextView min_txt, max_txt;

    public ComboStyleWeatherMinMaxPreferences_Resources(Context context, View view) {
        // findViewById returns null when the id is absent from the inflated layout, and the
        // setOnClickListener call below would then throw NullPointerException.
        set_weather_min_max_pref_combo_btn_one = view.findViewById(R.id.set_weather_min_max_pref_combo_btn_one);
        set_weather_min_max_pref_combo_btn_two = view.findViewById(R.id.set_weather_min_max_pref_combo_btn_two);
        min_txt = view.findViewById(R.id.min_txt);
        max_txt = view.findViewById(R.id.max_txt);

        // A single instance serves both buttons and receives this object, which holds all four
        // views of the row.
        ComboStyleWeatherMinMaxPreferences_Listners listener = new ComboStyleWeatherMinMaxPreferences_Listners(this);
        set_weather_min_max_pref_combo_btn_one.setOnClickListener(listener);
        set_weather_min_max_pref_combo_btn_two.setOnClickListener(listener);
    }
}
