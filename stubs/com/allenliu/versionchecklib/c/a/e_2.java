package com.allenliu.versionchecklib.c.a;

/**
 * Stand-in for AllenVersionChecker's UIData (obfuscated spelling the app uses): a() = create(),
 * c(String) = title, a(String) = content, b(String) = download URL; b() returns the content the
 * version dialog shows.
 */
public class e_2 {

    private String title;
    private String content;
    private String downloadUrl;

    public static e_2 a() {
        return new e_2();
    }

    public e_2 c(String title) {
        this.title = title;
        return this;
    }

    public e_2 a(String content) {
        this.content = content;
        return this;
    }

    public e_2 b(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public String b() {
        return content;
    }
}
