// Stand-in for aghajari.retrofit.Amir_ResponseBody (B4A Retrofit library): a received body, read once and kept.
package aghajari.retrofit;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.AbsObjectWrapper;

/** The whole body, read off the main thread; getString may be called any number of times. */
public class Amir_ResponseBody extends AbsObjectWrapper<byte[]> {
    private final Charset charset;
    private String text;

    public Amir_ResponseBody() {
        this(null, null);
    }

    Amir_ResponseBody(byte[] bytes, Charset charset) {
        setObject(bytes);
        this.charset = charset == null ? StandardCharsets.UTF_8 : charset;
    }

    public String getString() {
        if (text == null) {
            byte[] b = getObjectOrNull();
            text = b == null ? "" : new String(b, charset);
        }
        return text;
    }

    /** Frees the bytes; the text already read stays readable. */
    public void Release() {
        getString();
        setObject(null);
    }
}
