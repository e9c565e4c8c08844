package converter;

import androidx.room.TypeConverter;

import java.util.Calendar;

/**
 * Room type converter between a Calendar and the epoch milliseconds stored in a column.
 */
public final class DateConverter {

    private DateConverter() {
    }

    @TypeConverter
    public static long toLong(Calendar calendar) {
        return calendar.getTimeInMillis();
    }

    @TypeConverter
    public static Calendar fromLong(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }
}
