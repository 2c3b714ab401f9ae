/* Stand-in for VasSonic's SonicSessionClient: the web view side of a session.
 * c()=clientReady, a(url)=requestResource, b(url)=pageFinish. */
package com.tencent.sonic.sdk;

import android.os.Bundle;

public abstract class SonicSessionClient {
    SonicSession session;

    public void c() {
        if (session != null) {
            session.onClientReady();
        }
    }

    /** The session keeps no cache: no resource is served locally and the web view fetches it. */
    public Object a(String url) {
        return null;
    }

    /** Nothing to store when the page has finished, as the session keeps no cache. */
    public void b(String url) {
    }

    public abstract void loadUrl(String url, Bundle extraData);
}
