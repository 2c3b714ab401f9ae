// Stand-in for MVPArms: http.imageloader.ImageLoader. The component hands one out to presenters;
// none of them calls it, so it carries no members.
package com.jess.arms.http.imageloader;

public class ImageLoader {
}
