/*
 * Robolectric tests for the splash screen Screen1. With the choreographer paused, the main
 * looper's clock drives both animations and timers. The helper steps the clock in 100 ms ticks and
 * requires that nothing opens in the first 2 s and something opens on the 21st tick. The target
 * depends on SESSION_DATA in the OPERATIVODB preferences: absent, or an empty JSON string, opens
 * Autenticacion, and a JSON object opens Panel. Other tests check labels, width-scaled font sizes
 * and images, and show that an unknown Phase effect's error becomes an alert through
 * processException.
 */
package com.cynetro.lanlania.Rondero360_Operativo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {

    @Before
    public void framesFollowTheTestsClock() {
        // Frames then advance only when the looper's clock is moved, so each idleFor step moves
        // animations by exactly that much.
        ShadowChoreographer.setPaused(true);
    }

    /** Starts the splash with SESSION_DATA stored as that JSON text (null: none), runs 21 ticks, returns what it opened. */
    private static String splashOpens(String storedSession) {
        // The text is stored as given, so callers pass JSON, for example a pair of double quotes
        // for an empty string. commit writes synchronously, so the value exists before Screen1
        // starts and reads it.
        if (storedSession != null) {
            RuntimeEnvironment.getApplication().getSharedPreferences("OPERATIVODB", Context.MODE_PRIVATE).edit()
                    .putString("SESSION_DATA", storedSession).commit();
        }
        Screen1 screen = Robolectric.setupActivity(Screen1.class);
        // Twenty ticks cover 2000 ms. peekNextStartedActivity looks without consuming, and a
        // launch during this span fails with its tick number.
        for (int tick = 1; tick <= 20; tick++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertNull("opened at tick " + tick, shadowOf(screen).peekNextStartedActivity());
        }
        // The 21st tick, 2100 ms in, must have started an activity; getNextStartedActivity returns
        // it and its class name is compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent opened = shadowOf(screen).getNextStartedActivity();
        return opened.getComponent().getClassName();
    }

    @Test
    public void splashOpensAutenticacionWithoutASession() {
        assertEquals("com.cynetro.lanlania.Rondero360_Operativo.Autenticacion", splashOpens(null));
    }

    @Test
    public void splashOpensAutenticacionWithAnEmptySession() {
        assertEquals("com.cynetro.lanlania.Rondero360_Operativo.Autenticacion", splashOpens("\"\""));
    }

    @Test
    public void splashOpensPanelWithAStoredSession() {
        assertEquals("com.cynetro.lanlania.Rondero360_Operativo.Panel", splashOpens("{\"usuario\":\"ana\"}"));
    }

    @Test
    public void splashShowsItsComponentsWithResponsiveFontSizes() {
        Screen1 screen = Robolectric.setupActivity(Screen1.class);
        assertEquals("Operativo", screen.LBL_TITULO.Text());
        assertEquals("V 15.1.0 Fenix", screen.LBL_VERSION.Text());
        // Sizes scale with the screen width over 360: on a 360-wide screen the title is 16 and the
        // version 14, while on a 720-wide screen they are 32 and 28.
        assertEquals(16f * screen.Width() / 360, screen.LBL_TITULO.FontSize(), 0.001f);
        assertEquals(14f * screen.Width() / 360, screen.LBL_VERSION.FontSize(), 0.001f);
        assertTrue(((ImageView) screen.Image1.getView()).getDrawable() instanceof BitmapDrawable);
        assertTrue(screen.PRINCIPAL.getView().getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void anUnknownEffectReachesTheScreensErrorPath() {
        Screen1 screen = Robolectric.setupActivity(Screen1.class);
        YailRuntimeError error = assertThrows(YailRuntimeError.class,
                () -> screen.Phase1.AnimateComponent(1, screen.Image1, "Rebote", 0, 1000, 0));
        // assertThrows caught the error before the screen could, so it is handed to
        // processException by hand; the alert then shows the error's text.
        screen.processException(error);
        assertEquals("Unknown effect: Rebote", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}
