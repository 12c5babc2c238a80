/*
 * Checks the combo rows and the two dialogs against a new host activity for each test. Row tests
 * click option two and then option one; after each click they check the tick, backgrounds and
 * label colours through assertChosen, plus the CMessage static. Dialog tests show a fresh dialog
 * for each button and check through assertClosesAndStarts that the click closed it and what it
 * started. The last step also checks the case where no app can open the URI.
 */
package com.valvonia.CustomControls;

import static com.valvonia.CustomControls.ControlsExample.show;
import static com.valvonia.CustomControls.ControlsExample.startHost;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rangers.permium.free.A18.R;
import com.valvonia.ActivityResources.ComboBoxResources.ComboStyleWeatherMinMaxPreferences_Resources;
import com.valvonia.ActivityResources.ComboBoxResources.ComboStyleWeatherPreferences_Resources;
import com.valvonia.Communication.CMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The combo rows as their resources classes join them, and the two dialogs, on a host activity. */
@RunWith(RobolectricTestRunner.class)
public class ControlsTest {

    Activity host;

    @Before
    public void setUp() {
        // startHost also resets the static context holders to this test's activity, so no test
        // reads an earlier test's context.
        host = startHost();
    }

    /**
     * The chosen button must carry the tick created from R.drawable.tick_white_one and the
     * selected square; the other has no drawable and the unselected square. Label colours are
     * compared as resolved ints from host.getColor.
     */
    void assertChosen(ImageView chosen, TextView chosenLabel, ImageView other, TextView otherLabel) {
        assertEquals(R.drawable.tick_white_one, shadowOf(chosen.getDrawable()).getCreatedFromResId());
        assertNull(other.getDrawable());
        assertEquals(R.drawable.square_shape_selected, shadowOf(chosen.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.square_shape_unselected, shadowOf(other.getBackground()).getCreatedFromResId());
        assertEquals(host.getColor(R.color.black), chosenLabel.getCurrentTextColor());
        assertEquals(host.getColor(R.color.light_grey), otherLabel.getCurrentTextColor());
    }

    /** Clicks the button and checks that the dialog closed and what, if anything, was started. */
    void assertClosesAndStarts(Dialog dialog, View button, int uri) {
        button.performClick();
        assertFalse(dialog.isShowing());
        // Taking the intent removes it from the queue, so a later check sees only newer starts.
        Intent started = shadowOf(host).getNextStartedActivity();
        // A uri of 0 means no activity is expected; real resource ids are never 0, so 0 cannot
        // stand for a string id.
        if (uri == 0) {
            assertNull(started);
        } else {
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            // The started data must equal the URI parsed from the string resource the caller
            // named.
            assertEquals(Uri.parse(host.getString(uri)), started.getData());
        }
    }

    @Test
    public void temperatureUnitComboFollowsTheChoiceAndStoresTheUnit() {
        ComboStyleWeatherPreferences_Resources row = new ComboStyleWeatherPreferences_Resources(host,
                LayoutInflater.from(host).inflate(R.layout.combo_style_weather_preferences, null));

        // Option two is clicked first, so the second click proves the row can move the choice
        // back.
        row.set_temp_combo_btn_two.performClick();
        assertChosen(row.set_temp_combo_btn_two, row.fahrenhiet_txt, row.set_temp_combo_btn_one, row.centigrade_txt);
        assertEquals("Fahrenheit", CMessage.selectedWeather_TemperatureUnit);

        row.set_temp_combo_btn_one.performClick();
        assertChosen(row.set_temp_combo_btn_one, row.centigrade_txt, row.set_temp_combo_btn_two, row.fahrenhiet_txt);
        assertEquals("Centigrade", CMessage.selectedWeather_TemperatureUnit);
    }

    @Test
    public void temperatureMinMaxComboFollowsTheChoiceAndStoresTheOption() {
        ComboStyleWeatherMinMaxPreferences_Resources row = new ComboStyleWeatherMinMaxPreferences_Resources(host,
                LayoutInflater.from(host).inflate(R.layout.combo_style_weather_min_max_preferences, null));

        // Button two maps to the max label and the stored value "Max"; button one maps to min and
        // "Min".
        row.set_weather_min_max_pref_combo_btn_two.performClick();
        assertChosen(row.set_weather_min_max_pref_combo_btn_two, row.max_txt, row.set_weather_min_max_pref_combo_btn_one, row.min_txt);
        assertEquals("Max", CMessage.selectedTemperatureMinMaxPreferences);

        row.set_weather_min_max_pref_combo_btn_one.performClick();
        assertChosen(row.set_weather_min_max_pref_combo_btn_one, row.min_txt, row.set_weather_min_max_pref_combo_btn_two, row.max_txt);
        assertEquals("Min", CMessage.selectedTemperatureMinMaxPreferences);
    }

    @Test
    public void goProDialogCancelClosesAndGoProOpensTheStore() {
        CustomDialogClassGoPro dialog = show(new CustomDialogClassGoPro(host));
        // Cancel passes 0: it must close the dialog and start nothing.
        assertClosesAndStarts(dialog, dialog.cancel_btn, 0);

        dialog = show(new CustomDialogClassGoPro(host));
        assertClosesAndStarts(dialog, dialog.go_pro_btn, R.string.go_pro_app_uri);

        // With no app that opens the URI, the click still only closes the dialog.
        shadowOf(host.getApplication()).checkActivities(true);
        dialog = show(new CustomDialogClassGoPro(host));
        // Passing 0 here expects no started intent, even though the same button opened the store
        // above.
        assertClosesAndStarts(dialog, dialog.go_pro_btn, 0);
    }

    @Test
    public void bundleOfferDialogCancelClosesAndDownloadOpensTheStore() {
        CustomDialogClassStar dialog = show(new CustomDialogClassStar(host));
        assertClosesAndStarts(dialog, dialog.cancel_btn, 0);

        dialog = show(new CustomDialogClassStar(host));
        // The download button must open the URI from R.string.download_bundle_app_uri with
        // ACTION_VIEW.
        assertClosesAndStarts(dialog, dialog.download_btn, R.string.download_bundle_app_uri);

        // With no app that opens the URI, the click still only closes the dialog.
        shadowOf(host.getApplication()).checkActivities(true);
        dialog = show(new CustomDialogClassStar(host));
        assertClosesAndStarts(dialog, dialog.download_btn, 0);
    }
}
