// Stand-in for ir.aghajari.retrofitglide.Amir_Glide (B4A Glide library): loads image bytes off the main thread and sets the decoded bitmap.
package ir.aghajari.retrofitglide;

import anywheresoftware.b4a.BA;

/**
 * Load(source).Apply(getRO()...).ThumbnailRequest(Load(...)).Into(imageView). A source is an
 * http(s) address (sent through aghajari.retrofit.ServerSetting), {@code file:///android_asset/...},
 * a file path or file:// address, a content:// address, a Bitmap, a Drawable, bytes, a File or a
 * drawable resource id; B4A wrappers are unwrapped.
 */
public class Amir_Glide {
    BA ba;

    /** Kept as the B4A library has it: Initializer(ba).Default(). */
    public Amir_Glide Initializer(BA ba) {
        this.ba = ba;
        return this;
    }

    public Amir_Glide Default() {
        return this;
    }

    public Amir_RequestBuilder Load(Object source) {
        return new Amir_RequestBuilder(source);
    }

    /** New request options. */
    public Amir_RequestOptions getRO() {
        return new Amir_RequestOptions();
    }
}
