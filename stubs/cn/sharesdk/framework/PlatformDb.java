/* Stand-in for ShareSDK's PlatformDb: the stored account of a platform (none is signed in). */
package cn.sharesdk.framework;

public class PlatformDb {
    String userId;

    public String getUserId() {
        return userId;
    }
}
