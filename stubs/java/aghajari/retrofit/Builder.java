// Stand-in for aghajari.retrofit.Builder (B4A Retrofit library): the settings of a Retrofit, over OkHttp.
package aghajari.retrofit;

import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import anywheresoftware.b4a.BA;
import okhttp3.OkHttpClient;

public class Builder {
    BA ba;
    String baseUrl;
    boolean followRedirects = true;
    boolean skipSSLSocketFactory;
    boolean unsafe;
    final LinkedHashMap<String, String> headers = new LinkedHashMap<String, String>();

    public Builder Initialize(BA ba) {
        this.ba = ba;
        return this;
    }

    public Builder baseUrl(String url) {
        this.baseUrl = url;
        return this;
    }

    /** True keeps the platform's SSL socket factory (no custom one is installed). */
    public Builder skipSSLSocketFactory(boolean skip) {
        this.skipSSLSocketFactory = skip;
        return this;
    }

    /** True trusts every certificate and host name (unless skipSSLSocketFactory). */
    public Builder UnsafeMode(boolean unsafe) {
        this.unsafe = unsafe;
        return this;
    }

    public Builder FollowRedirects(boolean follow) {
        this.followRedirects = follow;
        return this;
    }

    /** Adds every key/value of the map as a request header. */
    public Builder addHeader(java.util.Map<?, ?> map) {
        if (map != null)
            for (java.util.Map.Entry<?, ?> e : map.entrySet())
                headers.put(String.valueOf(e.getKey()), Retrofit.text(e.getValue()));
        return this;
    }

    OkHttpClient client() {
        OkHttpClient.Builder b = ServerSetting.client().newBuilder()
                .followRedirects(followRedirects).followSslRedirects(followRedirects);
        if (unsafe && !skipSSLSocketFactory) {
            try {
                X509TrustManager all = new X509TrustManager() {
                    public void checkClientTrusted(X509Certificate[] c, String a) {
                    }

                    public void checkServerTrusted(X509Certificate[] c, String a) {
                    }

                    public X509Certificate[] getAcceptedIssuers() {
                        return new X509Certificate[0];
                    }
                };
                SSLContext ssl = SSLContext.getInstance("TLS");
                ssl.init(null, new TrustManager[] {all}, new SecureRandom());
                b.sslSocketFactory(ssl.getSocketFactory(), all).hostnameVerifier((h, s) -> true);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return b.build();
    }
}
