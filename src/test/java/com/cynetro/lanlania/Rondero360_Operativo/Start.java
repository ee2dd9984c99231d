/*
 * Runs Screen1 as a JUnit test that prints instead of asserting. It can store a session first,
 * then starts the screen and prints its width, label texts and font sizes, the logo picture and
 * the background's drawable class. It then moves the clock in 100 ms ticks for at most 3 s,
 * printing the logo's scale at 500 ms and the class of the first activity started.
 */
package com.cynetro.lanlania.Rondero360_Operativo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/**
 * The start: launches Screen1 on Robolectric (the Android host here), lets its clock run and prints what it shows.
 * Run: mvn -q test -Dtest=Start [-Dsession.data=TEXT]  (session.data is first stored as TinyDB's SESSION_DATA).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        String session = System.getProperty("session.data");
        if (session != null) {
            // JSONObject.quote makes the property a JSON string literal, escaping quotes and
            // backslashes, so -Dsession.data=x is stored as "x" and never as an object.
            RuntimeEnvironment.getApplication().getSharedPreferences("OPERATIVODB", Context.MODE_PRIVATE).edit()
                    .putString("SESSION_DATA", JSONObject.quote(session)).commit();
        }
        ShadowChoreographer.setPaused(true); // frames follow the host's clock below
        // The choreographer must already be paused here, so the screen's animations start under
        // the stepped clock.
        Screen1 screen = Robolectric.setupActivity(Screen1.class);
        System.out.println("Screen1 (" + screen.Width() + " dp wide)");
        System.out.println("  " + screen.LBL_TITULO.Text() + ": " + screen.LBL_TITULO.FontSize() + " sp");
        System.out.println("  " + screen.LBL_VERSION.Text() + ": " + screen.LBL_VERSION.FontSize() + " sp");
        System.out.println("  pictures: " + screen.Image1.Picture() + " in a "
                + screen.PRINCIPAL.getView().getBackground().getClass().getSimpleName() + " background");
        Intent opened = null;
        // Stops at the first started activity or after 30 ticks (3000 ms), whichever comes first;
        // if nothing opens, it prints "nothing".
        for (int tick = 1; opened == null && tick <= 30; tick++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // After the fifth tick, 5 × 100 ms = 500 ms of clock have passed.
            if (tick == 5) {
                System.out.println("  logo pulsing: scale " + screen.Image1.getView().getScaleX() + " at 500 ms");
            }
            opened = shadowOf(screen).getNextStartedActivity();
        }
        System.out.println("opened: " + (opened == null ? "nothing" : opened.getComponent().getClassName()));
    }
}
