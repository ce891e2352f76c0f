// Stand-in for the B4A runtime's DateTime keyword: ticks, formats and parsing.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTime {
    public static final long TicksPerSecond = 1000, TicksPerMinute = 60000, TicksPerHour = 3600000,
            TicksPerDay = 86400000;
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);

    public static long getNow() {
        return System.currentTimeMillis();
    }

    public static void setDateFormat(String pattern) {
        dateFormat = new SimpleDateFormat(pattern, Locale.US);
    }

    public static void setTimeFormat(String pattern) {
        timeFormat = new SimpleDateFormat(pattern, Locale.US);
    }

    public static String Date(long ticks) {
        return dateFormat.format(new Date(ticks));
    }

    public static String Time(long ticks) {
        return timeFormat.format(new Date(ticks));
    }

    public static long DateParse(String date) throws ParseException {
        return dateFormat.parse(date).getTime();
    }

    /** The time of day on today's date, as B4A parses a lone time. */
    public static long TimeParse(String time) throws ParseException {
        java.util.Calendar t = java.util.Calendar.getInstance();
        t.setTime(timeFormat.parse(time));
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(getNow()); // today by the clock Now reads
        c.set(java.util.Calendar.HOUR_OF_DAY, t.get(java.util.Calendar.HOUR_OF_DAY));
        c.set(java.util.Calendar.MINUTE, t.get(java.util.Calendar.MINUTE));
        c.set(java.util.Calendar.SECOND, t.get(java.util.Calendar.SECOND));
        c.set(java.util.Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static long DateTimeParse(String date, String time) throws ParseException {
        java.util.Calendar d = java.util.Calendar.getInstance();
        d.setTimeInMillis(DateParse(date));
        java.util.Calendar t = java.util.Calendar.getInstance();
        t.setTimeInMillis(TimeParse(time));
        d.set(java.util.Calendar.HOUR_OF_DAY, t.get(java.util.Calendar.HOUR_OF_DAY));
        d.set(java.util.Calendar.MINUTE, t.get(java.util.Calendar.MINUTE));
        d.set(java.util.Calendar.SECOND, t.get(java.util.Calendar.SECOND));
        d.set(java.util.Calendar.MILLISECOND, 0);
        return d.getTimeInMillis();
    }
}
