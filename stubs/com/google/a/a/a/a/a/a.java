// Stand-in for the desugar runtime: ThrowableExtension, unsuffixed spelling of the short name.
package com.google.a.a.a.a.a;

public class a extends a_2 {
}
