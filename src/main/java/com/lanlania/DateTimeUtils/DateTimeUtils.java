package com.lanlania.DateTimeUtils;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * App Inventor component with date, time and distance helpers. Most failures do not throw: they
 * print the stack trace and fire an error event. Methods marked with a return value then return a
 * fallback such as 0, false or an empty string.
 */
public class DateTimeUtils extends AndroidNonvisibleComponent {

    public DateTimeUtils(ComponentContainer container) {
        super(container.$form());
    }
    
    /**
     * Valida si la fecha proporcionada está en el formato "yyyy-MM-dd".
     *
     * @param fecha La fecha en formato String para ser validada.
     * @return True si la fecha está en el formato correcto, False de lo contrario.
     */
    public boolean ValidarFecha(String fecha) {
        // The parse must pass and the text must match the digit pattern. Strict mode rejects
        // impossible dates such as month 13 or day 30 of February.
        SimpleDateFormat formatoFecha = new SimpleDateFormat("yyyy-MM-dd");
        formatoFecha.setLenient(false); // Modo estricto
        try {
            formatoFecha.parse(fecha);
            // parse reads a prefix and accepts short fields, so "2024-01-05abc" and "2024-1-5"
            // both parse. The regex rejects them.
            return fecha.matches("\\d{4}-\\d{2}-\\d{2}"); // Fecha válida, sin texto de más ni cifras sueltas
        } catch (ParseException e) {
            e.printStackTrace();
            return false; // Fecha inválida
        }
    }

    /**
     * Compara dos fechas en formato "yyyy-MM-dd".
     *
     * @param fecha1 Primera fecha en formato String.
     * @param fecha2 Segunda fecha en formato String.
     * @return Un valor int: -1 si fecha1 es anterior a fecha2, 0 si son iguales, 1 si fecha1 es posterior a fecha2.
     */
    public int CompararFechas(String fecha1, String fecha2) {

        // Formatear las fechas en un objeto Calendar
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();

        // Both dates are parsed at local midnight, so equal strings compare as 0.
        try {
            calendar1.setTime(sdf.parse(fecha1));
            calendar2.setTime(sdf.parse(fecha2));
        } catch (ParseException e) {
            e.printStackTrace();
            ErrorFormatoFecha();
            // A parse error also returns 0, the same as equal dates. Callers can only tell them
            // apart through the ErrorFormatoFecha event.
            return 0;
        }

        return calendar1.compareTo(calendar2);
    }

    /**
     * Obtiene la hora en formato militar (24 horas) en el formato "HH:mm:ss".
     *
     * @return La hora actual en formato String.
     */
    public String ObtenerHoraMilitar() {
        SimpleDateFormat formatoHora = new SimpleDateFormat("HH:mm:ss");
        Date fechaHora = new Date();
        return formatoHora.format(fechaHora);
    }

    /**
     * Obtiene la hora en formato de 12 horas con AM/PM, en el formato "hh:mm:ss AM/PM".
     *
     * @return La hora actual en formato String.
     */
    public String ObtenerHora12Horas() {

        // Obtener la hora en formato militar (24 horas)
        SimpleDateFormat formatoMilitar = new SimpleDateFormat("HH:mm:ss");
        Date fechaHora = new Date();
        String horaMilitar = formatoMilitar.format(fechaHora);

        // Convertir la hora en formato de 12 horas
        SimpleDateFormat formato12Horas = new SimpleDateFormat("hh:mm:ss a");
        // Reparsing the formatted text keeps only hour, minute and second. For example, 15:04:09
        // comes back as 03:04:09 PM. The AM/PM text follows the default locale.
        try {
            Date fechaHora12Horas = formatoMilitar.parse(horaMilitar);
            return formato12Horas.format(fechaHora12Horas);
        } catch (ParseException e) {
            e.printStackTrace();
            return "Error al obtener la hora";
        }
    }

    /**
     * Obtiene la fecha actual en formato "yyyy-MM-dd".
     *
     * @return La fecha actual en formato String.
     */
    public String ObtenerFechaActual() {
        SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd");
        return formato.format(new Date());
    }

    /**
     * Verifica si la fecha actual está entre dos fechas proporcionadas.
     *
     * @param fechaInicio Fecha de inicio del rango en formato "yyyy-MM-dd".
     * @param fechaFin Fecha de fin del rango en formato "yyyy-MM-dd".
     * @return True si la fecha actual está dentro del rango, False de lo contrario.
     */
    public boolean LicenciaVigente(String fechaInicio, String fechaFin) {
        try {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            LocalDate startDate = LocalDate.parse(fechaInicio, formatter);
            LocalDate endDate = LocalDate.parse(fechaFin, formatter);
            LocalDate currentDate = LocalDate.now();

            // Both ends are inclusive, and "today" uses the system time zone. If fechaInicio is
            // after fechaFin, this is always false. Any parse error or null input also gives
            // false.
            return ((currentDate.isEqual(startDate) || currentDate.isAfter(startDate)) &&
                    (currentDate.isEqual(endDate) || currentDate.isBefore(endDate)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Verifica si una fecha dada es un festivo.
     *
     * @param fecha Fecha en formato "yyyy-MM-dd".
     * @return True si la fecha es festivo, False de lo contrario.
     */
    public boolean EsFestivo(String fecha) {
        // Por ahora siempre devuelve false
        return false;
    }

    /**
     * Dispara el evento PeriodoDelDia con el periodo indicado.
     *
     * @param hora El periodo que se envía con el evento.
     */
    public void PeriodoDelDia(String hora) {
        // Only forwards the given string as the event value; nothing is computed here.
        EventDispatcher.dispatchEvent(this, "PeriodoDelDia", hora);
    }

    /**
     * Calcula la edad en años, meses y días a partir de una fecha de nacimiento.
     *
     * @param fechaNacimiento Fecha de nacimiento en formato "yyyy-MM-dd".
     */
    public void CalcularEdad(String fechaNacimiento) {
        // The age is delivered through the EdadCalculada event, not returned. A birth date after
        // today gives negative values.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar fechaNac = Calendar.getInstance();
        try {
            fechaNac.setTime(sdf.parse(fechaNacimiento));
            Calendar hoy = Calendar.getInstance();
            int edadAnios = hoy.get(Calendar.YEAR) - fechaNac.get(Calendar.YEAR);
            int edadMeses = hoy.get(Calendar.MONTH) - fechaNac.get(Calendar.MONTH);
            int edadDias = hoy.get(Calendar.DAY_OF_MONTH) - fechaNac.get(Calendar.DAY_OF_MONTH);
            // Days are borrowed from the month before today. For example, born on the 20th and
            // today the 5th: 5 - 20 = -15. Adding 30 for a 30-day previous month gives 15 days,
            // and one month is taken away.
            if (edadDias < 0) {
                edadMeses--;
                // Tomar prestados los días del mes anterior
                Calendar mesAnterior = (Calendar) hoy.clone();
                mesAnterior.add(Calendar.MONTH, -1);
                edadDias += mesAnterior.getActualMaximum(Calendar.DAY_OF_MONTH);
            }
            // Years are borrowed the same way, so the months end up in the range 0 to 11.
            if (edadMeses < 0) {
                edadAnios--;
                edadMeses += 12;
            }
            // Disparar el evento con los valores calculados
            EventDispatcher.dispatchEvent(this, "EdadCalculada", edadAnios, edadMeses, edadDias);
        } catch (ParseException e) {
            e.printStackTrace();
            ErrorFormatoFecha();
        }
    }
    
    public void EdadCalculada(int edadAnios, int edadMeses, int edadDias) {
        // Dispara el evento con la edad calculada
        EventDispatcher.dispatchEvent(this, "EdadCalculada", edadAnios, edadMeses, edadDias);
    }
    
    public void ErrorFormatoFecha() {
        // Dispara el evento de error de formato de fecha
        EventDispatcher.dispatchEvent(this, "ErrorFormatoFecha");
    }

    /**
     * Calcula el tiempo transcurrido entre dos horas en formato "HH:mm:ss".
     *
     * @param horaInicio Hora de inicio en formato "HH:mm:ss".
     * @param horaFin Hora de fin en formato "HH:mm:ss".
     * @return El tiempo transcurrido en formato "HH:mm:ss".
     */
    public String CalcularTiempoTranscurrido(String horaInicio, String horaFin) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            Date horaInicioDate = sdf.parse(horaInicio);
            Date horaFinDate = sdf.parse(horaFin);
            // Both times are parsed onto the same base day, so the difference is below one day.
            // That keeps the hours at 23 or less after the wrap below.
            long diferencia = horaFinDate.getTime() - horaInicioDate.getTime();
            // For example, 23:00:00 to 01:30:00 gives -21.5 h. Adding 24 h yields 02:30:00. Equal
            // times give 00:00:00.
            if (diferencia < 0) {
                diferencia += TimeUnit.DAYS.toMillis(1); // la hora de fin es del día siguiente
            }
            long horas = TimeUnit.MILLISECONDS.toHours(diferencia);
            long minutos = TimeUnit.MILLISECONDS.toMinutes(diferencia) % 60;
            long segundos = TimeUnit.MILLISECONDS.toSeconds(diferencia) % 60;
            return String.format("%02d:%02d:%02d", horas, minutos, segundos);
        } catch (ParseException e) {
            e.printStackTrace();
            ErrorFormatoHora();
            return "";
        }
    }

    /**
     * Calcula la nueva fecha resultante de sumar días a una fecha dada en formato "yyyy-MM-dd".
     *
     * @param fecha Fecha a la que se sumarán los días en formato "yyyy-MM-dd".
     * @param dias  Número de días a sumar.
     * @return La nueva fecha en formato "yyyy-MM-dd".
     */
    public String CalcularNuevaFecha(String fecha, int dias) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdf.parse(fecha));
            // The added days roll over into months and years, so adding 3 to December 30 gives
            // January 2 of the next year. A negative dias goes back.
            calendar.add(Calendar.DAY_OF_YEAR, dias);
            return sdf.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            ErrorFormatoFecha();
            return "";
        }
    }

    /**
     * Suma tiempo (horas, minutos y segundos) a una fecha y hora proporcionada.
     *
     * @param fechaHora Fecha y hora a la que se sumará el tiempo en formato "yyyy-MM-dd HH:mm:ss".
     * @param horas     Horas a sumar.
     * @param minutos   Minutos a sumar.
     * @param segundos  Segundos a sumar.
     * @return La nueva fecha y hora en formato "yyyy-MM-dd HH:mm:ss".
     */
    public String SumarTiempo(String fechaHora, int horas, int minutos, int segundos) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdf.parse(fechaHora));
            // Each add carries into the larger fields, so 90 minutes moves the hour by one.
            // Negative amounts subtract.
            calendar.add(Calendar.HOUR, horas);
            calendar.add(Calendar.MINUTE, minutos);
            calendar.add(Calendar.SECOND, segundos);
            return sdf.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            ErrorFormatoFechaHora();
            return "";
        }
    }

    /**
     * Calcula la diferencia en meses entre dos fechas dadas en formato "yyyy-MM-dd".
     *
     * @param fechaInicio Fecha de inicio en formato "yyyy-MM-dd".
     * @param fechaFin Fecha de fin en formato "yyyy-MM-dd".
     * @return La diferencia en meses entre las dos fechas.
     */
    public int CalcularDiferenciaMeses(String fechaInicio, String fechaFin) {
        try {
            SimpleDateFormat formatoFecha = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendarioFechaInicio = Calendar.getInstance();
            Calendar calendarioFechaFin = Calendar.getInstance();
            
            calendarioFechaInicio.setTime(formatoFecha.parse(fechaInicio));
            calendarioFechaFin.setTime(formatoFecha.parse(fechaFin));
            
            // Only year and month count; the day of month is ignored. January 31 to February 1
            // gives 1, and an earlier fechaFin gives a negative number.
            int años = calendarioFechaFin.get(Calendar.YEAR) - calendarioFechaInicio.get(Calendar.YEAR);
            int meses = calendarioFechaFin.get(Calendar.MONTH) - calendarioFechaInicio.get(Calendar.MONTH);
            
            return 12 * años + meses;
        } catch (ParseException e) {
            e.printStackTrace();
            ErrorFormatoFecha();
            return 0;
        }
    }

    public void ErrorFormatoHora() {
        // Dispara el evento de error de formato de hora
        EventDispatcher.dispatchEvent(this, "ErrorFormatoHora");
    }

    public void ErrorFormatoFechaHora() {
        // Dispara el evento de error de formato de fecha y hora
        EventDispatcher.dispatchEvent(this, "ErrorFormatoFechaHora");
    }

    /**
     * Calcula la distancia entre dos puntos geográficos utilizando la fórmula de Haversine.
     *
     * @param lat1 Latitud del primer punto.
     * @param lon1 Longitud del primer punto.
     * @param lat2 Latitud del segundo punto.
     * @param lon2 Longitud del segundo punto.
     * @return La distancia entre los dos puntos en kilómetros.
     */
    public double CalcularDistancia(double lat1, double lon1, double lat2, double lon2) {
        // One degree of latitude gives about 6371 × π / 180 ≈ 111.19 km.
        double radioTierra = 6371; // Radio de la Tierra en kilómetros
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        
        double a = Math.pow(Math.sin(dLat / 2), 2) +
                Math.pow(Math.sin(dLon / 2), 2) *
                        Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2));
        
        // The atan2 form stays stable for very close and nearly opposite points.
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        
        return radioTierra * c;
    }

    /**
     * Calcula la distancia entre dos puntos geográficos utilizando la fórmula de Haversine.
     *
     * @param lat1 Latitud del primer punto.
     * @param lon1 Longitud del primer punto.
     * @param lat2 Latitud del segundo punto.
     * @param lon2 Longitud del segundo punto.
     * @return La distancia entre los dos puntos en metros.
     */
    public double CalcularDistanciaEnMetros(double lat1, double lon1, double lat2, double lon2) {
        // Same formula as CalcularDistancia, so results are 1000 times that method's kilometres.
        double radioTierra = 6371000; // Radio de la Tierra en metros
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        
        double a = Math.pow(Math.sin(dLat / 2), 2) +
                Math.pow(Math.sin(dLon / 2), 2) *
                        Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2));
        
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        
        return radioTierra * c;
    }
}
