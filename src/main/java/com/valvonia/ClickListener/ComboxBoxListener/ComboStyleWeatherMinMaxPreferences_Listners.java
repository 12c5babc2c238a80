/*
 * Handles taps on the two option buttons of the temperature min/max choice. The tapped button gets
 * the white tick and the selected square, the other loses its tick and gets the unselected square,
 * and the matching label turns black while the other turns light grey. The chosen option's text is
 * then read from a string resource found by name and written to the shared static
 * CMessage.selectedTemperatureMinMaxPreferences. Views come from the resources object given to the
 * constructor, while colours and strings come from the static WatchFaceSetting_Resources.context,
 * which must be set before any click arrives.
 */
package com.valvonia.ClickListener.ComboxBoxListener;

import android.view.View;

import com.valvonia.ActivityResources.ComboBoxResources.ComboStyleWeatherMinMaxPreferences_Resources;
import com.valvonia.ActivityResources.WatchFaceSetting_Resources;
import com.valvonia.Communication.CMessage;
import com.rangers.permium.free.A18.R;

public class ComboStyleWeatherMinMaxPreferences_Listners implements View.OnClickListener {

    /**
     * Supplies the two buttons and the min_txt and max_txt labels that every click restyles, so it
     * must be non-null before the listener is attached.
     */
    ComboStyleWeatherMinMaxPreferences_Resources resources;

    public ComboStyleWeatherMinMaxPreferences_Listners(ComboStyleWeatherMinMaxPreferences_Resources _resources) {
        this.resources = _resources;
    }

    @Override
    public void onClick(View v) {

        // Only the two button ids are handled; a click from any other view using this listener
        // matches no case and changes nothing.
        switch (v.getId()) {
            case R.id.set_weather_min_max_pref_combo_btn_one:
                resources.set_weather_min_max_pref_combo_btn_one.setImageResource(R.drawable.tick_white_one);
                resources.set_weather_min_max_pref_combo_btn_one.setBackgroundResource(R.drawable.square_shape_selected);

                // Resource id 0 removes the tick image from the other button, leaving only its
                // unselected background.
                resources.set_weather_min_max_pref_combo_btn_two.setImageResource(0);
                resources.set_weather_min_max_pref_combo_btn_two.setBackgroundResource(R.drawable.square_shape_unselected);

                resources.min_txt.setTextColor(WatchFaceSetting_Resources.context.getResources().getColor(android.support.wearable.R.color.black));
                resources.max_txt.setTextColor(WatchFaceSetting_Resources.context.getResources().getColor(android.support.wearable.R.color.light_grey));

                // The string is looked up by name at run time; if no string resource has that
                // name, getIdentifier returns 0 and getText throws Resources.NotFoundException
                // after the buttons and labels have already been restyled.
                int resId = WatchFaceSetting_Resources.context.getResources().getIdentifier("temp_minmax_pref_radio_btn_one", "string", WatchFaceSetting_Resources.context.getPackageName());
                CharSequence resID_Strings = WatchFaceSetting_Resources.context.getResources().getText(resId);

                //Store the selected option's text in Communication class
                CMessage.selectedTemperatureMinMaxPreferences = "" + resID_Strings;

                break;

            case R.id.set_weather_min_max_pref_combo_btn_two:
                resources.set_weather_min_max_pref_combo_btn_one.setImageResource(0);
                resources.set_weather_min_max_pref_combo_btn_one.setBackgroundResource(R.drawable.square_shape_unselected);

                resources.set_weather_min_max_pref_combo_btn_two.setImageResource(R.drawable.tick_white_one);
                resources.set_weather_min_max_pref_combo_btn_two.setBackgroundResource(R.drawable.square_shape_selected);


                resources.min_txt.setTextColor(WatchFaceSetting_Resources.context.getResources().getColor(android.support.wearable.R.color.light_grey));
                resources.max_txt.setTextColor(WatchFaceSetting_Resources.context.getResources().getColor(android.support.wearable.R.color.black));

                resources.set_weather_min_max_pref_combo_btn_two.setBackgroundResource(R.drawable.square_shape_selected);

                // Both options write selectedTemperatureMinMaxPreferences, so the last click
                // decides the stored choice.
                int resIdTwo = WatchFaceSetting_Resources.context.getResources().getIdentifier("temp_minmax_pref_radio_btn_two", "string", WatchFaceSetting_Resources.context.getPackageName());
                CharSequence resID_StringsTwo = WatchFaceSetting_Resources.context.getResources().getText(resIdTwo);

                //Store the selected option's text in Communication class
                CMessage.selectedTemperatureMinMaxPreferences = "" + resID_StringsTwo;

                break;
        }

    }
}
