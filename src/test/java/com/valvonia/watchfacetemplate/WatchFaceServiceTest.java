package com.valvonia.watchfacetemplate;

import static com.valvonia.watchfacetemplate.WatchFaceExample.draw;
import static com.valvonia.watchfacetemplate.WatchFaceExample.sendMessage;
import static com.valvonia.watchfacetemplate.WatchFaceExample.startEngine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Looper;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.text.format.Time;

import com.google.android.gms.common.api.GoogleApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Drives the engine as WatchFaceService creates it and reads the drawn frames. The hands follow
 * the real clock, so the checks look for colours where no hand can hide them all.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatchFaceServiceTest {

    // Colours of the placeholders in src/main/assets and of the paints in WatchFaceService.
    static final int HOUR = 0x1A237E, MINUTE = 0x004D40, SECOND = 0xFF6D00;
    static final int HOUR_AMBIENT = 0x9E9E9E, MINUTE_AMBIENT = 0xE0E0E0, AMBIENT = 0x212121;
    static final int RING_ARC = 0xFF0101, YELLOW = 0xFFD600, BATTERY_ARC = 0xFFEA00;
    static final int MOBILE_HAND = 0xAA00FF, WATCH_HAND = 0x00B8D4;

    /**
     * Counts the pixels near colour rgb between radius r1 and r2 of (cx, cy), at clockwise angles
     * from..to degrees with 0 at three o'clock, as Canvas.drawArc measures them; from > to
     * wraps past 0.
     */
    static int count(Bitmap frame, int rgb, int cx, int cy, int r1, int r2, int from, int to) {
        int n = 0;
        for (int y = 0; y < frame.getHeight(); y++) {
            for (int x = 0; x < frame.getWidth(); x++) {
                double r = Math.hypot(x - cx, y - cy);
                double a = (Math.toDegrees(Math.atan2(y - cy, x - cx)) + 360) % 360;
                int p = frame.getPixel(x, y);
                if (r >= r1 && r <= r2 && (from <= to ? a >= from && a <= to : a >= from || a <= to)
                        && Math.abs(Color.red(p) - Color.red(rgb)) <= 24
                        && Math.abs(Color.green(p) - Color.green(rgb)) <= 24
                        && Math.abs(Color.blue(p) - Color.blue(rgb)) <= 24) {
                    n++;
                }
            }
        }
        return n;
    }

    static int count(Bitmap frame, int rgb) {
        return count(frame, rgb, 0, 0, 0, 1000, 0, 360);
    }

    /** Asserts that FRA15's notification ring shows its arc in rgb only from..to degrees. */
    static void assertRingArc(Bitmap frame, int rgb, int from, int to) {
        int inArc = count(frame, rgb, 160, 230, 27, 33, from - 5, to + 5);
        assertTrue("arc pixels " + inArc, inArc >= 30);
        if (rgb == RING_ARC) {
            assertEquals(inArc, count(frame, rgb, 160, 230, 27, 33, 0, 360));
        }
    }

    static void assertHands(Bitmap frame, int... colours) {
        for (int colour : colours) {
            assertTrue(Integer.toHexString(colour), count(frame, colour) > 20);
        }
    }

    static String phone(String notification, String count, String needle, String battery) {
        return "{\"selectedNotificationPreferences\":\"" + notification + "\","
                + "\"selectedNotificationPreferences_Mail\":\"" + count + "\","
                + "\"selectedNotificationPreferences_Messages\":\"" + count + "\","
                + "\"selectedNotificationPreferences_MissedCall\":\"" + count + "\","
                + "\"selectedNeedleColor\":\"" + needle + "\","
                + "\"selectedBatteryPreferences_MobilePhone\":\"" + battery + "\"}";
    }

    static Object field(Object engine, String name) throws Exception {
        java.lang.reflect.Field field = engine.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(engine);
    }

    @Test
    public void fra15DrawsBackgroundNotificationRingDateBatteryAndHands() throws Exception {
        Bitmap frame = draw(startEngine("FRA15"));

        assertEquals(0xFFB0BEC5, frame.getPixel(160, 5));
        // Missed call is the default type: its arc runs across the top of the ring.
        assertRingArc(frame, RING_ARC, 225, 315);
        assertHands(frame, HOUR, MINUTE, SECOND);
        // The tilted date at the lower left and the battery text at the lower right are black.
        assertTrue(count(frame, Color.BLACK, 100, 228, 0, 40, 0, 360) > 20);
        assertTrue(count(frame, Color.BLACK, 222, 230, 0, 30, 0, 360) > 20);
    }

    @Test
    public void fra16DrawsSubDialsAndBothBatteryGauges() throws Exception {
        Bitmap frame = draw(startEngine("FRA16"));

        assertEquals(0xFF90CAF9, frame.getPixel(160, 5));
        assertEquals(Color.WHITE, frame.getPixel(95, 120 - 45));
        assertEquals(0xFFFFF8E1, frame.getPixel(230, 120 + 55));
        assertHands(frame, HOUR, MINUTE, SECOND);
        // At 0% the mobile hand points left of its pivot and the watch hand right of its own.
        assertTrue(count(frame, MOBILE_HAND, 80, 220, 8, 40, 135, 225) > 20);
        assertTrue(count(frame, WATCH_HAND, 242, 220, 8, 40, 315, 45) > 20);
    }

    @Test
    public void fra17DrawsBatteryDialDateWheelClockAndSeconds() throws Exception {
        Bitmap frame = draw(startEngine("FRA17"));

        assertEquals(0xFFA5D6A7, frame.getPixel(160, 5));
        assertEquals(Color.WHITE, frame.getPixel(190, 65 + 40));
        assertHands(frame, HOUR, MINUTE, SECOND, 0x6D4C41);
        // Today in black between yesterday and tomorrow in grey, on the date dial.
        assertTrue(count(frame, Color.BLACK, 190, 255, 0, 20, 0, 360) > 20);
        assertTrue(count(frame, 0x9D9D9D, 190, 255, 14, 30, 240, 300) > 30);
        assertTrue(count(frame, 0x9D9D9D, 190, 255, 10, 24, 45, 135) > 30);
    }

    @Test
    public void ambientModeDrawsAmbientBackgroundAndHandsForEachModel() throws Exception {
        for (String model : new String[] {"FRA15", "FRA16", "FRA17"}) {
            CanvasWatchFaceService.Engine engine = startEngine(model);
            engine.onAmbientModeChanged(true);
            Bitmap frame = draw(engine);

            assertEquals(model, 0xFF000000 | AMBIENT, frame.getPixel(160, 5));
            assertHands(frame, HOUR_AMBIENT, MINUTE_AMBIENT);
            assertEquals(model, 0, count(frame, SECOND));

            engine.onAmbientModeChanged(false);
            assertTrue(model, draw(engine).getPixel(160, 5) != frame.getPixel(160, 5));
        }
    }

    @Test
    public void phoneMessageSetsNotificationNeedleColourAndPhoneBattery() throws Exception {
        CanvasWatchFaceService.Engine engine = startEngine("FRA15");
        // A needle colour that is no option keeps the default hand and ring colours.
        sendMessage(engine, "/message", phone("Messages", "7", "Black", "50"));
        assertRingArc(draw(engine), RING_ARC, 0, 90);
        assertEquals("7", field(engine, "notificationText"));

        sendMessage(engine, "/message", phone("Mail", "3", "Black", "50"));
        assertRingArc(draw(engine), RING_ARC, 120, 180);
        assertEquals("3", field(engine, "notificationText"));

        sendMessage(engine, "/message", phone("Missed Call", "9", "Yellow", "50"));
        Bitmap frame = draw(engine);
        assertRingArc(frame, YELLOW, 225, 315);
        assertEquals(0, count(frame, RING_ARC, 160, 230, 27, 33, 0, 360));
        assertEquals(0, count(frame, SECOND));
        assertEquals("9", field(engine, "notificationText"));

        // Another path changes nothing.
        sendMessage(engine, "/other", phone("Mail", "4", "Red", "50"));
        assertRingArc(draw(engine), YELLOW, 225, 315);
        assertEquals("9", field(engine, "notificationText"));

        // FRA16 takes the phone's battery: at 100% its hand has turned to the right.
        CanvasWatchFaceService.Engine fra16 = startEngine("FRA16");
        sendMessage(fra16, "/message", phone("Mail", "1", "Red", "100"));
        assertTrue(count(draw(fra16), MOBILE_HAND, 80, 220, 8, 40, 315, 45) > 20);
    }

    @Test
    public void batteryBroadcastSetsTheWatchLevelShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 50));
        CanvasWatchFaceService.Engine engine = startEngine("FRA17");
        // FRA17's arc runs clockwise from nine o'clock: half of 180 degrees at 50%.
        Bitmap frame = draw(engine);
        assertTrue(count(frame, BATTERY_ARC, 190, 65, 44, 52, 180, 265) > 30);
        assertEquals(0, count(frame, BATTERY_ARC, 190, 65, 44, 52, 280, 360));

        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 100));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(count(draw(engine), BATTERY_ARC, 190, 65, 44, 52, 280, 355) > 30);
    }

    @Test
    public void timeZoneReceiverIsHeldWhileVisibleAndDestroyLetsGoOfBatteryAndDataLayer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent zone = new Intent(Intent.ACTION_TIMEZONE_CHANGED).putExtra(Intent.EXTRA_TIMEZONE, "Asia/Tokyo");
        CanvasWatchFaceService.Engine engine = startEngine("FRA15");

        app.sendBroadcast(zone);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Asia/Tokyo", ((Time) field(engine, "mTime")).timezone);

        engine.onVisibilityChanged(false);
        assertFalse(shadowOf(app).hasReceiverForIntent(zone));
        engine.onVisibilityChanged(true);
        assertTrue(shadowOf(app).hasReceiverForIntent(zone));

        GoogleApiClient client = (GoogleApiClient) field(engine, "mApiClient");
        assertTrue(client.isConnectionCallbacksRegistered((GoogleApiClient.ConnectionCallbacks) engine));
        engine.onDestroy();
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)));
        assertFalse(client.isConnectionCallbacksRegistered((GoogleApiClient.ConnectionCallbacks) engine));

        // An engine destroyed while its client still connects lets go of the connection too.
        CanvasWatchFaceService.Engine other = startEngine("FRA16");
        GoogleApiClient connecting = (GoogleApiClient) field(other, "mApiClient");
        other.onDestroy();
        assertFalse(connecting.isConnecting() || connecting.isConnected());
    }
}
