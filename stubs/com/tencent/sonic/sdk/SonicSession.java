/* Stand-in for VasSonic's SonicSession: keeps no cache, so the page loads from its URL through the
 * bound client. a(client)=bindClient, o()=getSessionClient, p()=destroy. */
package com.tencent.sonic.sdk;

public class SonicSession {
    final String srcUrl;
    final SonicSessionConfig config;
    private SonicSessionClient client;
    private boolean destroyed;

    SonicSession(String srcUrl, SonicSessionConfig config) {
        this.srcUrl = srcUrl;
        this.config = config;
    }

    public boolean a(SonicSessionClient client) {
        if (destroyed || this.client != null) {
            return false;
        }
        this.client = client;
        client.session = this;
        return true;
    }

    public SonicSessionClient o() {
        return client;
    }

    public void p() {
        destroyed = true;
        if (client != null) {
            client.session = null;
        }
    }

    void onClientReady() {
        if (!destroyed && client != null) {
            client.loadUrl(srcUrl, null);
        }
    }
}
