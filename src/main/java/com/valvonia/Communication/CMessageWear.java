package com.valvonia.Communication;

/**
 * The phone's settings as they arrive on the watch: Gson fills these instance fields from the
 * message's JSON, which CMessage cannot take because Gson skips static fields.
 */
public class CMessageWear {

    public String selectedNeedleColor;
    public String selectedNotificationPreferences;
    public String selectedNotificationPreferences_Mail;
    public String selectedNotificationPreferences_Messages;
    public String selectedNotificationPreferences_MissedCall;
    public String selectedBatteryPreferences_MobilePhone;
}
