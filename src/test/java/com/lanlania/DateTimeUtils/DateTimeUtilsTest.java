/*
 * Tests DateTimeUtils on a HostForm that records events. The checks cover strict date and time
 * parsing, date comparison, elapsed time across midnight, adding days and time, months between
 * dates, Haversine distance, inclusive licence bounds, and the age and period-of-day events.
 * Malformed input must give fallback results plus format-error events. Dates near today come from
 * LocalDate.now, so the checks hold on any day.
 */
package com.lanlania.DateTimeUtils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import host.HostForm;

import java.time.LocalDate;
import java.time.Period;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateTimeUtilsTest {
    private final HostForm form = Robolectric.setupActivity(HostForm.class);
    private final DateTimeUtils utils = new DateTimeUtils(form);
    private final LocalDate today = LocalDate.now();

    @Test
    public void dateAndTimeArithmetic() {
        // 2024 is a leap year and 2023 is not; a time suffix, or a month and day without zero
        // padding, are rejected.
        assertTrue(utils.ValidarFecha("2024-02-29"));
        assertFalse(utils.ValidarFecha("2023-02-29"));
        assertFalse(utils.ValidarFecha("2024-02-29 10:00"));
        assertFalse(utils.ValidarFecha("2024-2-9"));
        assertEquals(-1, utils.CompararFechas("2024-01-31", "2024-02-01"));
        assertEquals(0, utils.CompararFechas("2024-02-01", "2024-02-01"));
        assertEquals(1, utils.CompararFechas("2025-01-01", "2024-12-31"));
        // End minus start: 10:20:45 − 08:15:30 = 02:05:15.
        assertEquals("02:05:15", utils.CalcularTiempoTranscurrido("08:15:30", "10:20:45"));
        // From 22:00:00 it is 2 h to midnight, plus 6 h 30 min, giving 08:30:00.
        assertEquals("08:30:00", utils.CalcularTiempoTranscurrido("22:00:00", "06:30:00")); // past midnight
        // Two days after 28 Feb 2024 pass the leap day to 1 Mar; the next line crosses a year end.
        assertEquals("2024-03-01", utils.CalcularNuevaFecha("2024-02-28", 2));
        assertEquals("2024-01-02", utils.CalcularNuevaFecha("2023-12-31", 2));
        // 23:30:00 plus 1 h 45 min 30 s is 01:15:30 on the following day, which is also a new
        // year.
        assertEquals("2025-01-01 01:15:30", utils.SumarTiempo("2024-12-31 23:30:00", 1, 45, 30));
        // 14 equals the month-number difference (2025 − 2023) × 12 + (1 − 11); the days of month
        // do not reduce it.
        assertEquals(14, utils.CalcularDiferenciaMeses("2023-11-30", "2025-01-01"));
        assertEquals(today.toString(), utils.ObtenerFechaActual());
        assertFalse(utils.EsFestivo("2024-12-25"));
    }

    @Test
    public void distanceByHaversine() {
        // a degree of longitude at 60° is about half of one at the equator
        assertEquals(111.195, utils.CalcularDistancia(0, 0, 0, 1), 0.001);
        // 111.195 km per degree at the equator matches 6371 × π / 180. At 60° this halves to
        // 55.597 because cos 60° = 0.5, and the metres variant is that distance × 1000, within 1
        // m.
        assertEquals(55.597, utils.CalcularDistancia(60, 0, 60, 1), 0.001);
        assertEquals(55597, utils.CalcularDistanciaEnMetros(60, 0, 60, 1), 1);
    }

    @Test
    public void licenceValidFromItsFirstToItsLastDay() {
        // Both bounds are inclusive: a start and end of today is valid. A start tomorrow or an end
        // yesterday is not, and an unparsable start gives false instead of an exception.
        assertTrue(utils.LicenciaVigente(today.toString(), today.toString()));
        assertTrue(utils.LicenciaVigente(today.minusDays(10).toString(), today.plusDays(10).toString()));
        assertFalse(utils.LicenciaVigente(today.plusDays(1).toString(), today.plusDays(10).toString()));
        assertFalse(utils.LicenciaVigente(today.minusDays(10).toString(), today.minusDays(1).toString()));
        assertFalse(utils.LicenciaVigente("hoy", today.toString()));
    }

    @Test
    public void ageAndPeriodOfDayEvents() {
        LocalDate birth = today.minusYears(30).minusMonths(2).withDayOfMonth(1);
        // The birth date is built from today, so the expected years, months and days are computed
        // by Period.between rather than fixed.
        Period age = Period.between(birth, today);
        utils.CalcularEdad(birth.toString());
        assertArrayEquals(new Object[]{age.getYears(), age.getMonths(), age.getDays()}, form.last("EdadCalculada"));

        utils.PeriodoDelDia("tarde");
        assertArrayEquals(new Object[]{"tarde"}, form.last("PeriodoDelDia"));
    }

    @Test
    public void badInputRaisesTheFormatErrors() {
        // Clearing first leaves only this test's events, in call order: four date errors, one time
        // error, then one date-time error.
        form.events.clear();
        // Each malformed call returns a neutral value, 0 or an empty string, and raises one event;
        // CalcularEdad returns nothing but adds the second date error.
        assertEquals(0, utils.CompararFechas("2024/01/01", "2024-01-01"));
        utils.CalcularEdad("ayer");
        assertEquals("", utils.CalcularNuevaFecha("", 1));
        assertEquals(0, utils.CalcularDiferenciaMeses("2024-01-01", "enero"));
        assertEquals("", utils.CalcularTiempoTranscurrido("8h", "10:00:00"));
        assertEquals("", utils.SumarTiempo("2024-01-01", 1, 0, 0));
        assertEquals(Arrays.asList("ErrorFormatoFecha", "ErrorFormatoFecha", "ErrorFormatoFecha",
                "ErrorFormatoFecha", "ErrorFormatoHora", "ErrorFormatoFechaHora"), form.events);
    }
}
