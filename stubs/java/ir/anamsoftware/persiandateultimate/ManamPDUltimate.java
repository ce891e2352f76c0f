// Stand-in for the PersianDateUltimate library's ManamPDUltimate: Solar Hijri, lunar Hijri and Gregorian conversions and Persian names.
package ir.anamsoftware.persiandateultimate;

import java.time.LocalDate;
import java.time.chrono.HijrahChronology;
import java.time.chrono.HijrahDate;
import java.time.temporal.ChronoField;
import java.util.Locale;

/**
 * Dates go in and come out as "y/MM/dd" with ASCII digits; inputs may be unpadded ("1403/1/1")
 * and may use Persian digits. Day arithmetic runs on epoch days, so an out-of-range day or month
 * rolls over into the next month or year instead of failing.
 * Solar Hijri: the 33-year-cycle arithmetic over the table of break years (valid for Persian years
 * -61 to 3177). Lunar Hijri: the JDK's Umm al-Qura calendar (HijrahDate, 1300 to 1600 AH), and the
 * tabular civil calendar outside that range.
 */
public class ManamPDUltimate {
    private static final String[] PERSIAN_MONTHS = {"\u0641\u0631\u0648\u0631\u062f\u06cc\u0646",
            "\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a", "\u062e\u0631\u062f\u0627\u062f",
            "\u062a\u06cc\u0631", "\u0645\u0631\u062f\u0627\u062f", "\u0634\u0647\u0631\u06cc\u0648\u0631",
            "\u0645\u0647\u0631", "\u0622\u0628\u0627\u0646", "\u0622\u0630\u0631", "\u062f\u06cc",
            "\u0628\u0647\u0645\u0646", "\u0627\u0633\u0641\u0646\u062f"};
    private static final String[] GREGORIAN_MONTHS_FA = {"\u0698\u0627\u0646\u0648\u06cc\u0647",
            "\u0641\u0648\u0631\u06cc\u0647", "\u0645\u0627\u0631\u0633", "\u0622\u0648\u0631\u06cc\u0644",
            "\u0645\u0647", "\u0698\u0648\u0626\u0646", "\u0698\u0648\u0626\u06cc\u0647", "\u0627\u0648\u062a",
            "\u0633\u067e\u062a\u0627\u0645\u0628\u0631", "\u0627\u06a9\u062a\u0628\u0631",
            "\u0646\u0648\u0627\u0645\u0628\u0631", "\u062f\u0633\u0627\u0645\u0628\u0631"};
    private static final String[] ISLAMIC_MONTHS = {"\u0645\u062d\u0631\u0645", "\u0635\u0641\u0631",
            "\u0631\u0628\u06cc\u0639 \u0627\u0644\u0627\u0648\u0644", "\u0631\u0628\u06cc\u0639 \u0627\u0644\u062b\u0627\u0646\u06cc",
            "\u062c\u0645\u0627\u062f\u06cc \u0627\u0644\u0627\u0648\u0644", "\u062c\u0645\u0627\u062f\u06cc \u0627\u0644\u062b\u0627\u0646\u06cc",
            "\u0631\u062c\u0628", "\u0634\u0639\u0628\u0627\u0646", "\u0631\u0645\u0636\u0627\u0646",
            "\u0634\u0648\u0627\u0644", "\u0630\u06cc\u0642\u0639\u062f\u0647", "\u0630\u06cc\u062d\u062c\u0647"};
    /** Indexed by java.time.DayOfWeek value - 1 (Monday first). */
    private static final String[] DAY_NAMES = {"\u062f\u0648\u0634\u0646\u0628\u0647",
            "\u0633\u0647 \u0634\u0646\u0628\u0647", "\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647",
            "\u067e\u0646\u062c\u0634\u0646\u0628\u0647", "\u062c\u0645\u0639\u0647", "\u0634\u0646\u0628\u0647",
            "\u06cc\u06a9\u0634\u0646\u0628\u0647"};
    /** Persian years that start a new run of the 33-year leap cycle. */
    private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060,
            2097, 2192, 2262, 2324, 2394, 2456, 3178};
    /** Epoch day of 1 Muharram 1 AH in the tabular civil calendar (16 July 622 Julian). */
    private static final long CIVIL_HIJRI_EPOCH = -492148;

    // ---- conversions called by helper ----

    public String GregorianToPersian(String date) {
        int[] g = parse(date);
        return format(persianFromEpochDay(gregorianToEpochDay(g[0], g[1], g[2])));
    }

    public String PersianToGregorian(String date) {
        int[] p = parse(date);
        LocalDate d = LocalDate.ofEpochDay(persianToEpochDay(p[0], p[1], p[2]));
        return format(d.getYear(), d.getMonthValue(), d.getDayOfMonth());
    }

    public String GregorianToIslamicDate(int year, int month, int day) {
        return format(islamicFromEpochDay(gregorianToEpochDay(year, month, day)));
    }

    public String IslamicToGregorian(int year, int month, int day) {
        LocalDate d = LocalDate.ofEpochDay(islamicToEpochDay(year, month, day));
        return format(d.getYear(), d.getMonthValue(), d.getDayOfMonth());
    }

    public String IslamicToPersian(int year, int month, int day) {
        return format(persianFromEpochDay(islamicToEpochDay(year, month, day)));
    }

    public String PersianToIslamic(String date) {
        int[] p = parse(date);
        return format(islamicFromEpochDay(persianToEpochDay(p[0], p[1], p[2])));
    }

    public String AddDaysToPersianDate(String date, int days) {
        int[] p = parse(date);
        return format(persianFromEpochDay(persianToEpochDay(p[0], p[1], p[2]) + days));
    }

    public String AddDaysToGregorianDate(String date, int days) {
        int[] g = parse(date);
        LocalDate d = LocalDate.ofEpochDay(gregorianToEpochDay(g[0], g[1], g[2]) + days);
        return format(d.getYear(), d.getMonthValue(), d.getDayOfMonth());
    }

    // ---- names ----

    /** Weekday name of a Persian date given as "y/MM/dd". */
    public String getDayOfWeekByPerianDate(String persianDate) {
        int[] p = parse(persianDate);
        return dayName(persianToEpochDay(p[0], p[1], p[2]));
    }

    /** Today's weekday name. */
    public String getPersianDayName() {
        return dayName(today().toEpochDay());
    }

    /** Name of today's Persian month. */
    public String getPersianMonthName() {
        return PERSIAN_MONTHS[persianFromEpochDay(today().toEpochDay())[1] - 1];
    }

    /** Persian name of today's Gregorian month. */
    public String getGregorianMonthNameFarsi() {
        return GREGORIAN_MONTHS_FA[today().getMonthValue() - 1];
    }

    /** Persian name of the month of a Gregorian date given as "y/MM/dd". */
    public String getMonthNameOfGregorianDate(String gregorianDate) {
        int[] g = parse(gregorianDate);
        return GREGORIAN_MONTHS_FA[LocalDate.ofEpochDay(gregorianToEpochDay(g[0], g[1], g[2])).getMonthValue() - 1];
    }

    /** Name of today's lunar Hijri month. */
    public String getIslamicMonthName() {
        return ISLAMIC_MONTHS[islamicFromEpochDay(today().toEpochDay())[1] - 1];
    }

    /** Today as "weekday day month year", e.g. the weekday, 1, Farvardin, 1403 (ASCII digits). */
    public String getPersianLongDate() {
        long today = today().toEpochDay();
        int[] p = persianFromEpochDay(today);
        return dayName(today) + " " + p[2] + " " + PERSIAN_MONTHS[p[1] - 1] + " " + p[0];
    }

    // ---- parsing and formatting ----

    private static int[] parse(String date) {
        if (date == null)
            throw new IllegalArgumentException("date is null");
        StringBuilder sb = new StringBuilder(date.length());
        for (char c : date.toCharArray()) {
            if (c >= '\u06f0' && c <= '\u06f9')
                c = (char) ('0' + (c - '\u06f0'));
            else if (c >= '\u0660' && c <= '\u0669')
                c = (char) ('0' + (c - '\u0660'));
            sb.append(c);
        }
        String[] parts = sb.toString().trim().split("/");
        if (parts.length < 3)
            throw new IllegalArgumentException("date must be y/MM/dd: " + date);
        int[] r = new int[3];
        for (int i = 0; i < 3; i++)
            r[i] = (int) Double.parseDouble(parts[i].trim());
        return r;
    }

    private static String format(int[] ymd) {
        return format(ymd[0], ymd[1], ymd[2]);
    }

    private static String format(int y, int m, int d) {
        return String.format(Locale.US, "%d/%02d/%02d", y, m, d);
    }

    private static String dayName(long epochDay) {
        return DAY_NAMES[LocalDate.ofEpochDay(epochDay).getDayOfWeek().getValue() - 1];
    }

    // ---- Gregorian ----

    /** Lenient: month and day outside their ranges roll over. */
    private static long gregorianToEpochDay(int y, int m, int d) {
        return LocalDate.of(y, 1, 1).plusMonths(m - 1L).plusDays(d - 1L).toEpochDay();
    }

    // ---- Solar Hijri ----

    /** {leap, gregorianYear, marchDayOfNowruz}; leap == 0 means jy is a leap year. */
    private static int[] persianYearInfo(int jy) {
        int gy = jy + 621;
        int leapJ = -14;
        int jp = BREAKS[0];
        if (jy < jp || jy >= BREAKS[BREAKS.length - 1])
            throw new IllegalArgumentException("Persian year out of range: " + jy);
        int jump = 0;
        for (int i = 1; i < BREAKS.length; i++) {
            int jm = BREAKS[i];
            jump = jm - jp;
            if (jy < jm)
                break;
            leapJ += jump / 33 * 8 + Math.floorMod(jump, 33) / 4;
            jp = jm;
        }
        int n = jy - jp;
        leapJ += n / 33 * 8 + (Math.floorMod(n, 33) + 3) / 4;
        if (Math.floorMod(jump, 33) == 4 && jump - n == 4)
            leapJ++;
        int leapG = Math.floorDiv(gy, 4) - Math.floorDiv((Math.floorDiv(gy, 100) + 1) * 3, 4) - 150;
        int march = 20 + leapJ - leapG;
        if (jump - n < 6)
            n = n - jump + (jump + 4) / 33 * 33;
        int leap = Math.floorMod(Math.floorMod(n + 1, 33) - 1, 4);
        if (leap == -1)
            leap = 4;
        return new int[]{leap, gy, march};
    }

    /** Lenient: months past 12 and days past the month's length roll over. */
    private static long persianToEpochDay(int jy, int jm, int jd) {
        jy += Math.floorDiv(jm - 1, 12);
        jm = Math.floorMod(jm - 1, 12) + 1;
        int[] info = persianYearInfo(jy);
        long nowruz = LocalDate.of(info[1], 3, info[2]).toEpochDay();
        return nowruz + (jm - 1) * 31L - (jm / 7) * (jm - 7L) + jd - 1;
    }

    private static int[] persianFromEpochDay(long epochDay) {
        int gy = LocalDate.ofEpochDay(epochDay).getYear();
        int jy = gy - 621;
        int[] info = persianYearInfo(jy);
        long k = epochDay - LocalDate.of(gy, 3, info[2]).toEpochDay();
        if (k >= 0) {
            if (k <= 185)
                return new int[]{jy, (int) (1 + k / 31), (int) (k % 31 + 1)};
            k -= 186;
        } else {
            jy--;
            k += 179;
            if (info[0] == 1)
                k++;
        }
        return new int[]{jy, (int) (7 + k / 30), (int) (k % 30 + 1)};
    }

    // ---- lunar Hijri ----

    private static long islamicToEpochDay(int y, int m, int d) {
        y += Math.floorDiv(m - 1, 12);
        m = Math.floorMod(m - 1, 12) + 1;
        if (y >= 1300 && y <= 1600) {
            try {
                return HijrahDate.of(y, m, 1).toEpochDay() + d - 1;
            } catch (RuntimeException outOfTable) {
                // falls through to the tabular calendar
            }
        }
        return civilToEpochDay(y, m, 1) + d - 1;
    }

    private static int[] islamicFromEpochDay(long epochDay) {
        HijrahDate h;
        try {
            h = HijrahChronology.INSTANCE.dateEpochDay(epochDay);
        } catch (RuntimeException outOfTable) {
            return civilFromEpochDay(epochDay);
        }
        return new int[]{h.get(ChronoField.YEAR), h.get(ChronoField.MONTH_OF_YEAR), h.get(ChronoField.DAY_OF_MONTH)};
    }

    /** Tabular civil Hijri: 11 leap years in 30, months alternating 30 and 29 days. */
    private static long civilToEpochDay(int y, int m, int d) {
        return CIVIL_HIJRI_EPOCH + (y - 1) * 354L + Math.floorDiv(3 + 11L * y, 30) + (long) Math.ceil(29.5 * (m - 1)) + d - 1;
    }

    private static int[] civilFromEpochDay(long epochDay) {
        long days = epochDay - CIVIL_HIJRI_EPOCH;
        int y = (int) Math.floorDiv(30 * days + 10646, 10631);
        int m = (int) Math.min(12, Math.ceil((epochDay - 29 - civilToEpochDay(y, 1, 1)) / 29.5) + 1);
        if (m < 1)
            m = 1;
        int d = (int) (epochDay - civilToEpochDay(y, m, 1) + 1);
        return new int[]{y, m, d};
    }

    /** Today in the device's zone, by the runtime's clock (DateTime.getNow). */
    private static LocalDate today() {
        return java.time.Instant.ofEpochMilli(anywheresoftware.b4a.keywords.DateTime.getNow())
                .atZone(java.time.ZoneId.systemDefault()).toLocalDate();
    }
}
