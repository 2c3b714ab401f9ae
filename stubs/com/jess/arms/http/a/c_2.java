// Stand-in for MVPArms: http.imageloader.ImageLoader under its short name.
package com.jess.arms.http.a;

import com.jess.arms.http.imageloader.ImageLoader;

public class c_2 extends ImageLoader {
}
