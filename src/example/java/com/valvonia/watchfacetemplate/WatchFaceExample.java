package com.valvonia.watchfacetemplate;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.BatteryManager;
import android.service.wallpaper.WallpaperService;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.view.WindowInsets;

import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.MessageEvent;
import com.google.gson.Gson;
import com.valvonia.Communication.CMessageWear;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start of the watch face. It does Wear OS's part under Robolectric and no more: binds the
 * face, gives it round insets, shows it, sends the battery level, hands it one phone message the
 * way the Data Layer would, and draws an interactive and an ambient frame of the model named by
 * -Dmodel (FRA15 by default) into target/&lt;model&gt;-interactive.png and -ambient.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatchFaceExample {

    static final int SIZE = 320;

    @Test
    public void run() throws Exception {
        String model = System.getProperty("model", "FRA15");
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
                new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 76));
        CanvasWatchFaceService.Engine engine = startEngine(model);

        CMessageWear phone = new CMessageWear();
        phone.selectedNotificationPreferences = "Mail";
        phone.selectedNotificationPreferences_Mail = "5";
        phone.selectedNeedleColor = "Green";
        phone.selectedBatteryPreferences_MobilePhone = "64";
        sendMessage(engine, "/message", new Gson().toJson(phone));

        for (boolean ambient : new boolean[] {false, true}) {
            engine.onAmbientModeChanged(ambient);
            File file = new File("target", model + (ambient ? "-ambient" : "-interactive") + ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                draw(engine).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Drew " + file);
        }
    }

    static CanvasWatchFaceService.Engine startEngine(String model) throws Exception {
        WatchFaceService service = Robolectric.setupService(WatchFaceService.class);
        CanvasWatchFaceService.Engine engine =
                (CanvasWatchFaceService.Engine) ((WallpaperService) service).onCreateEngine();
        engine.getClass().getField("MODELNO").set(engine, model);
        engine.onCreate(engine.getSurfaceHolder());
        engine.onApplyWindowInsets(new WindowInsets.Builder().setRound(true).build());
        engine.onVisibilityChanged(true);
        return engine;
    }

    /** Hands the engine a message as the Data Layer does: a DataMap with the JSON under KEY. */
    static void sendMessage(CanvasWatchFaceService.Engine engine, String path, String json) {
        DataMap dataMap = new DataMap();
        dataMap.putString("KEY", json);
        byte[] data = dataMap.toByteArray();
        ((MessageApi.MessageListener) engine).onMessageReceived(new MessageEvent() {
            public int getRequestId() {
                return 1;
            }

            public String getPath() {
                return path;
            }

            public byte[] getData() {
                return data;
            }

            public String getSourceNodeId() {
                return "phone";
            }
        });
    }

    static Bitmap draw(CanvasWatchFaceService.Engine engine) {
        Bitmap frame = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        engine.onDraw(new Canvas(frame), new Rect(0, 0, SIZE, SIZE));
        return frame;
    }
}
