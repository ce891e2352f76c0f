// Stand-in for the request options (getRO) of ir.aghajari.retrofitglide.Amir_Glide (B4A Glide library).
package ir.aghajari.retrofitglide;

/** Transformations and cache flags of a request; every member returns this for chaining. */
public class Amir_RequestOptions {
    final Amir_GlideTransformation transformation = new Amir_GlideTransformation();
    boolean skipMemoryCache;
    String diskCacheStrategy = "AUTOMATIC";

    public Amir_RequestOptions CircleCrop() {
        transformation.CircleCrop();
        return this;
    }

    public Amir_RequestOptions Transform(Amir_GlideTransformation t) {
        if (t != null) {
            transformation.steps.addAll(t.steps);
            transformation.signature.append(t.signature);
        }
        return this;
    }

    public Amir_RequestOptions SkipMemoryCache(boolean skip) {
        skipMemoryCache = skip;
        return this;
    }

    /** Recorded only: nothing is cached on disk (NONE, ALL, DATA, RESOURCE, AUTOMATIC). */
    public Amir_RequestOptions DiskCacheStrategy(String strategy) {
        diskCacheStrategy = strategy;
        return this;
    }
}
