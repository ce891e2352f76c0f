// Stand-in for the B4A DateUtils code module (b4a.example.dateutils): period arithmetic on ticks.
package b4a.example;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;

import java.util.Calendar;

/**
 * The subs are static, so calls through a module field that was never assigned still work.
 * Years, months and days move the calendar date in the default time zone (the time of day stays);
 * hours, minutes and seconds are then added as elapsed time.
 */
public class dateutils {

    /** A length of time in calendar fields; any field may be negative. */
    public static class _period {
        public int Years;
        public int Months;
        public int Days;
        public int Hours;
        public int Minutes;
        public int Seconds;

        public void Initialize() {
            Years = 0;
            Months = 0;
            Days = 0;
            Hours = 0;
            Minutes = 0;
            Seconds = 0;
        }
    }

    /** Ticks plus the period. */
    public static long _addperiod(BA ba, long ticks, _period p) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        c.add(Calendar.YEAR, p.Years);
        c.add(Calendar.MONTH, p.Months);
        c.add(Calendar.DAY_OF_MONTH, p.Days);
        return c.getTimeInMillis() + p.Hours * 3600000L + p.Minutes * 60000L + p.Seconds * 1000L;
    }

    /**
     * The period from start to end: whole years, then months, then days, then the rest as hours,
     * minutes and seconds. When end is before start every field is negative (the period from end
     * to start, negated).
     */
    public static _period _periodbetween(BA ba, long start, long end) {
        int sign = 1;
        if (end < start) {
            long t = start;
            start = end;
            end = t;
            sign = -1;
        }
        Calendar from = Calendar.getInstance();
        from.setTimeInMillis(start);
        Calendar to = Calendar.getInstance();
        to.setTimeInMillis(end);

        int years = to.get(Calendar.YEAR) - from.get(Calendar.YEAR);
        if (years > 0 && shifted(start, years, 0, 0) > end)
            years--;
        int months = 0;
        while (shifted(start, years, months + 1, 0) <= end)
            months++;
        int days = (int) ((end - shifted(start, years, months, 0)) / DateTime.TicksPerDay);
        while (days > 0 && shifted(start, years, months, days) > end)
            days--;
        while (shifted(start, years, months, days + 1) <= end)
            days++;
        long rest = end - shifted(start, years, months, days);

        _period p = new _period();
        p.Initialize();
        p.Years = sign * years;
        p.Months = sign * months;
        p.Days = sign * days;
        p.Hours = sign * (int) (rest / DateTime.TicksPerHour);
        p.Minutes = sign * (int) (rest % DateTime.TicksPerHour / DateTime.TicksPerMinute);
        p.Seconds = sign * (int) (rest % DateTime.TicksPerMinute / DateTime.TicksPerSecond);
        return p;
    }

    /** The ticks as the current date format, a space, and the current time format. */
    public static String _tickstostring(BA ba, long ticks) {
        return DateTime.Date(ticks) + " " + DateTime.Time(ticks);
    }

    private static long shifted(long ticks, int years, int months, int days) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        c.add(Calendar.YEAR, years);
        c.add(Calendar.MONTH, months);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }
}
