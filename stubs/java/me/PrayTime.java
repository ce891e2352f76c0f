// Stand-in for the PrayTime library (me.PrayTime): prayer times computed from the sun's position.
package me;

import java.time.LocalDate;

/**
 * One prayer time a call, as 24-hour "HH:mm" in the given fixed time zone (no daylight saving;
 * callers add it). The sun's declination and the equation of time come from the standard
 * low-precision solar formulas (about a minute of accuracy); each time is found from the hour angle
 * of its sun altitude and refined once with the sun's position at that time.
 *
 * Method numbers, as the app's settings store them (helper._getmethodnumandsetoghat):
 * 0 Leva Institute, Qom (Jafari): fajr 16 deg, maghrib 4 deg, isha 14 deg;
 * 1 Institute of Geophysics, University of Tehran: fajr 17.7 deg, maghrib 4.5 deg, isha 14 deg;
 * 3 University of Islamic Sciences, Karachi: fajr 18 deg, isha 18 deg;
 * 4 Islamic Society of North America: fajr 15 deg, isha 15 deg;
 * 5 Muslim World League: fajr 18 deg, isha 17 deg;
 * 6 Umm al-Qura, Makkah: fajr 18.5 deg, isha 90 minutes after maghrib;
 * 7 Egyptian General Authority of Survey: fajr 19.5 deg, isha 17.5 deg.
 * Any other number uses the Tehran method, the app's default. Methods without a maghrib angle
 * put maghrib at sunset.
 */
public class PrayTime {
    /** fajr angle, maghrib angle (0: at sunset), isha angle (0: isha minutes), isha minutes after maghrib. */
    private static final double[][] METHODS = {
            {16, 4, 14, 0},     // 0 Jafari / Leva, Qom
            {17.7, 4.5, 14, 0}, // 1 Tehran
            {17.7, 4.5, 14, 0}, // 2 (not offered by the app): Tehran
            {18, 0, 18, 0},     // 3 Karachi
            {15, 0, 15, 0},     // 4 ISNA
            {18, 0, 17, 0},     // 5 MWL
            {18.5, 0, 0, 90},   // 6 Makkah
            {19.5, 0, 17.5, 0}, // 7 Egypt
    };
    private static final double SUNRISE_ANGLE = 0.833;

    /**
     * @param latitude  degrees, north positive
     * @param longitude degrees, east positive
     * @param timeZone  hours east of UTC (3.5 for Iran standard time)
     * @param which     0 fajr, 1 sunrise, 2 dhuhr, 3 asr, 4 sunset, 5 maghrib, 6 isha
     * @param format    every caller passes 1; the result is always 24-hour "HH:mm"
     * @param method    calculation method, see the class comment
     * @param asrJuristic 0 standard (shadow factor 1), 1 Hanafi (factor 2)
     * @param highLatitudes 0 none, 1 middle of the night, 2 one seventh of the night, 3 angle-based;
     *                  with 0, a fajr or isha the sun never reaches falls back to the angle-based rule
     * @param date      Gregorian "yyyy/MM/dd"
     */
    public String PrayTimeMethod(double latitude, double longitude, double timeZone, int which, int format,
                                 int method, int asrJuristic, int highLatitudes, String date) {
        String[] parts = toAscii(date).trim().split("/");
        LocalDate d = LocalDate.of((int) Double.parseDouble(parts[0].trim()), (int) Double.parseDouble(parts[1].trim()),
                (int) Double.parseDouble(parts[2].trim()));
        double[] m = METHODS[method >= 0 && method < METHODS.length ? method : 1];
        // Julian date of local midnight at this longitude
        double jDate = d.toEpochDay() + 2440587.5 - longitude / 360.0;
        Computer c = new Computer(jDate, latitude);

        // first guesses in hours of local solar time
        double fajr = c.sunAngleTime(m[0], 5, true);
        double sunrise = c.sunAngleTime(SUNRISE_ANGLE, 6, true);
        double dhuhr = c.midDay(12);
        double asr = c.asrTime(1 + asrJuristic, 13);
        double sunset = c.sunAngleTime(SUNRISE_ANGLE, 18, false);
        double maghrib = m[1] > 0 ? c.sunAngleTime(m[1], 18, false) : sunset;
        double isha = m[2] > 0 ? c.sunAngleTime(m[2], 18, false) : Double.NaN;
        // refine with the sun's position at the guessed times
        fajr = c.sunAngleTime(m[0], orDefault(fajr, 5), true);
        sunrise = c.sunAngleTime(SUNRISE_ANGLE, orDefault(sunrise, 6), true);
        dhuhr = c.midDay(dhuhr);
        asr = c.asrTime(1 + asrJuristic, orDefault(asr, 13));
        sunset = c.sunAngleTime(SUNRISE_ANGLE, orDefault(sunset, 18), false);
        maghrib = m[1] > 0 ? c.sunAngleTime(m[1], orDefault(maghrib, 18), false) : sunset;
        if (m[2] > 0)
            isha = c.sunAngleTime(m[2], orDefault(isha, 18), false);
        else
            isha = maghrib + m[3] / 60.0;

        // nights where the sun does not go deep enough (or at all)
        double night = timeDiff(sunset, sunrise);
        if (!Double.isNaN(night)) {
            fajr = adjustHighLatitude(fajr, sunrise, m[0], night, true, highLatitudes);
            if (m[2] > 0)
                isha = adjustHighLatitude(isha, sunset, m[2], night, false, highLatitudes);
            if (m[1] > 0)
                maghrib = adjustHighLatitude(maghrib, sunset, m[1], night, false, highLatitudes);
        }

        double[] times = {fajr, sunrise, dhuhr, asr, sunset, maghrib, isha};
        if (which < 0 || which >= times.length)
            throw new IllegalArgumentException("prayer index must be 0 to 6: " + which);
        double t = times[which];
        if (Double.isNaN(t))
            throw new IllegalStateException("the sun does not reach that altitude on " + date);
        return hhmm(t + timeZone - longitude / 15.0);
    }

    private static double orDefault(double t, double def) {
        return Double.isNaN(t) ? def : t;
    }

    private static double timeDiff(double from, double to) {
        return fixHour(to - from);
    }

    private static double adjustHighLatitude(double time, double base, double angle, double night, boolean before,
                                             int rule) {
        double portion;
        switch (rule) {
            case 1: portion = 0.5; break;
            case 2: portion = 1.0 / 7; break;
            default: portion = angle / 60.0; break;
        }
        double limit = portion * night;
        double diff = before ? timeDiff(time, base) : timeDiff(base, time);
        if (Double.isNaN(time) || (rule != 0 && diff > limit))
            return before ? base - limit : base + limit;
        return time;
    }

    private static String hhmm(double hours) {
        int minutes = (int) Math.floor(fixHour(hours + 0.5 / 60) * 60);
        return String.format(java.util.Locale.US, "%02d:%02d", (minutes / 60) % 24, minutes % 60);
    }

    private static double fixHour(double h) {
        return h - 24.0 * Math.floor(h / 24.0);
    }

    private static String toAscii(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (char ch : s.toCharArray()) {
            if (ch >= '\u06f0' && ch <= '\u06f9')
                ch = (char) ('0' + (ch - '\u06f0'));
            else if (ch >= '\u0660' && ch <= '\u0669')
                ch = (char) ('0' + (ch - '\u0660'));
            sb.append(ch);
        }
        return sb.toString();
    }

    /** The sun for one day at one latitude; times are hours of local mean solar time. */
    private static final class Computer {
        private final double jDate;
        private final double lat;

        Computer(double jDate, double lat) {
            this.jDate = jDate;
            this.lat = lat;
        }

        /** {declination in degrees, equation of time in hours} at the given hour of the day. */
        private double[] sun(double hours) {
            double dd = jDate + hours / 24.0 - 2451545.0;
            double g = fixAngle(357.529 + 0.98560028 * dd);
            double q = fixAngle(280.459 + 0.98564736 * dd);
            double l = fixAngle(q + 1.915 * sin(g) + 0.020 * sin(2 * g));
            double e = 23.439 - 0.00000036 * dd;
            double ra = Math.toDegrees(Math.atan2(cos(e) * sin(l), cos(l))) / 15.0;
            double eqt = q / 15.0 - fixHour(ra);
            double decl = Math.toDegrees(Math.asin(sin(e) * sin(l)));
            return new double[]{decl, eqt};
        }

        double midDay(double hours) {
            return fixHour(12 - sun(hours)[1]);
        }

        /** When the sun is the given angle below the horizon, before (ccw) or after noon. NaN if never. */
        double sunAngleTime(double angle, double hours, boolean beforeNoon) {
            double decl = sun(hours)[0];
            double noon = midDay(hours);
            double cosH = (-sin(angle) - sin(decl) * sin(lat)) / (cos(decl) * cos(lat));
            if (cosH < -1 || cosH > 1)
                return Double.NaN;
            double t = Math.toDegrees(Math.acos(cosH)) / 15.0;
            return noon + (beforeNoon ? -t : t);
        }

        /** When an object's shadow is factor times its length plus its noon shadow. */
        double asrTime(double factor, double hours) {
            double decl = sun(hours)[0];
            double angle = -Math.toDegrees(Math.atan(1.0 / (factor + Math.tan(Math.toRadians(Math.abs(lat - decl))))));
            return sunAngleTime(angle, hours, false);
        }

        private static double sin(double deg) {
            return Math.sin(Math.toRadians(deg));
        }

        private static double cos(double deg) {
            return Math.cos(Math.toRadians(deg));
        }

        private static double fixAngle(double a) {
            return a - 360.0 * Math.floor(a / 360.0);
        }
    }
}
