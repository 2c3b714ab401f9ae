package cn.sharesdk.framework;

/** Test side of the sign-in stand-in: a platform whose account is signed in, as the SDK hands it back. */
public final class SignedIn {
    private SignedIn() {
    }

    public static Platform as(String name, String userId) {
        Platform platform = ShareSDK.getPlatform(name);
        platform.getDb().userId = userId;
        return platform;
    }
}
