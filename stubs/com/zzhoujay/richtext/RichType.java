// Stand-in for RichText 3.0 (com.zzhoujay.richtext): RichType; only HTML sources are read.
package com.zzhoujay.richtext;

public enum RichType {
    html
}
