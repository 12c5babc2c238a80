// Stand-in for the Wearable Support Library's WatchFaceStyle, which no registry here serves.
// It holds only the members WatchFaceService calls.
package android.support.wearable.watchface;

import android.app.Service;

public class WatchFaceStyle {
    public static final int BACKGROUND_VISIBILITY_INTERRUPTIVE = 0;
    public static final int PEEK_MODE_VARIABLE = 0;

    /**
     * Keeps the Service object itself, unlike the Wearable Support Library's WatchFaceStyle, which
     * records the service as a ComponentName built from it and its class.
     */
    final Service service;
    final int cardPeekMode;
    final int backgroundVisibility;
    final boolean showSystemUiTime;

    WatchFaceStyle(Service service, int cardPeekMode, int backgroundVisibility, boolean showSystemUiTime) {
        this.service = service;
        this.cardPeekMode = cardPeekMode;
        this.backgroundVisibility = backgroundVisibility;
        this.showSystemUiTime = showSystemUiTime;
    }

    public static class Builder {
        private final Service mService;
        private int mCardPeekMode;
        private int mBackgroundVisibility;
        private boolean mShowSystemUiTime = true;

        public Builder(Service service) {
            mService = service;
        }

        public Builder setCardPeekMode(int cardPeekMode) {
            mCardPeekMode = cardPeekMode;
            return this;
        }

        public Builder setBackgroundVisibility(int backgroundVisibility) {
            mBackgroundVisibility = backgroundVisibility;
            return this;
        }

        public Builder setShowSystemUiTime(boolean showSystemUiTime) {
            mShowSystemUiTime = showSystemUiTime;
            return this;
        }

        public WatchFaceStyle build() {
            return new WatchFaceStyle(mService, mCardPeekMode, mBackgroundVisibility, mShowSystemUiTime);
        }
    }
}
