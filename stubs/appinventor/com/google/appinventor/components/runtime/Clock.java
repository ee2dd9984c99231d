// Stand-in for the App Inventor runtime: only the members this app calls.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock extends AndroidNonvisibleComponent {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private int interval = 1000;
    private boolean enabled = true;
    private boolean alwaysFires = true;

    public Clock(ComponentContainer container) {
        super(container.$form());
        arm();
    }

    private void arm() {
        handler.removeCallbacks(tick);
        if (enabled) {
            handler.postDelayed(tick, interval);
        }
    }

    private void tick() {
        // re-armed first, so a Timer handler that disables the clock cancels the next tick
        handler.postDelayed(tick, interval);
        if (alwaysFires || !form.paused) {
            Timer();
        }
    }

    public void Timer() {
        EventDispatcher.dispatchEvent(this, "Timer");
    }

    public void TimerInterval(int interval) {
        this.interval = interval;
        arm();
    }

    public void TimerEnabled(boolean enabled) {
        this.enabled = enabled;
        arm();
    }

    public void TimerAlwaysFires(boolean always) {
        alwaysFires = always;
    }
}
