/* Stand-in for AndroidVideoCache's HttpProxyCacheServer (not served). The app's players return none
 * from getProxy, so videos play straight from their URLs. */
package com.danikula.videocache;

public class HttpProxyCacheServer {
}
