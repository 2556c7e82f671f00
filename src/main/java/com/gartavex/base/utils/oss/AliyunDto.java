/*
 * Carries the fields of a temporary STS credential as plain strings. The key id, key secret and
 * security token make up the signing material, and all five fields stay null until set.
 */
package com.gartavex.base.utils.oss;

/**
 * OSS 临时凭证(STS)
 */
public class AliyunDto {
    /**
     * Kept as the text received; nothing here parses it into a time.
     */
    private String expiration;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String requestId;

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
