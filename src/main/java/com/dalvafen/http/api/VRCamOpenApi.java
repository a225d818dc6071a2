package com.dalvafen.http.api;

/**
 * Addresses of the vendor's web pages.
 */
public class VRCamOpenApi {

    /** The company page in Chinese. */
    public static final String ODM_company_zh = "http://www.vendor.example/privacypolicy/company/company_zh.html";

    /** The company page in German. */
    public static final String ODM_company_de = "http://www.vendor.example/privacypolicy/company/company_de.html";
}
