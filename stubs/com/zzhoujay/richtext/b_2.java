// Stand-in for RichText 3.0 (com.zzhoujay.richtext): RichText under its short name.
package com.zzhoujay.richtext;

public class b_2 extends RichText {
}
