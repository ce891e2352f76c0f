package com.solnotra.calendar;

/**
 * A module of the app that the other modules name only as a field type; nothing uses or starts it.
 */
public class act_doa {
}
