// Stand-in for RichText 3.0 (com.zzhoujay.richtext): CacheType; all keeps downloaded images on disk.
package com.zzhoujay.richtext;

public enum CacheType {
    none, all
}
