/*
 * Draws an analog Wear watch face in one of three layouts, chosen by comparing MODELNO with FRA15,
 * FRA16 or FRA17. The service creates an Engine. Once window insets arrive, the Engine loads each
 * layout's bitmaps, hand drawables and paints from model-specific assets, picking round or square
 * backgrounds. onDraw turns the current time into fractional hour, minute and second values and
 * draws the selected layout, or a simpler hours-and-minutes version in ambient mode. Two broadcast
 * receivers keep the time zone and the watch battery level current. A Wearable message listener
 * applies settings sent from the phone (phone battery, notification counts, needle colour), which
 * later frames then draw.
 */
package com.valvonia.watchfacetemplate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.Bundle;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.support.wearable.watchface.WatchFaceStyle;
import android.text.format.DateUtils;
import android.text.format.Time;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.WindowInsets;

import com.valvonia.Communication.CMessageWear;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Service whose only job is to hand the system a drawing engine; all state lives in the Engine.
 */
public class WatchFaceService extends CanvasWatchFaceService {
    /**
     * Each call builds a fresh Engine, so no drawing state is shared between engines.
     */
    @Override
    public Engine onCreateEngine() {
        /* provide your watch face implementation */
        return new Engine();
    }

    /**
     * Tag checked with Log.isLoggable in onCreate, so the debug line appears only when that tag's
     * level allows it.
     */
    private static final String TAG = "WatchFaceService";

    /* implement service callback methods */
    private class Engine extends CanvasWatchFaceService.Engine implements MessageApi.MessageListener, GoogleApiClient.ConnectionCallbacks {

        /**
         * Key under which the sender's DataMap carries the JSON settings string read in
         * onMessageReceived.
         */
        public  final static String KEY = "KEY";

        /**
         * Only messages whose path equals this, ignoring case, are parsed; all others are dropped.
         */
        private static final String WEAR_MESSAGE_PATH = "/message";
        /**
         * White, anti-aliased, centre-aligned paint rebuilt each time onCreateReourceInitializer
         * runs.
         */
        Paint paint;

        /**
         * FRA16 layout: three sub-dials for hours, minutes and seconds, with each hand stretched
         * to fill its dial, plus two half-circle battery gauges for phone and watch.
         */
        Drawable hour_hand_fra16;
        Drawable minute_hand_fra16;
        Drawable second_hand_fra16;
        Drawable mobile_battery_hand_fra16;
        Drawable watch_battery_hand_fra16;

        /**
         * Full-screen backgrounds, loaded round or square according to isRound; onDraw replaces
         * each one with a copy scaled to the draw bounds.
         */
        Bitmap background_fra16;
        Bitmap ambient_background_fra16;

        /**
         * Backgrounds for the three FRA16 sub-dials, rescaled each frame to 246/640 of the face.
         */
        Bitmap background_second_fra16;
        Bitmap background_minute_fra16;
        Bitmap background_hour_fra16;

        /**
         * FRA15 layout: hands centred on the face and drawn at half their intrinsic size.
         */
        Drawable hour_hand_fra15;
        Drawable minute_hand_fra15;
        Drawable second_hand_fra15;

        Bitmap background_fra15;
        Bitmap ambient_background_fra15;


        /**
         * Notification badge: the circle bitmap, a filled inner disc and the count text; the disc
         * and arc colours follow the needle colour chosen in onMessageReceived.
         */
        Bitmap notification_circle_fra15;
        Paint notification_paint_fra15;
        Paint notification_text_paint_fra15;

        /**
         * Black centred paint shared by the rotated date and battery texts; its text size is reset
         * before each of the two draws.
         */
        Paint date_battery_paint_fra15;

        /**
         * Two-pixel outline paints: a dark ring around the badge, and a coloured arc whose
         * position marks the notification type.
         */
        Paint notification_design_paint_fra15;
        Paint notification_arcDesign_paint_fra15;


        /**
         * FRA17 layout: a large clock dial with hour and minute hands, a separate seconds dial, a
         * battery gauge and a three-day date wheel.
         */
        Drawable hour_hand_fra17;
        Drawable minute_hand_fra17;
        Drawable second_hand_fra17;

        Bitmap background_fra17;
        Bitmap ambient_background_fra17;


        Bitmap background_battery_fra17;
        Bitmap background_clock_fra17;
        Bitmap background_date_fra17;
        Bitmap background_second_fra17;
        Drawable battery_hand_fra17;

        /**
         * Outline paints for the battery gauge: a grey ring and a yellow arc whose sweep follows
         * the battery level.
         */
        Paint battery_deaign_paint_fra17;
        Paint battery_arcDeaign_paint_fra17;


        /**
         * Bold black paint for today's day number and a regular grey one for the neighbouring
         * days; both use fonts loaded from FRA17 assets.
         */
        Paint current_date_paint_fra17;
        Paint other_date_paint_fra17;


        /**
         * Set from the draw bounds at the start of every onDraw. Later in the same frame, the
         * ambient and FRA15 branches reuse them for a hand's intrinsic size, so code placed after
         * those lines reads the drawable size, not the screen size.
         */
        int width;
        int height;
        Context context;
        Time mTime;
        /**
         * Mirrors the last value passed to onAmbientModeChanged; onDraw itself calls the
         * framework's isInAmbientMode() method instead.
         */
        boolean isInAmbientMode;
        /**
         * Taken from the window insets before resources load; it decides only which background
         * assets are loaded.
         */
        boolean isRound;


        /**
         * Connected in onCreate; onConnected registers the message listener on it and onDestroy
         * removes that listener again.
         */
        private GoogleApiClient mApiClient;

        /**
         * Resets mTime to the zone sent with the broadcast and reloads the current instant, so the
         * next onDraw uses local time in the new zone.
         */
        final BroadcastReceiver mTimeZoneReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mTime.clear(intent.getStringExtra(Intent.EXTRA_TIMEZONE));
                mTime.setToNow();
            }
        };
        /**
         * Tracks whether mTimeZoneReceiver is registered, so repeated visibility changes register
         * and unregister it only once each.
         */
        boolean mRegisteredTimeZoneReceiver = false;
        /**
         * Fractional hand positions rebuilt at the start of every onDraw; the fractions let hands
         * sweep smoothly between ticks instead of jumping.
         */
        private float mHour;
        private float mMinutes;
        private float mSecond;

        /**
         * Selects the layout onDraw draws and the fields onMessageReceived updates; a value equal
         * to none of the three model strings draws nothing beyond the redraw request.
         */
        public String MODELNO = "FRA15";

        /**
         * Model names, also passed to every Utils asset and typeface lookup to choose that model's
         * files.
         */
        public String FRA15 = "FRA15";
        public String FRA16 = "FRA16";
        public String FRA17 = "FRA17";

        /**
         * Chooses which level the FRA17 gauge shows: true shows the watch level turning clockwise,
         * false the phone level turning counter-clockwise.
         */
        boolean isWatchBattery = true;
        boolean isHighTemp = true;
        String temperatureText = "70 F";
        String locationText = "Islamabad PK";
        String humidityText = "33";
        String weatherDesc = "Cloudy";
        String newMessageText = "0";
        String visibilityText = "05";
        String windSpeedText = "23";
        /**
         * Count drawn at the centre of the FRA15 badge; onMessageReceived replaces it with the
         * count for the selected notification kind.
         */
        String notificationText = "0";
        /**
         * Chooses the arc drawn on the FRA15 badge: 0 for missed calls (top), 1 for messages
         * (lower right), 2 for mail (lower left); any other value draws no arc.
         */
        int notificationType = 0;
        /**
         * Holds the last JSON string received under KEY.
         */
        String message = "Test";

        public String ApplicationsModel[] = {FRA15, FRA16, FRA17};


        /**
         * Set by mBatInfoReceiver to the level followed by a percent sign.
         */
        String batteryText ="";
        /**
         * Both are treated as percentages: watchBatteryLevel comes from the battery broadcast and
         * mobileBatteryLevel from an FRA16 phone message. Both start at 0, so the gauges rest at
         * their empty position until data arrives.
         */
        int watchBatteryLevel = 0;
        int mobileBatteryLevel = 0;

        /**
         * Receives the battery-changed broadcast. Because that broadcast is sticky, registering
         * also delivers the latest value at once, so the level is known without waiting for a
         * change.
         */
        private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver(){
            @Override
            public void onReceive(Context context, Intent intent) {
               // EXTRA_LEVEL is used directly as a percentage, without dividing by EXTRA_SCALE; a
               // missing extra gives 0.
               int batteryLevelTemp = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                batteryText = batteryLevelTemp+"%" ;
                watchBatteryLevel = batteryLevelTemp;
                Log.d("Battery Level",""+watchBatteryLevel);

            }

        };

        /**
         * Sets up the style, helpers, the Wearable client, the time object and the battery
         * receiver; assets load later, in onApplyWindowInsets, once the screen shape is known.
         */
        @Override
        public void onCreate(SurfaceHolder holder) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "onCreate");
            }
            super.onCreate(holder);
            // Variable card peek, interruptive-only background and no system time text, since the
            // face draws its own time.
            setWatchFaceStyle(new WatchFaceStyle.Builder(WatchFaceService.this)
                    .setCardPeekMode(WatchFaceStyle.PEEK_MODE_VARIABLE)
                    .setBackgroundVisibility(WatchFaceStyle.BACKGROUND_VISIBILITY_INTERRUPTIVE)
                    .setShowSystemUiTime(false)
                    .build());

            // Stored first because the Utils constructor and the API client builder below both
            // take it.
            context = WatchFaceService.this;

            // Utils is constructed with the context before every Utils call made later in this
            // engine.
            new Utils(context);

            // Starts connecting to the Wearable API; messages arrive only after onConnected adds
            // the listener.
            initGoogleApiClient();
            // Created before any receiver or draw can touch it; onVisibilityChanged and onDraw set
            // its value.
            mTime = new Time();

            // Unregistered in onDestroy on the same context.
            context.registerReceiver(mBatInfoReceiver,new IntentFilter(Intent.ACTION_BATTERY_CHANGED));


        }

        /**
         * Builds a client with the Wearable API and this engine as its connection callback, then
         * starts connecting.
         */
        private void initGoogleApiClient() {
            mApiClient = new GoogleApiClient.Builder( context )
                    .addApi( Wearable.API )
                    .addConnectionCallbacks( this )
                    .build();

            // Skips connect() when a connection is already established or in progress.
            if( mApiClient != null && !( mApiClient.isConnected() || mApiClient.isConnecting() ) )
                mApiClient.connect();
        }

        /**
         * Shape-dependent setup: isRound must be set before onCreateReourceInitializer picks round
         * or square backgrounds.
         */
        @Override
        public void onApplyWindowInsets(WindowInsets insets) {
            super.onApplyWindowInsets(insets);
            isRound = insets.isRound();
            // Runs on every insets change and reloads all assets, replacing any bitmaps onDraw had
            // already rescaled.
            onCreateReourceInitializer();
        }

        /**
         * Builds the paints and loads the assets for all three models regardless of MODELNO. Each
         * model has its own try block, so a missing asset stops loading only the rest of that
         * model's fields, which stay null, while the other models still load.
         */
        void onCreateReourceInitializer(){

            paint = new Paint();
            paint.setARGB(255, 255, 255, 255);
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.CENTER);

            //FRA16 initializar
            try{
                // Round screens get the circle_* backgrounds and others the square_* ones; hands
                // and sub-dial art are the same for both.
                if(isRound) {
                    background_fra16 = Utils.getAssetBitmap(FRA16, Utils.getString(R.string.circle_background));
                    ambient_background_fra16 = Utils.getAssetBitmap(FRA16, Utils.getString(R.string.circle_background_ambient));
                }else {
                    background_fra16 = Utils.getAssetBitmap(FRA16, Utils.getString(R.string.square_background));
                    ambient_background_fra16 = Utils.getAssetBitmap(FRA16, Utils.getString(R.string.square_background_ambient));
                }
                background_second_fra16 = Utils.getAssetBitmap(FRA16, Utils.getString(R.string.background_seconds));
                background_minute_fra16 = Utils.getAssetBitmap(FRA16, Utils.getString(R.string.background_minute));
                background_hour_fra16 = Utils.getAssetBitmap(FRA16, Utils.getString(R.string.background_hour));
                hour_hand_fra16 = Utils.getAssetDrawable(FRA16,Utils.getString(R.string.hour_hand));
                minute_hand_fra16 = Utils.getAssetDrawable(FRA16, Utils.getString(R.string.minute_hand));
                second_hand_fra16 = Utils.getAssetDrawable(FRA16, Utils.getString(R.string.second_hand));
                mobile_battery_hand_fra16 = Utils.getAssetDrawable(FRA16, Utils.getString(R.string.mobile_battery_hand));
                watch_battery_hand_fra16 = Utils.getAssetDrawable(FRA16, Utils.getString(R.string.watch_battery_hand));
            }catch (Exception e){
                // Failures are only printed, and loading continues with FRA15.
                e.printStackTrace();
            }

            //FRA15 initializar

            try{
                // Same round or square choice as FRA16.
                if(isRound){
                    background_fra15 = Utils.getAssetBitmap(FRA15,Utils.getString(R.string.circle_background));
                     ambient_background_fra15 = Utils.getAssetBitmap(FRA15, Utils.getString(R.string.circle_background_ambient));
                }else{
                    background_fra15 = Utils.getAssetBitmap(FRA15, Utils.getString(R.string.square_background));
                    ambient_background_fra15 = Utils.getAssetBitmap(FRA15, Utils.getString(R.string.square_background_ambient));
                }

                hour_hand_fra15 = Utils.getAssetDrawable(FRA15,Utils.getString(R.string.hour_hand));
                minute_hand_fra15 = Utils.getAssetDrawable(FRA15, Utils.getString(R.string.minute_hand));
                second_hand_fra15 = Utils.getAssetDrawable(FRA15, Utils.getString(R.string.second_hand));

                // Only colour and alignment are set here; onDraw sets the typeface and size before
                // each use.
                date_battery_paint_fra15 = new Paint();
                date_battery_paint_fra15.setAntiAlias(true);
                date_battery_paint_fra15.setARGB(255, 0, 0, 0);
                date_battery_paint_fra15.setTextAlign(Paint.Align.CENTER);


                // Loaded by a literal name rather than a string resource, and the same for round
                // and square screens.
                notification_circle_fra15 = Utils.getAssetBitmap(FRA15, "circle_notification");

                notification_paint_fra15 = new Paint();
                notification_paint_fra15.setAntiAlias(true);
                // Default badge colour; onMessageReceived recolours it to match the chosen needle
                // colour.
                notification_paint_fra15.setARGB(255, 255, 1, 1);

                notification_text_paint_fra15 = new Paint();
                notification_text_paint_fra15.setAntiAlias(true);
                notification_text_paint_fra15.setARGB(255, 255, 255, 255);
                notification_text_paint_fra15.setTextAlign(Paint.Align.CENTER);

                notification_design_paint_fra15 = new Paint();
                notification_design_paint_fra15.setAntiAlias(true);
                notification_design_paint_fra15.setARGB(255, 33, 33, 33);
                notification_design_paint_fra15.setStyle(Paint.Style.STROKE);
                notification_design_paint_fra15.setStrokeWidth(2);

                notification_arcDesign_paint_fra15 = new Paint();
                notification_arcDesign_paint_fra15.setAntiAlias(true);
                notification_arcDesign_paint_fra15.setARGB(255, 255, 1, 1);
                notification_arcDesign_paint_fra15.setStyle(Paint.Style.STROKE);
                notification_arcDesign_paint_fra15.setStrokeWidth(2);

            }catch(Exception e){
                e.printStackTrace();
            }


            //FRA17 initializar
             try{
                // Same round or square choice as the other models.
                if(isRound){
                    background_fra17 = Utils.getAssetBitmap(FRA17, Utils.getString(R.string.circle_background));
                    ambient_background_fra17 = Utils.getAssetBitmap(FRA17, Utils.getString(R.string.circle_background_ambient));
                }else {
                    background_fra17 = Utils.getAssetBitmap(FRA17, Utils.getString(R.string.square_background));
                    ambient_background_fra17 = Utils.getAssetBitmap(FRA17, Utils.getString(R.string.square_background_ambient));
                }

                hour_hand_fra17 = Utils.getAssetDrawable(FRA17,Utils.getString(R.string.hour_hand));
                minute_hand_fra17 = Utils.getAssetDrawable(FRA17, Utils.getString(R.string.minute_hand));
                second_hand_fra17 = Utils.getAssetDrawable(FRA17, Utils.getString(R.string.second_hand));

                // Art for the battery gauge, the centre clock, the date wheel and the seconds
                // dial; onDraw rescales each to its dial size.
                background_battery_fra17 = Utils.getAssetBitmap(FRA17, Utils.getString(R.string.background_battery));
                background_clock_fra17 = Utils.getAssetBitmap(FRA17, Utils.getString(R.string.background_clock));
                background_date_fra17 = Utils.getAssetBitmap(FRA17, Utils.getString(R.string.background_date));
                background_second_fra17 = Utils.getAssetBitmap(FRA17, Utils.getString(R.string.background_second));
                 battery_hand_fra17 = Utils.getAssetDrawable(FRA17, Utils.getString(R.string.battery_hand));

                 battery_deaign_paint_fra17 = new Paint();
                 battery_deaign_paint_fra17.setAntiAlias(true);
                 battery_deaign_paint_fra17.setARGB(255, 53, 53, 53);
                 battery_deaign_paint_fra17.setStyle(Paint.Style.STROKE);
                 battery_deaign_paint_fra17.setStrokeWidth(2);

                 battery_arcDeaign_paint_fra17 = new Paint();
                 battery_arcDeaign_paint_fra17.setAntiAlias(true);
                 battery_arcDeaign_paint_fra17.setARGB(255, 255, 234, 0);
                 battery_arcDeaign_paint_fra17.setStyle(Paint.Style.STROKE);
                 battery_arcDeaign_paint_fra17.setStrokeWidth(2);


                 current_date_paint_fra17 = new Paint();
                 current_date_paint_fra17.setAntiAlias(true);
                 current_date_paint_fra17.setARGB(255, 0, 0, 0);
                 current_date_paint_fra17.setTextAlign(Paint.Align.CENTER);
                 // Typefaces come from FRA17 assets; if this load throws, the catch below leaves
                 // other_date_paint_fra17 unset.
                 current_date_paint_fra17.setTypeface(Utils.getTypeFace(FRA17, "RobotoSlab-Bold"));

                 other_date_paint_fra17 = new Paint();
                 other_date_paint_fra17.setAntiAlias(true);
                 other_date_paint_fra17.setARGB(255, 157, 157, 157);
                 other_date_paint_fra17.setTextAlign(Paint.Align.CENTER);
                 other_date_paint_fra17.setTypeface(Utils.getTypeFace(FRA17,"RobotoSlab-Regular"));

            }catch(Exception e){
                e.printStackTrace();
            }



        }

        @Override
        public void onPropertiesChanged(Bundle properties) {
            super.onPropertiesChanged(properties);
        }

        /**
         * Called once a minute, including in ambient mode, where onDraw requests no further
         * frames, so this tick is what moves the hands there.
         */
        @Override
        public void onTimeTick() {
            super.onTimeTick();
            invalidate();
        }

        /**
         * Stores the flag and redraws at once, so the face switches between interactive and
         * ambient art immediately.
         */
        @Override
        public void onAmbientModeChanged(boolean inAmbientMode) {
            super.onAmbientModeChanged(inAmbientMode);
            isInAmbientMode = inAmbientMode;

            invalidate();
        }

        /**
         * Computes fractional hand positions from the clock, then draws the layout named by
         * MODELNO in its ambient or interactive form; while visible and interactive it asks for
         * the next frame immediately.
         */
        @Override
        public void onDraw(Canvas canvas, Rect bounds) {

            // Every position below is a fraction of these values, so the face adapts to any screen
            // size.
            width = bounds.width();
            height = bounds.height();

            int x=width/2;
            int y=height/2;

            // A single read of the clock feeds both mTime and the millisecond fraction, so both
            // describe the same instant.
            long now = System.currentTimeMillis();
            mTime.set(now);
            // now % 1000 gives the milliseconds into the current second. At 10:30:15.500, ms is
            // 500, mSecond is 15.5, mMinutes is 30 + 15.5/60 ≈ 30.258 and mHour is 10 + 30.258/60
            // ≈ 10.504.
            int ms = (int) (now % DateUtils.SECOND_IN_MILLIS);
            mSecond =  mTime.second + ms / 1000f;
            mHour =  mTime.hour;
            mMinutes =  mTime.minute + mSecond / 60f;
            mHour =  mHour + mMinutes / 60f;

            // FRA16: interactive mode draws three sub-dials and two battery gauges; ambient mode
            // draws only centred hour and minute hands.
            if(MODELNO.equals(FRA16)) {
                if (!isInAmbientMode()) {

                    // The scaled copy replaces the field, so later frames scale that copy again
                    // rather than the asset as loaded.
                    background_fra16 = Bitmap.createScaledBitmap(background_fra16, width, height, true);
                    canvas.drawBitmap(background_fra16, 0, 0, null);

                    //Draw Hour
                    int circle_x = (190 * width)/640;
                    // Centres and sizes are given on a 640-unit grid scaled by the bounds; on a
                    // 320-pixel face the hour dial is centred at (95, 120) and is 123 pixels
                    // across.
                    int circle_y = (240 * height)/640;

                    int circle_w = (246 * width)/640;
                    int circle_h = (246 * height)/640;

                    // Top-left corner for drawBitmap, half the dial size up and to the left of the
                    // centre, so the bitmap and hand share one centre.
                    int circle_l = circle_x - (circle_w/2);
                    int circle_t = circle_y - (circle_h/2);

                    background_hour_fra16 = Bitmap.createScaledBitmap(background_hour_fra16, circle_w, circle_h, true);
                    canvas.drawBitmap(background_hour_fra16, circle_l, circle_t, null);

                    canvas.save();
                    // One turn per 12 hours: mHour 10.504 gives about 315.1 degrees clockwise
                    // about the dial centre; save and restore keep the rotation from reaching
                    // later drawing.
                    canvas.rotate(mHour / 12f * 360f, circle_x, circle_y);
                    Drawable hour_hand = hour_hand_fra16;
                    // The hand is stretched to the same square as the dial background, so it turns
                    // about the dial centre.
                    hour_hand.setBounds(circle_x - (circle_w / 2), circle_y - (circle_h / 2), circle_x + (circle_w / 2), circle_y + (circle_h / 2));
                    hour_hand.draw(canvas);
                    canvas.restore();

                    //Draw Minute

                    circle_x = (460 * width)/640;
                    // The minute dial sits at the same height on the right; the seconds dial below
                    // is centred horizontally.
                    circle_y = (240 * height)/640;

                    circle_w = (246 * width)/640;
                    circle_h = (246 * height)/640;

                    circle_l = circle_x - (circle_w/2);
                    circle_t = circle_y - (circle_h/2);

                    background_minute_fra16 = Bitmap.createScaledBitmap(background_minute_fra16, circle_w, circle_h, true);
                    canvas.drawBitmap(background_minute_fra16, circle_l, circle_t, null);

                    canvas.save();
                    // One turn per 60 minutes: mMinutes 30.258 gives about 181.5 degrees.
                    canvas.rotate(mMinutes / 60f * 360f, circle_x, circle_y);
                    Drawable minute_hand = minute_hand_fra16;
                    minute_hand.setBounds(circle_x - (circle_w / 2), circle_y - (circle_h / 2), circle_x + (circle_w / 2), circle_y + (circle_h / 2));
                    minute_hand.draw(canvas);
                    canvas.restore();

                    //Draw Seconds
                    circle_x = (320 * width)/640;
                    circle_y = (460 * height)/640;

                    circle_w = (246 * width)/640;
                    circle_h = (246 * height)/640;

                    circle_l = circle_x - (circle_w/2);
                    circle_t = circle_y - (circle_h/2);

                    background_second_fra16= Bitmap.createScaledBitmap(background_second_fra16, circle_w, circle_h, true);
                    canvas.drawBitmap(background_second_fra16, circle_l, circle_t, null);

                    canvas.save();
                    // One turn per 60 seconds: 15.5 seconds gives 93 degrees.
                    canvas.rotate(mSecond / 60f * 360f, circle_x, circle_y);
                    Drawable second_hand = second_hand_fra16;
                    second_hand.setBounds(circle_x - (circle_w / 2), circle_y - (circle_h / 2), circle_x + (circle_w / 2), circle_y + (circle_h / 2));
                    second_hand.draw(canvas);
                    canvas.restore();


                    //battery
                    canvas.save();
                    Drawable hand = mobile_battery_hand_fra16;

                    // Maps 0 to 100 percent onto a half turn: 40 percent gives 72 degrees, and the
                    // int cast drops fractions.
                    int sweepAngleMobile =(int) ((180) * ((float)mobileBatteryLevel/100));
                    int w = hand.getIntrinsicWidth();
                    int h = hand.getIntrinsicHeight();

                    int xMobile = (160 *width)/640;
                    int yMobile = (440 *height)/640;

                    // The phone gauge starts at -90 and turns clockwise with the level, so 0
                    // percent points at -90, 100 percent at +90 and 40 percent at -18 degrees.
                    int rotate = -90;

                    canvas.rotate(rotate, xMobile, yMobile);
                    canvas.rotate(sweepAngleMobile, xMobile, yMobile);
                    // Bounds are half the drawable's intrinsic size, centred on the pivot: a hand
                    // 200 pixels wide spans 50 pixels on each side.
                    hand.setBounds(xMobile - w/4, yMobile- h/4, xMobile + w/4, yMobile + h/4);
                    hand.draw(canvas);
                    canvas.restore();

                    canvas.save();
                    Drawable watchHand = watch_battery_hand_fra16;


                    // Uses watchBatteryLevel, which the battery receiver keeps current, with the
                    // same 0 to 180 mapping as the phone gauge.
                    int sweepAngleWatch = (int)((180) * ((float)watchBatteryLevel/100));
                    w = watchHand.getIntrinsicWidth();
                    h = watchHand.getIntrinsicHeight();

                    int xWatch = (485 *width)/640;
                    int yWatch = (440 *height)/640;

                    // The watch gauge mirrors the phone one: it starts at +90 and turns
                    // counter-clockwise, so 40 percent rests at +18 degrees.
                    rotate = 90;

                    canvas.rotate(rotate, xWatch, yWatch);
                    canvas.rotate(-sweepAngleWatch, xWatch, yWatch);
                    watchHand.setBounds(xWatch - w/4, yWatch- h/4, xWatch + w/4, yWatch + h/4);
                    watchHand.draw(canvas);
                    canvas.restore();

                } else {
                    // Ambient mode keeps only hour and minute hands centred on the face, and skips
                    // the seconds and the gauges.
                    ambient_background_fra16 = Bitmap.createScaledBitmap(ambient_background_fra16, width, height, true);
                    canvas.drawBitmap(ambient_background_fra16, 0, 0, null);

                    canvas.save();
                    canvas.rotate(mHour / 12f * 360f, x, y);
                    Drawable hour = hour_hand_fra16;

                    Drawable minut = minute_hand_fra16;

                    // Ambient hand assets are loaded from FRA16 on every ambient frame; if loading
                    // throws IOException, the interactive hands stay in use.
                    try {
                        hour = Utils.getAssetDrawable(FRA16, Utils.getString(R.string.hour_hand_ambient));
                        minut = Utils.getAssetDrawable(FRA16, Utils.getString(R.string.minute_hand_ambient));
                    }catch (IOException e){

                    }

                    // From here, width and height hold the hand's intrinsic size, not the face's;
                    // x and y were taken earlier, so the centre is unaffected.
                    width = hour.getIntrinsicWidth();
                    height = hour.getIntrinsicHeight();
                    hour.setBounds(x - (width / 4), y - (height / 4), x + (width / 4), y + (height / 4));
                    hour.draw(canvas);
                    canvas.restore();

                    canvas.save();
                    canvas.rotate(mMinutes / 60f * 360f, x, y);

                    width = minut.getIntrinsicWidth();
                    height = minut.getIntrinsicHeight();
                    minut.setBounds(x - (width / 4), y - (height / 4), x + (width / 4), y + (height / 4));
                    minut.draw(canvas);
                    canvas.restore();

                }
            }else if(MODELNO.equals(FRA15)){
                // FRA15: ambient mode draws centred hour and minute hands; interactive mode adds
                // the notification badge, the rotated date and battery texts and a second hand.
                if(isInAmbientMode()){
                    ambient_background_fra15 = Bitmap.createScaledBitmap(ambient_background_fra15, width, height, true);
                    canvas.drawBitmap(ambient_background_fra15, 0, 0, null);

                    canvas.save();
                    canvas.rotate(mHour / 12f * 360f, x, y);

                    Drawable hour = hour_hand_fra15;

                    Drawable minut = minute_hand_fra15;

                    try {
                        hour = Utils.getAssetDrawable(FRA15, Utils.getString(R.string.hour_hand_ambient));
                        minut = Utils.getAssetDrawable(FRA15, Utils.getString(R.string.minute_hand_ambient));
                    }catch (IOException e){

                    }
                    width = hour.getIntrinsicWidth();
                    height = hour.getIntrinsicHeight();
                    hour.setBounds(x - (width / 4), y - (height / 4), x + (width / 4), y + (height / 4));
                    hour.draw(canvas);
                    canvas.restore();

                    canvas.save();
                    canvas.rotate(mMinutes / 60f * 360f, x, y);
                    width = minut.getIntrinsicWidth();
                    height = minut.getIntrinsicHeight();
                    minut.setBounds(x - (width / 4), y - (height / 4), x + (width / 4), y + (height / 4));
                    minut.draw(canvas);
                    canvas.restore();

                }else {
                    // Background is drawn first so the badge, texts and hands land on top of it.
                    background_fra15 = Bitmap.createScaledBitmap(background_fra15, width, height, true);
                    canvas.drawBitmap(background_fra15, 0, 0, null);

                    //Draw Notification Center
                    int circle_w = (120 * width)/640;
                    // The badge is 120/640 of the face, centred horizontally at 11.5/16 of the
                    // height; on a 320-pixel face it is 60 pixels wide, centred at y 230.
                    int circle_h = (120 * height)/640;

                    notification_circle_fra15 = Bitmap.createScaledBitmap(notification_circle_fra15, circle_w, circle_h, true);

                    int circle_l = (width/2) - (circle_w/2);
                    // The 11.5/16 height is shared with the inner disc and the count text, so all
                    // three stay concentric.
                    int circle_t = (int) ((11.5 * height)/16) - (circle_h/2);

                    canvas.drawBitmap(notification_circle_fra15,circle_l , circle_t, null);

                    RectF oval = new RectF(circle_l, circle_t,circle_l+circle_w,circle_t+circle_h);

                    // The dark ring uses the same oval as the type arc below, so the arc overlays
                    // part of the ring.
                    canvas.drawOval(oval, notification_design_paint_fra15);

                    // Angles are in degrees clockwise from three o'clock: type 0 covers 225 to 315
                    // (top), type 1 covers 0 to 90 (lower right) and type 2 covers 120 to 180
                    // (lower left).
                    if(notificationType == 0){
                        canvas.drawArc(oval, 225, 90, false, notification_arcDesign_paint_fra15);
                    }else if(notificationType == 1){
                        canvas.drawArc(oval, 0, 90, false, notification_arcDesign_paint_fra15);
                    }else if(notificationType == 2){
                        canvas.drawArc(oval, 120, 60, false, notification_arcDesign_paint_fra15);
                    }

                    // Subtracting the truncated half rounds the inner disc up: 60 gives 30, 61
                    // gives 31.
                    int inner_circle_w = circle_w - (int)(circle_w/2f);
                    int inner_circle_h = circle_h - (int)(circle_h/2f);

                    int inner_circle_l = (width/2) - (inner_circle_w/2);
                    int inner_circle_t = (int) ((11.5 * height)/16) - (inner_circle_h/2);

                    oval = new RectF(inner_circle_l, inner_circle_t, inner_circle_l+inner_circle_w, inner_circle_t+inner_circle_h);

                    canvas.drawOval(oval, notification_paint_fra15);


                    int notification_text_x = width/2;
                    // width/50 moves the baseline below the badge centre so the text sits around
                    // it; on 320 pixels the offset is 6, giving y 236.
                    int notification_text_y = (int) ((11.5 * height)/16 + (width/50));

                    // Typeface and size are set every frame; Utils.getTextSize computes the size
                    // from the face dimensions.
                    notification_text_paint_fra15.setTypeface(Utils.getTypeFace(FRA15, "RobotoSlab-Regular"));
                    notification_text_paint_fra15.setTextSize(Utils.getTextSize(width,height,42));
                    canvas.drawText(notificationText,notification_text_x,notification_text_y,notification_text_paint_fra15);


                    date_battery_paint_fra15.setTypeface(Utils.getTypeFace(FRA15,"RobotoSlab-Regular"));


                    date_battery_paint_fra15.setTextSize(Utils.getTextSize(width,height, 39));
                    // The date sits left of the badge at 5/16 of the width and is turned 45
                    // degrees counter-clockwise about its own anchor; the battery text on the
                    // right is turned the opposite way.
                    int date_text_x = (5 * width)/16;
                    int date_text_y = (int) ((11.15 * height)/16 + (width/50));

                    canvas.save();
                    canvas.rotate(-45, date_text_x, date_text_y);
                    // Formatted by Utils.getDateText with the pattern "d EEE", then upper-cased.
                    canvas.drawText(Utils.getDateText("d EEE").toUpperCase(),
                            date_text_x,
                            date_text_y,
                            date_battery_paint_fra15);
                    canvas.restore();

                    date_battery_paint_fra15.setTextSize(Utils.getTextSize(width,height, 42));
                    // The battery text uses watchBatteryLevel directly, so it reads 0% until the
                    // battery receiver first sets it.
                    int battry_text_x = (int)((11.1 * width)/16);
                    int battry_text_y = (int) ((11.2 * height)/16 + (width/50));


                    canvas.save();

                    canvas.rotate(45, battry_text_x, battry_text_y);
                    canvas.drawText(watchBatteryLevel+"%",
                            battry_text_x,
                            battry_text_y,
                            date_battery_paint_fra15);

                    canvas.restore();


                    //Draw Second hand
                    canvas.save();
                    // Hands are drawn second, minute, then hour, so the hour hand lies on top of
                    // the others.
                    canvas.rotate(mSecond / 60f * 360f, x, y);

                    Drawable second = second_hand_fra15;
                    // As in the ambient branch, width and height now hold the hand size; the
                    // minute and hour hands below overwrite them again.
                    width = second.getIntrinsicWidth();
                    height = second.getIntrinsicHeight();
                    second.setBounds(x - (width / 4), y - (height / 4), x + (width / 4), y + (height / 4));
                    second.draw(canvas);
                    canvas.restore();

                        /* Draw Minutes */
                    canvas.save();
                    canvas.rotate(mMinutes / 60f * 360f, x, y);

                    Drawable minut = minute_hand_fra15;
                    width = minut.getIntrinsicWidth();
                    height = minut.getIntrinsicHeight();
                    minut.setBounds(x - (width / 4), y - (height / 4), x + (width / 4), y + (height / 4));
                    minut.draw(canvas);
                    canvas.restore();
                    /* Draw Hours */

                    canvas.save();
                    canvas.rotate(mHour / 12f * 360f, x, y);

                    Drawable hour =hour_hand_fra15;
                    width = hour.getIntrinsicWidth();
                    height = hour.getIntrinsicHeight();
                    hour.setBounds(x - (width / 4), y - (height / 4), x + (width / 4), y + (height / 4));
                    hour.draw(canvas);
                    canvas.restore();

                }
            }else if(MODELNO.equals(FRA17)) {
                // FRA17 ambient mode repeats the centred hour-and-minute drawing with FRA17's
                // ambient hand assets, falling back to the interactive hands on IOException.
                if(isInAmbientMode()){
                    ambient_background_fra17 = Bitmap.createScaledBitmap(ambient_background_fra17, width, height, true);
                    canvas.drawBitmap(ambient_background_fra17, 0, 0, null);


                    canvas.save();
                    canvas.rotate(mHour / 12f * 360f, x, y);

                    Drawable hour = hour_hand_fra17;

                    Drawable minut = minute_hand_fra17;

                    try {
                        hour = Utils.getAssetDrawable(FRA17, Utils.getString(R.string.hour_hand_ambient));
                        minut = Utils.getAssetDrawable(FRA17, Utils.getString(R.string.minute_hand_ambient));
                    }catch (IOException e){

                    }

                    width = hour.getIntrinsicWidth();
                    height = hour.getIntrinsicHeight();
                    hour.setBounds(x - (width / 4), y - (height / 4), x + (width / 4), y + (height / 4));
                    hour.draw(canvas);
                    canvas.restore();

                    canvas.save();
                    canvas.rotate(mMinutes / 60f * 360f, x, y);

                    width = minut.getIntrinsicWidth();
                    height = minut.getIntrinsicHeight();
                    minut.setBounds(x - (width / 4), y - (height / 4), x + (width / 4), y + (height / 4));
                    minut.draw(canvas);
                    canvas.restore();



                }else {

                    // FRA17 interactive mode: battery gauge at the top, date wheel at the bottom,
                    // main clock on the left and seconds dial on the right, each placed on the 640
                    // grid.
                    background_fra17 = Bitmap.createScaledBitmap(background_fra17, width, height, true);
                    canvas.drawBitmap(background_fra17, 0, 0, null);

                    int circle_x = (380 * width)/640;
                    int circle_y = (130 * height)/640;

                    int circle_w = (192 * width)/640;
                    int circle_h = (192 * height)/640;

                    int circle_l = circle_x - (circle_w/2);
                    int circle_t = circle_y - (circle_h/2);

                    background_battery_fra17 = Bitmap.createScaledBitmap(background_battery_fra17, circle_w, circle_h, true);
                    canvas.drawBitmap(background_battery_fra17, circle_l, circle_t, null);

                    RectF oval = new RectF(circle_l, circle_t,circle_l+circle_w,circle_t+circle_h);
                    canvas.drawOval(oval,battery_deaign_paint_fra17 );


                    // This save is closed by the restore inside each branch below, before the arc
                    // is drawn, so the arc uses the unrotated canvas.
                    canvas.save();
                    Drawable hand = battery_hand_fra17;

                    // Bounds are set once, before rotating, to the full gauge square.
                    hand.setBounds(circle_x - (circle_w / 2), circle_y - (circle_h / 2), circle_x + (circle_w / 2), circle_y + (circle_h / 2));

                    int rotate = -90;
                    int sweepAngle;
                    // Watch level: the hand turns clockwise from -90, and the arc starts at 180
                    // degrees (nine o'clock) and sweeps clockwise by the same angle; 50 percent
                    // gives 90 degrees, an arc from nine to twelve o'clock.
                    if(isWatchBattery) {
                        canvas.rotate(rotate, circle_x, circle_y);
                        sweepAngle = (int) ((180) * ((float)watchBatteryLevel/100));

                        canvas.rotate(sweepAngle, circle_x, circle_y);
                        hand.draw(canvas);
                        canvas.restore();
                        canvas.drawArc(oval, 180, sweepAngle, false, battery_arcDeaign_paint_fra17);

                    }else{
                        // Phone level mirrors this: the hand turns counter-clockwise, and the
                        // negative sweep draws the arc from nine o'clock downward.
                        canvas.rotate(rotate, circle_x, circle_y);
                        sweepAngle = (int) ((180) * ((float)mobileBatteryLevel/100));

                        canvas.rotate(-sweepAngle, circle_x, circle_y);
                        hand.draw(canvas);
                        canvas.restore();

                        canvas.drawArc(oval, 180, -sweepAngle, false, battery_arcDeaign_paint_fra17);

                    }




                    circle_x = (380 * width)/640;
                    circle_y = (510 * height)/640;

                    circle_w = (192 * width)/640;
                    circle_h = (192 * height)/640;

                    circle_l = circle_x - (circle_w/2);
                    circle_t = circle_y - (circle_h/2);
                    // Date wheel dial; the three day numbers are drawn over it, all at the dial's
                    // centre x.
                    background_date_fra17 = Bitmap.createScaledBitmap(background_date_fra17, circle_w, circle_h, true);
                    canvas.drawBitmap(background_date_fra17, circle_l, circle_t, null);


                    // Yesterday and tomorrow come from Calendar so month ends roll over: on the
                    // 1st, yesterday prints as the last day of the previous month, such as 31
                    // after a 31-day month.
                    Date today = Calendar.getInstance().getTime();

                    Calendar cal = Calendar.getInstance();
                    cal.add(Calendar.DAY_OF_YEAR, -1);
                    Date yesterday = cal.getTime();

                    cal = Calendar.getInstance();
                    cal.add(Calendar.DAY_OF_YEAR, 1);
                    Date tomorrow = cal.getTime();

                    // Two-digit day of month in the default locale and time zone, taken from
                    // Calendar rather than from mTime.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd");

                    String todaysDate = sdf.format(today);
                    String yesterDate = sdf.format(yesterday);
                    String tomorrowDate = sdf.format(tomorrow);

                    current_date_paint_fra17.setTextSize(Utils.getTextSize(width,height,56));
                    other_date_paint_fra17.setTextSize(Utils.getTextSize(width,height,42));

                    int textpreviousX = circle_x;
                    // Offsets are fractions of the face width, placing yesterday above, today just
                    // below the centre and tomorrow lower; on 320 pixels they are -12, +8 and +24.
                    int textpreviousY = circle_y-(width/25);
                    canvas.drawText(yesterDate, textpreviousX, textpreviousY, other_date_paint_fra17);

                    int textcurrentX = circle_x;
                    int textcurrentY = circle_y+(width/40);
                    canvas.drawText(todaysDate, textcurrentX, textcurrentY, current_date_paint_fra17);


                    int textnextX = circle_x;
                    int textnextY = circle_y+(width/13);
                    canvas.drawText(tomorrowDate, textnextX, textnextY, other_date_paint_fra17);

                    // Main clock dial on the left, 310 by 309 units on the 640 grid.
                    circle_x = (200 * width)/640;
                    circle_y = (320 * height)/640;

                    circle_w = (310 * width)/640;
                    circle_h = (309 * height)/640;

                    circle_l = circle_x - (circle_w/2);
                    circle_t = circle_y - (circle_h/2);

                    background_clock_fra17 = Bitmap.createScaledBitmap(background_clock_fra17, circle_w, circle_h, true);
                    canvas.drawBitmap(background_clock_fra17, circle_l, circle_t, null);

                    canvas.save();
                    // Minute hand is drawn before the hour hand, so the hour hand lies on top;
                    // both are stretched to the dial square and turn about its centre.
                    canvas.rotate(mMinutes / 60f * 360f, circle_x, circle_y);
                    Drawable minute_hand = minute_hand_fra17;
                    minute_hand.setBounds(circle_x - (circle_w / 2), circle_y - (circle_h / 2), circle_x + (circle_w / 2), circle_y + (circle_h / 2));
                    minute_hand.draw(canvas);

                    canvas.restore();


                    canvas.save();
                    canvas.rotate(mHour / 12f * 360f, circle_x, circle_y);

                    Drawable hour_hand = hour_hand_fra17;
                    hour_hand.setBounds(circle_x - (circle_w / 2), circle_y - (circle_h / 2), circle_x + (circle_w / 2), circle_y + (circle_h / 2));
                    hour_hand.draw(canvas);
                    canvas.restore();


                    // Seconds dial on the right, 227 by 229 units on the 640 grid; its hand is
                    // stretched to the same square.
                    circle_x = (490 * width)/640;
                    circle_y = (320 * height)/640;

                    circle_w = (227 * width)/640;
                    circle_h = (229 * height)/640;

                    circle_l = circle_x - (circle_w/2);
                    circle_t = circle_y - (circle_h/2);

                    background_second_fra17 = Bitmap.createScaledBitmap(background_second_fra17, circle_w, circle_h, true);
                    canvas.drawBitmap(background_second_fra17, circle_l, circle_t, null);

                    //Draw Second
                    canvas.save();
                    canvas.rotate(mSecond / 60f * 360f, circle_x, circle_y);

                    Drawable second_hand = second_hand_fra17;
                    second_hand.setBounds(circle_x - (circle_w / 2), circle_y - (circle_h / 2), circle_x + (circle_w / 2), circle_y + (circle_h / 2));
                    second_hand.draw(canvas);

                    canvas.restore();


                }
            }

            // Keep redrawing while visible and interactive.
            if (isVisible() && !isInAmbientMode()) {
                // Interactive frames request the next frame immediately; in ambient mode, redraws
                // come from onTimeTick, onAmbientModeChanged and visibility changes.
                invalidate();
            }


        }

        /**
         * While visible, the time zone receiver is registered and mTime is re-synced to the
         * default zone, covering any zone change missed while hidden; when hidden, the receiver is
         * unregistered.
         */
        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if (visible) {
                registerReceiver();
                /* Update time zone */
                mTime.clear(TimeZone.getDefault().getID());
                mTime.setToNow();
                invalidate();
            } else {
                unregisterReceiver();

            }

        }


        /**
         * Guarded by mRegisteredTimeZoneReceiver, so repeated visible callbacks register only
         * once.
         */
        private void registerReceiver() {
            if (mRegisteredTimeZoneReceiver) {
                return;
            }
            mRegisteredTimeZoneReceiver = true;
            IntentFilter filter = new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED);
            WatchFaceService.this.registerReceiver(mTimeZoneReceiver, filter);
        }

        /**
         * The guard matters because unregistering a receiver that is not registered throws
         * IllegalArgumentException.
         */
        private void unregisterReceiver() {
            if (!mRegisteredTimeZoneReceiver) {
                return;
            }
            mRegisteredTimeZoneReceiver = false;
            WatchFaceService.this.unregisterReceiver(mTimeZoneReceiver);
        }

        /**
         * Zero-pads to at least two digits: 7 gives "07", and 12 stays "12".
         */
        private String formatTwoDigitNumber(int hour) {
            return String.format("%02d", hour);
        }

        /**
         * Maps hours 0 to 23 onto 1 to 12: 0 and 12 give 12, and 13 gives 1.
         */
        private int convertTo12Hour(int hour) {
            int result = hour % 12;
            return (result == 0) ? 12 : result;
        }

        /**
         * Hours 0 to 11 are AM and 12 to 23 are PM, so noon counts as PM.
         */
        private String getAmPmString(int hour) {
            return (hour < 12) ? "AM" : "PM";
        }


        /**
         * Adds this engine as the message listener once the client is connected; onMessageReceived
         * can run only after this.
         */
        @Override
        public void onConnected(Bundle bundle) {
            Wearable.MessageApi.addListener(mApiClient, this);

        }

        @Override
        public void onConnectionSuspended(int i) {

        }


        /**
         * Decodes the phone's settings and updates the fields onDraw reads; the new values appear
         * on the next frame drawn.
         */
        @Override
        public void onMessageReceived(MessageEvent messageEvent) {
            if (messageEvent.getPath().equalsIgnoreCase(WEAR_MESSAGE_PATH)) {
                byte[] byte_arr = messageEvent.getData();
                // The payload is a serialized DataMap whose KEY entry holds a JSON string, which
                // Gson parses into CMessageWear below.
                DataMap dataMap = DataMap.fromByteArray(byte_arr);
                this.message = dataMap.getString(KEY);
                Log.d("Message",this.message);

                Gson gson=new Gson();
                CMessageWear wearMessage=gson.fromJson(new String(this.message),CMessageWear.class);

                // Only the current MODELNO's fields are updated: FRA16 takes the phone battery,
                // FRA15 takes notifications and needle colour, and FRA17 takes nothing.
                if(MODELNO.equals(FRA16)) {
                    // The phone battery arrives as text; Integer.parseInt throws
                    // NumberFormatException on a non-numeric value, and nothing in this method
                    // catches it.
                    mobileBatteryLevel = Integer.parseInt(wearMessage.selectedBatteryPreferences_MobilePhone);
                }else if(MODELNO.equals(FRA15)) {

                    Log.d("Notification",wearMessage.selectedNotificationPreferences);
                    // Preferences are matched against string resources; a value matching none
                    // leaves notificationType and notificationText unchanged.
                    if (wearMessage.selectedNotificationPreferences.equals(Utils.getString(R.string.option_mail))) {
                        notificationType = 2;
                        notificationText = wearMessage.selectedNotificationPreferences_Mail;

                    } else if (wearMessage.selectedNotificationPreferences.equals(Utils.getString(R.string.option_messages))) {
                        notificationType = 1;
                        notificationText = wearMessage.selectedNotificationPreferences_Messages;

                    } else if (wearMessage.selectedNotificationPreferences.equals(Utils.getString(R.string.option_missedcall))) {
                        notificationType = 0;
                        notificationText = wearMessage.selectedNotificationPreferences_MissedCall;

                    }

                    Log.d("Color",wearMessage.selectedNeedleColor);
                    // The colour choice swaps the second hand asset and recolours the badge disc
                    // and arc; text turns black on yellow and white discs and white otherwise. An
                    // unmatched colour changes nothing, and any exception is ignored.
                    try {
                        // For yellow and red the asset loads first, so a load failure skips the
                        // recolouring; for white, green and blue the paints change before the
                        // load.
                        if (wearMessage.selectedNeedleColor.equals(Utils.getString(R.string.color_yellow))) {

                            second_hand_fra15 = Utils.getAssetDrawable(FRA15,Utils.getString(R.string.second_hand_yellow));
                            notification_paint_fra15.setColor(getResources().getColor(R.color.yellow));
                            notification_arcDesign_paint_fra15.setColor(getResources().getColor(R.color.yellow));
                            notification_text_paint_fra15.setColor(Color.BLACK);
                        } else if (wearMessage.selectedNeedleColor.equals(Utils.getString(R.string.color_red))) {
                            second_hand_fra15 = Utils.getAssetDrawable(FRA15,Utils.getString(R.string.second_hand_red));
                            notification_paint_fra15.setColor(getResources().getColor(R.color.red));
                            notification_arcDesign_paint_fra15.setColor(getResources().getColor(R.color.red));
                            notification_text_paint_fra15.setColor(Color.WHITE);
                        } else if (wearMessage.selectedNeedleColor.equals(Utils.getString(R.string.color_white))) {

                            notification_paint_fra15.setColor(getResources().getColor(R.color.white));
                            notification_arcDesign_paint_fra15.setColor(getResources().getColor(R.color.white));
                            second_hand_fra15 = Utils.getAssetDrawable(FRA15,Utils.getString(R.string.second_hand_white));
                            notification_text_paint_fra15.setColor(Color.BLACK);

                        } else if (wearMessage.selectedNeedleColor.equals(Utils.getString(R.string.color_green))) {
                            notification_paint_fra15.setColor(getResources().getColor(R.color.green));
                            notification_arcDesign_paint_fra15.setColor(getResources().getColor(R.color.green));
                            second_hand_fra15 = Utils.getAssetDrawable(FRA15,Utils.getString(R.string.second_hand_green));
                            notification_text_paint_fra15.setColor(Color.WHITE);

                        } else if (wearMessage.selectedNeedleColor.equals(Utils.getString(R.string.color_blue))) {
                            notification_paint_fra15.setColor(getResources().getColor(R.color.blue));
                            notification_arcDesign_paint_fra15.setColor(getResources().getColor(R.color.blue));
                            second_hand_fra15 = Utils.getAssetDrawable(FRA15,Utils.getString(R.string.second_hand_blue));
                            notification_text_paint_fra15.setColor(Color.WHITE);

                        }
                    }catch (Exception e){

                    }
                }

            }
        }


        /**
         * Undoes the battery registration made in onCreate, removes the message listener, detaches
         * this engine's connection callbacks and disconnects the client.
         */
        @Override
        public void onDestroy()
        {
            super.onDestroy();
            context.unregisterReceiver(this.mBatInfoReceiver);
            if( mApiClient != null ) {
                // Listener and callbacks are detached before disconnect(), the reverse of the
                // order they were set up in.
                Wearable.MessageApi.removeListener(mApiClient, this);
                mApiClient.unregisterConnectionCallbacks(this);
                mApiClient.disconnect();
            }
            super.onDestroy();

        }




    }
}
