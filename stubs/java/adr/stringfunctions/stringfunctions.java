// Stand-in for the StringFunctions B4A library's stringfunctions class: only the random-id member fakedata calls, under its compiled name.
package adr.stringfunctions;

import anywheresoftware.b4a.BA;

import java.security.SecureRandom;

public class stringfunctions {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    private BA ba;

    public String _initialize(BA ba) {
        this.ba = ba;
        return "";
    }

    /**
     * A new random id of the given length, of letters and digits. fakedata passes 0 as the
     * second argument; it selects that alphabet.
     */
    public String _vvvvv0(int length, int kind) {
        StringBuilder sb = new StringBuilder(Math.max(0, length));
        for (int i = 0; i < length; i++)
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        return sb.toString();
    }
}
