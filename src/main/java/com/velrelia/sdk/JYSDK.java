package com.velrelia.sdk;

public class JYSDK {

    /**
     * The privacy policy and the user agreement ship with the app as pages in its assets.
     */
    public static String getPrivacyUrl() {
        return "file:///android_asset/privacy.html";
    }

    public static String getArgeementUrl() {
        return "file:///android_asset/agreement.html";
    }

}
