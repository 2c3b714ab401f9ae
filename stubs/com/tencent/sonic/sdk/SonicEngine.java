/* Stand-in for VasSonic's SonicEngine (not served): one engine per process that opens a session
 * per page URL. b()=isCreated, a()=getInstance, a(runtime, config)=createInstance,
 * a(url, sessionConfig)=createSession. */
package com.tencent.sonic.sdk;

public class SonicEngine {
    private static SonicEngine instance;
    SonicRuntime runtime;
    SonicConfig config;

    public static synchronized boolean b() {
        return instance != null;
    }

    public static synchronized SonicEngine a() {
        if (instance == null) {
            throw new IllegalStateException("SonicEngine: createInstance was not called");
        }
        return instance;
    }

    public static synchronized SonicEngine a(SonicRuntime runtime, SonicConfig config) {
        if (instance == null) {
            instance = new SonicEngine();
            instance.runtime = runtime;
            instance.config = config;
        }
        return instance;
    }

    public SonicSession a(String url, SonicSessionConfig sessionConfig) {
        return new SonicSession(url, sessionConfig);
    }
}
