/*
 * Builds the backend's privacy-policy and user-agreement links from the base address in string
 * resources, read through FirstSplashSlot.appContext on every call.
 */
package com.lezhi.gremoreadlib;

import ad.show.FirstSplashSlot;

/**
 * 后端地址（设置 R.string.backend_base_url）和由后端提供的《隐私政策》《用户协议》页面。
 */
public class AppConfig {
    public static final String PATH_PRIVACY = "pages/privacy.html";
    public static final String PATH_USER = "pages/user_agreement.html";

    public static String getBaseUrl() {
        String baseUrl = FirstSplashSlot.appContext.getString(R.string.backend_base_url);
        // Adds a missing trailing slash, so a base of api becomes api/ and the privacy link
        // becomes api/pages/privacy.html.
        return baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    public static String getPrivacyUrl() {
        return getBaseUrl() + PATH_PRIVACY;
    }

    public static String getUserUrl() {
        return getBaseUrl() + PATH_USER;
    }
}
