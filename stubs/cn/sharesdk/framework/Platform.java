/* Stand-in for ShareSDK's Platform (sign-in and share through WeChat/QQ; not served). No account is
 * signed in here: sign-in and share answer the listener with onError. */
package cn.sharesdk.framework;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void SSOSetting(boolean disable) {
    }

    public boolean isAuthValid() {
        return db.userId != null;
    }

    public void removeAccount(boolean removeCookie) {
        db.userId = null;
    }

    /**
     * Always answers onError in this stub; ShareSDK signs the account in and answers onComplete
     * with the user's details.
     */
    public void showUser(String account) {
        notSignedIn(ACTION_USER_INFOR);
    }

    /**
     * Always answers onError in this stub and nothing is sent; ShareSDK shares these params to the
     * platform.
     */
    public void share(ShareParams params) {
        notSignedIn(ACTION_SHARE);
    }

    private void notSignedIn(int action) {
        if (listener != null) {
            listener.onError(this, action, new IllegalStateException(name + ": no account is signed in"));
        }
    }

    public static class ShareParams {
        private String text, title, imageUrl, url;
        private int shareType;

        public void setText(String text) { this.text = text; }
        public void setTitle(String title) { this.title = title; }
        public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
        public void setUrl(String url) { this.url = url; }
        public void setShareType(int shareType) { this.shareType = shareType; }
    }
}
