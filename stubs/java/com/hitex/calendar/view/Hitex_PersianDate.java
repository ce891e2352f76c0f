// Stand-in for the Hitex calendar library's Hitex_PersianDate: a Solar Hijri date, today's unless set.
package com.hitex.calendar.view;

import ir.anamsoftware.persiandateultimate.ManamPDUltimate;

import java.time.LocalDate;
import java.util.Locale;

/** Holds one Solar Hijri date; a new instance holds today's. The conversions are ManamPDUltimate's. */
public class Hitex_PersianDate {
    private final ManamPDUltimate converter = new ManamPDUltimate();
    private int year, month, day;

    public Hitex_PersianDate() {
        LocalDate today = today();
        set(converter.GregorianToPersian(String.format(Locale.US, "%d/%02d/%02d",
                today.getYear(), today.getMonthValue(), today.getDayOfMonth())));
    }

    /** Sets the date; a day or month past its range rolls over into the next month or year. */
    public void Initialize(int year, int month, int day) {
        set(converter.AddDaysToPersianDate(year + "/" + month + "/" + day, 0));
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDayOfMonth() {
        return day;
    }

    private void set(String persianDate) {
        String[] parts = persianDate.split("/");
        year = Integer.parseInt(parts[0]);
        month = Integer.parseInt(parts[1]);
        day = Integer.parseInt(parts[2]);
    }

    /** Today in the device's zone, by the runtime's clock (DateTime.getNow). */
    private static LocalDate today() {
        return java.time.Instant.ofEpochMilli(anywheresoftware.b4a.keywords.DateTime.getNow())
                .atZone(java.time.ZoneId.systemDefault()).toLocalDate();
    }
}
