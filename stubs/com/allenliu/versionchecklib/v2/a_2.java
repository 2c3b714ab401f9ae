/* Stand-in for CheckVersionLib's AllenVersionChecker: a()=getInstance, b()=requestVersion. */
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.a.RequestVersionBuilder;

public class a_2 {
    private static final a_2 instance = new a_2();

    public static a_2 a() {
        return instance;
    }

    public RequestVersionBuilder b() {
        return new RequestVersionBuilder();
    }
}
