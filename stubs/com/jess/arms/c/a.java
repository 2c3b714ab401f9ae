// Stand-in for MVPArms: utils.ArmsUtils, unsuffixed spelling of the short name.
package com.jess.arms.c;

public class a extends a_2 {
}
