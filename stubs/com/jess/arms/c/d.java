// Stand-in for MVPArms: utils.Preconditions, unsuffixed spelling of the short name.
package com.jess.arms.c;

public class d extends d_2 {
}
