// Stand-in for the Weibo SDK (com.sina.weibo.sdk), not rebuilt: Weibo is not installed, so sign-in and share are not available.
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
    private String accessToken = "";

    public String getAccessToken() { return accessToken; }

    public void setAccessToken(String token) { accessToken = token; }
}
