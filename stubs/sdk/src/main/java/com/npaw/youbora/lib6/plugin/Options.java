// Stand-in for NPAW Youbora lib6 (not served): only the members the app calls; it sends no analytics.
package com.npaw.youbora.lib6.plugin;

/**
 * Only stores values: each getter returns what its setter stored, both boolean getter pairs read
 * one field, and unset fields stay null or false; nothing is validated or sent.
 */
public class Options {
    private String accountCode, username, userType, contentId, contentResource, contentTitle, appName,
            appReleaseVersion, deviceOsName, networkIP;
    private boolean httpSecure, parseHls;
    private Long contentThroughput;
    private Double contentDuration;
    private Boolean contentIsLive;

    public String getAccountCode() { return accountCode; }
    public void setAccountCode(String v) { accountCode = v; }
    public String getUsername() { return username; }
    public void setUsername(String v) { username = v; }
    public String getUserType() { return userType; }
    public void setUserType(String v) { userType = v; }
    public boolean isHttpSecure() { return httpSecure; }
    public boolean getHttpSecure() { return httpSecure; }
    public void setHttpSecure(boolean v) { httpSecure = v; }
    public boolean isParseHls() { return parseHls; }
    public boolean getParseHls() { return parseHls; }
    public void setParseHls(boolean v) { parseHls = v; }
    public Long getContentThroughput() { return contentThroughput; }
    public void setContentThroughput(Long v) { contentThroughput = v; }
    public Double getContentDuration() { return contentDuration; }
    public void setContentDuration(Double v) { contentDuration = v; }
    public String getContentId() { return contentId; }
    public void setContentId(String v) { contentId = v; }
    public Boolean getContentIsLive() { return contentIsLive; }
    public void setContentIsLive(Boolean v) { contentIsLive = v; }
    public String getContentResource() { return contentResource; }
    public void setContentResource(String v) { contentResource = v; }
    public String getContentTitle() { return contentTitle; }
    public void setContentTitle(String v) { contentTitle = v; }
    public String getAppName() { return appName; }
    public void setAppName(String v) { appName = v; }
    public String getAppReleaseVersion() { return appReleaseVersion; }
    public void setAppReleaseVersion(String v) { appReleaseVersion = v; }
    public String getDeviceOsName() { return deviceOsName; }
    public void setDeviceOsName(String v) { deviceOsName = v; }
    public String getNetworkIP() { return networkIP; }
    public void setNetworkIP(String v) { networkIP = v; }
}
