// Stand-in for the Wearable Support Library's CanvasWatchFaceService, which no registry here
// serves. It holds only the members WatchFaceService calls; Wear OS itself is not rebuilt.
package android.support.wearable.watchface;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

public abstract class CanvasWatchFaceService extends WallpaperService {

    public class Engine extends WallpaperService.Engine {
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        private final Runnable mDrawFrame = this::drawFrame;
        private boolean mDrawPending;
        private boolean mAmbient;
        private WatchFaceStyle mWatchFaceStyle;

        public void setWatchFaceStyle(WatchFaceStyle watchFaceStyle) {
            mWatchFaceStyle = watchFaceStyle;
        }

        public void onPropertiesChanged(Bundle properties) {
        }

        /** Called by the system once a minute in ambient mode. */
        public void onTimeTick() {
        }

        public void onAmbientModeChanged(boolean inAmbientMode) {
            mAmbient = inAmbientMode;
        }

        @Override
        public boolean isInAmbientMode() {
            return mAmbient;
        }

        /** Schedules one frame on the main thread; further calls before it runs add nothing. */
        public void invalidate() {
            if (!mDrawPending) {
                mDrawPending = true;
                mHandler.post(mDrawFrame);
            }
        }

        private void drawFrame() {
            mDrawPending = false;
            SurfaceHolder holder = getSurfaceHolder();
            Canvas canvas = holder.lockCanvas();
            if (canvas == null) {
                return;
            }
            try {
                onDraw(canvas, holder.getSurfaceFrame());
            } finally {
                holder.unlockCanvasAndPost(canvas);
            }
        }

        public void onDraw(Canvas canvas, Rect bounds) {
        }
    }
}
