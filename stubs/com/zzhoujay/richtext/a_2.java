// Stand-in for RichText 3.0 (com.zzhoujay.richtext): LinkHolder under its short name, the target of one link.
package com.zzhoujay.richtext;

public class a_2 {
    private String url;

    public a_2(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
