/* Stand-in for CheckVersionLib's UIData: what the update dialog shows. a()=create,
 * b(String)=setTitle, a(String)=setContent, c(String)=setDownloadUrl, c()=getContent. */
package com.allenliu.versionchecklib.v2.a;

public class d_2 {
    private String title, content, downloadUrl;

    public static d_2 a() {
        return new d_2();
    }

    public d_2 b(String title) { this.title = title; return this; }
    public d_2 a(String content) { this.content = content; return this; }
    public d_2 c(String downloadUrl) { this.downloadUrl = downloadUrl; return this; }

    public String c() {
        return content;
    }
}
