/*
 * Handles taps on the two temperature-unit option buttons. The tapped button gets the white tick
 * and selected square, the other is cleared, and the matching centigrade_txt or fahrenhiet_txt
 * label turns black while the other turns light grey. The option text is then read from a string
 * resource found by name and stored in the shared static CMessage.selectedWeather_TemperatureUnit,
 * replacing its default. Views come from the resources object passed in, and the static
 * WatchFaceSetting_Resources.context must be set before a click.
 */
package com.valvonia.ClickListener.ComboxBoxListener;

import android.view.View;

import com.valvonia.ActivityResources.ComboBoxResources.ComboStyleWeatherPreferences_Resources;
import com.valvonia.ActivityResources.WatchFaceSetting_Resources;
import com.valvonia.Communication.CMessage;
import com.rangers.permium.free.A18.R;

public class ComboStyleWeather_Preferences_ClickListners implements View.OnClickListener {

    ComboStyleWeatherPreferences_Resources resources;
    /**
     * resId and resID_Strings serve as scratch values for each click; as fields they keep the last
     * looked-up id and text after onClick returns.
     */
    int resId;
    CharSequence resID_Strings;

    public ComboStyleWeather_Preferences_ClickListners(ComboStyleWeatherPreferences_Resources _resources) {
        this.resources = _resources;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.set_temp_combo_btn_one:
                resources.set_temp_combo_btn_one.setImageResource(R.drawable.tick_white_one);
                resources.set_temp_combo_btn_one.setBackgroundResource(R.drawable.square_shape_selected);

                // Passing 0 clears the tick from the other button.
                resources.set_temp_combo_btn_two.setImageResource(0);
                resources.set_temp_combo_btn_two.setBackgroundResource(R.drawable.square_shape_unselected);

                resources.centigrade_txt.setTextColor(WatchFaceSetting_Resources.context.getResources().getColor(android.support.wearable.R.color.black));
                resources.fahrenhiet_txt.setTextColor(WatchFaceSetting_Resources.context.getResources().getColor(android.support.wearable.R.color.light_grey));

                // If no string named temp_radio_btn_one exists, getIdentifier yields 0 and getText
                // throws, so the stored unit stays unchanged even though the buttons have already
                // been restyled.
                resId = WatchFaceSetting_Resources.context.getResources().getIdentifier("temp_radio_btn_one", "string", WatchFaceSetting_Resources.context.getPackageName());
                resID_Strings = WatchFaceSetting_Resources.context.getResources().getText(resId);

                //Store the selected temperature unit in Communication class
                CMessage.selectedWeather_TemperatureUnit = "" + resID_Strings;
                break;

            case R.id.set_temp_combo_btn_two:
                resources.set_temp_combo_btn_one.setImageResource(0);
                resources.set_temp_combo_btn_one.setBackgroundResource(R.drawable.square_shape_unselected);

                resources.set_temp_combo_btn_two.setImageResource(R.drawable.tick_white_one);
                resources.set_temp_combo_btn_two.setBackgroundResource(R.drawable.square_shape_selected);


                resources.centigrade_txt.setTextColor(WatchFaceSetting_Resources.context.getResources().getColor(android.support.wearable.R.color.light_grey));
                resources.fahrenhiet_txt.setTextColor(WatchFaceSetting_Resources.context.getResources().getColor(android.support.wearable.R.color.black));

                resources.set_temp_combo_btn_two.setBackgroundResource(R.drawable.square_shape_selected);

                resId = WatchFaceSetting_Resources.context.getResources().getIdentifier("temp_radio_btn_two", "string", WatchFaceSetting_Resources.context.getPackageName());
                resID_Strings = WatchFaceSetting_Resources.context.getResources().getText(resId);

                //Store the selected temperature unit in Communication class
                CMessage.selectedWeather_TemperatureUnit = "" + resID_Strings;
                break;

        }

    }
}
