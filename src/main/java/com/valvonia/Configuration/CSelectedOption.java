/*
 * Holds static configuration flags and colour-name lists for the preference screens. One group of
 * booleans says which preference sections are on, and for each of ten sections three more booleans
 * give its control style: drop-down, combo box or radio box. All fields are public, static and
 * mutable, so a change made anywhere is seen by every reader in the process. In the defaults each
 * section has at most one of its three style flags set, for example NeedleColor uses only the
 * drop-down style and NotificationPreferencesThree only the combo box.
 */
package com.valvonia.Configuration;

public class CSelectedOption {

    //Preference Layout
    public static boolean NeedleColor = true;
    /**
     * With these defaults only NeedleColor and NotificationPreferencesThree are switched on; all
     * other sections start off.
     */
    public static boolean BackgroundColor = false;
    public static boolean WeatherPreferences = false;
    public static boolean WatchTheme = false;
    public static boolean WatchThemeThree = false;

    public static boolean NotificationPreferences = false;
    public static boolean NotificationPreferencesThree = true;
    public static boolean BatteryPreferences = false;
    public static boolean TimeFormat = false;

    //Colors
    public static String[] ListColorsBackgroundLight = {"light_blue_light", "limelight_light", "orange_light", "purple_light", "red_light"};
    public static String[] ListColorsBackgroundDark = {"limelight_dark", "light_blue_dark", "orange_dark", "purple_dark", "red_dark"};

    public static String[] ListColorsBackgroundGradient = {"orange_gradient", "limelight_gradient", "light_blue_gradient", "purple_gradient", "red_gradient"};

    /**
     * The light and dark needle lists hold the same five names in the same order, so index 2 gives
     * white in both.
     */
    public static String[] ListColorsNeedleLight = {"red", "yellow", "white", "green", "blue"};
    public static String[] ListColorsNeedleDark = {"red", "yellow", "white", "green", "blue"};

    public static String[] ListColorsNeedleGradient = {"limelight_gradient", "light_blue_gradient", "orange_gradient", "purple_gradient", "red_gradient"};


    //Preference control styles
    public static boolean NeedleColor_DropDownStyle = true;
    public static boolean BackgroundColor_DropDownStyle = false;
    public static boolean TemperatureUnit_DropDownStyle = false;
    public static boolean WatchTheme_DropDownStyle = false;
    public static boolean NotificationPreferences_DropDownStyle = false;
    public static boolean BatteryPreferences_DropDownStyle = false;
    public static boolean TemperatureMinMax_DropDownStyle = false;
    public static boolean TimeFormat_DropDownStyle = false;
    public static boolean NotificationPreferencesThree_DropDownStyle = false;
    public static boolean WatchThemeThree_DropDownStyle = false;


    public static boolean NeedleColor_ComboBoxStyle = false;
    public static boolean BackgroundColor_ComboBoxStyle = false;
    public static boolean TemperatureUnit_ComboBoxStyle = false;
    public static boolean WatchTheme_ComboBoxStyle = false;
    public static boolean NotificationPreferences_ComboBoxStyle = false;
    public static boolean BatteryPreferences_ComboBoxStyle = false;
    public static boolean TemperatureMinMax_ComboBoxStyle = false;
    public static boolean TimeFormat_ComboBoxStyle = false;
    public static boolean NotificationPreferencesThree_ComboBoxStyle = true;
    public static boolean WatchThemeThree_ComboBoxStyle = false;

    public static boolean NeedleColor_RadioBoxStyle = false;
    public static boolean BackgroundColor_RadioBoxStyle = false;
    public static boolean TemperatureUnit_RadioBoxStyle = false;
    public static boolean WatchTheme_RadioBoxStyle = false;
    public static boolean NotificationPreferences_RadioBoxStyle = false;
    public static boolean BatteryPreferences_RadioBoxStyle = false;
    public static boolean TemperatureMinMax_RadioBoxStyle = false;
    public static boolean TimeFormat_RadioBoxStyle = false;
    public static boolean NotificationPreferencesThree_RadioBoxStyle = false;
    public static boolean WatchThemeThree_RadioBoxStyle = false;


}
