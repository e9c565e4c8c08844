/*
 * Static helpers for parsing and formatting dates, mixing java.time with the older Calendar and
 * SimpleDateFormat types. The parsing helpers do not throw on bad input: formatIsoDate returns
 * null, and parseDateTime returns the current time. formatDate always uses a Portuguese (Brazil)
 * locale, while formatDateForLocale follows the device's date format.
 */
package analytics;

import android.annotation.SuppressLint;
import android.content.Context;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang.time.DateFormatUtils;

import app.date.DateValue;

public abstract class DateUtils {

    public static final String TAG = Logger.tagFor(DateUtils.class);

    /**
     * Index 0 labels the whole year, so month numbers 1 to 12 index their short names directly.
     */
    public static final String[] MONTH_NAMES = {
        "Anual",
        "Jan",
        "Fev",
        "Mar",
        "Abr",
        "Mai ",
        "Jun",
        "Jul",
        "Ago",
        "Set",
        "Out",
        "Nov",
        "Dez"
    };

    /**
     * Starts at Sunday, so a Calendar.DAY_OF_WEEK value (SUNDAY is 1) needs one subtracted to
     * index this array.
     */
    public static final String[] WEEKDAY_NAMES = {
            "Dom",
            "Seg",
            "Ter",
            "Qua",
            "Qui",
            "Sex",
            "Sab"
    };

    /**
     * The first argument is the output pattern and the second an ISO "yyyy-MM-dd" date; for
     * example the pattern "dd/MM/yyyy" turns "YYYY-MM-DD" into "DD/MM/YYYY". A parse failure or an
     * invalid pattern yields null.
     */
    static public String formatIsoDate(final String formatIsoDate, final String isoDate) {
        try {
            final LocalDate localDate = LocalDate.parse(isoDate);
            final DateTimeFormatter formatter = DateTimeFormatter.ofPattern(formatIsoDate);
            return localDate.format(formatter);
        } catch(Exception e) {
            return null;
        }
    }

    /**
     * Uses the commons-lang ISO date-time pattern, so the input must match that layout exactly.
     */
    static public Calendar parseIsoDateTime(final String dateTime) {
        return DateUtils.parseDateTime(dateTime, DateFormatUtils.ISO_DATETIME_FORMAT.getPattern());
    }

    @SuppressLint("SimpleDateFormat")
    static public Calendar parseDateTime(final String dateTime, final String format) {

        // The result starts as "now". On a ParseException or a null input it is returned
        // unchanged, so callers cannot tell a failure from a real current timestamp.
        final Calendar result = Calendar.getInstance();

        // SimpleDateFormat keeps mutable parsing state, so a new one is built on each call instead
        // of being shared.
        final DateFormat df = new SimpleDateFormat(format);

        try {
            result.setTime(df.parse(dateTime));
        } catch (ParseException e) {
            logging.Logger.debug("Malformed datetime string %s", e.getMessage());
        } catch (NullPointerException e) {
            logging.Logger.debug("Date or time not set");
        }

        return result;
    }

    /**
     * Formats the date with the given SimpleDateFormat pattern, e.g. "dd/MM/yyyy".
     */
    @SuppressLint("SimpleDateFormat")
    static public String getString(final Date date, final String format) {
        return new SimpleDateFormat(format).format(date);
    }

    public static String getDayOfWeekName(LocalDate date) {
        Locale utilLocale = Locale.getDefault();
        return date.getDayOfWeek().getDisplayName(TextStyle.FULL, utilLocale);
    }

    /**
     * A null Calendar gives an empty string instead of an exception.
     */
    static public String formatCalendar(final Calendar date, final String pattern) {
        if (date == null) {
            return "";
        }

        return formatDate(date.getTime(), pattern);
    }

    static public String formatDate(final Date date, final String pattern) {
        @SuppressLint("SimpleDateFormat")
        final SimpleDateFormat df = new SimpleDateFormat(pattern, new Locale("pt", "Br"));
        return df.format(date);
    }



    public static String formatDateForLocale(String dateTime, Context context) {
        DateValue dateValue = new DateValue(dateTime);

        // Takes the instant, views it in São Paulo and then at the same instant in UTC, keeps only
        // the UTC calendar date, and rebuilds midnight of that date in the device zone. The zone
        // steps keep the instant unchanged, so the date shown is the UTC date; 23:00 at -03:00 is
        // 02:00 UTC the next day, so the next day is displayed.
        Date date = Date.from(Instant.ofEpochMilli(dateValue.toEpochMillis())
                .atZone(ZoneId.of("America/Sao_Paulo"))
                .withZoneSameInstant(ZoneId.ofOffset("UTC", ZoneOffset.UTC))
                .toLocalDate()
                .atStartOfDay(ZoneId.systemDefault())
                .toInstant());

        // Android's getDateFormat follows the user's short date format setting for this context.
        java.text.DateFormat df = android.text.format.DateFormat.getDateFormat(context);
        return df.format(date);

    }
}
