/* Stand-in for CheckVersionLib's RequestVersionListener: a(json)=onRequestVersionSuccess (returns
 * what the dialog shows, or null for none), b(message)=onRequestVersionFailure. */
package com.allenliu.versionchecklib.v2.b;

import com.allenliu.versionchecklib.v2.a.d_2;

public interface e_2 {
    d_2 a(String json);

    void b(String message);
}
