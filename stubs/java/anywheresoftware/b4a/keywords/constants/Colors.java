// Stand-in for the B4A runtime's Colors constants.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
    public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Transparent = 0, Red = 0xFFFF0000,
            Blue = 0xFF0000FF, Yellow = 0xFFFFFF00, Gray = 0xFF888888, LightGray = 0xFFCCCCCC,
            DarkGray = 0xFF444444;

    public static int ARGB(int alpha, int r, int g, int b) {
        return (alpha << 24) | (r << 16) | (g << 8) | b;
    }

    public static int RGB(int r, int g, int b) {
        return ARGB(255, r, g, b);
    }
}
