/* Stand-in for CheckVersionLib's RequestVersionBuilder: collects the version request; a(listener)
 * (=request) hands it on to the download builder, which sends it. */
package com.allenliu.versionchecklib.v2.a;

import com.allenliu.versionchecklib.core.http.HttpHeaders;
import com.allenliu.versionchecklib.core.http.HttpParams;
import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.b.e_2;

public class RequestVersionBuilder {
    HttpHeaders headers = new HttpHeaders();
    /**
     * The request method defaults to POST here, unlike the library's builder, which defaults to
     * GET.
     */
    HttpRequestMethod method = HttpRequestMethod.POST;
    HttpParams params = new HttpParams();
    String url;

    public RequestVersionBuilder a(HttpHeaders headers) {
        this.headers = headers;
        return this;
    }

    public RequestVersionBuilder a(HttpRequestMethod method) {
        this.method = method;
        return this;
    }

    public RequestVersionBuilder a(HttpParams params) {
        this.params = params;
        return this;
    }

    public RequestVersionBuilder a(String url) {
        this.url = url;
        return this;
    }

    public a_2 a(e_2 listener) {
        return new a_2(this, listener);
    }
}
