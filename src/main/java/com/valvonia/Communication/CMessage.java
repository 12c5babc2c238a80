/*
 * Holds the user's current choices and the latest weather values as public static strings, so
 * every class in the process reads and writes one shared copy, with no locking and no change
 * notification. Each field starts with default text or an empty string. The weather combo-box
 * listeners overwrite selectedTemperatureMinMaxPreferences and selectedWeather_TemperatureUnit
 * with text read from string resources.
 */
package com.valvonia.Communication;

public class CMessage {

    public static String selectedWatchFaceModelNumber = "";
    public static String selectedNeedleColor = "Red";
    public static String selectedBackgroundColor = "Red";
    public static String selectedWatchTheme = "Light";
    public static String selectedNotificationPreferences = "Mail";
    /**
     * All values are kept as text, so these notification fields hold strings such as "0" rather
     * than numbers or booleans.
     */
    public static String selectedNotificationPreferences_Mail = "0";
    public static String selectedNotificationPreferences_Messages = "0";
    public static String selectedNotificationPreferences_MissedCall = "0";
    public static String selectedBatteryPreferences = "Watch";
    public static String selectedBatteryPreferences_MobilePhone = "";
    public static String selectedTimeFormat = "12 Hour";
    public static String selectedSunRiseTime = "";
    public static String selectedSunSetTime = "";
    public static String selectedFirstday = "";
    public static String selectedTemperatureMinMaxPreferences = "Min";
    /**
     * This default lasts only until the temperature-unit listener stores its resource text here.
     */
    public static String selectedWeather_TemperatureUnit = "Centigrade";
    public static String selectedWeather_Temperature = "";
    public static String selectedWeather_MinTemperature = "";
    public static String selectedWeather_MaxTemperature = "";
    public static String selectedWeather_FeelsLike = "";
    public static String selectedWeather_Icon = "";
    public static String selectedWeather_WindSpeed = "";
    public static String selectedWeather_Visibility = "";
    public static String selectedWeather_Humidity = "";
    public static String selectedWeather_City = "";
    public static String selectedWeather_Country = "";

    /**
     * The second- and third-day fields follow the first-day ones: a day label, then min, max and
     * icon values for that day.
     */
    public static String selectedSecondday = "";
    public static String selectedThirdday = "";

    public static String selectedWeather_MinTemperature_SecondDay = "";
    public static String selectedWeather_MaxTemperature_SecondDay = "";
    public static String selectedWeather_Icon_SecondDay = "";

    public static String selectedWeather_MinTemperature_ThirdDay = "";
    public static String selectedWeather_MaxTemperature_ThirdDay = "";
    public static String selectedWeather_Icon_ThirdDay = "";


}
