/*
 * Mutable bean for a user login token. It carries an id, a name, a value, the owning user id, a
 * login IP address, a client UA string and an expiry timestamp. It can be built empty, from a
 * value, owner and expiry, or as a partial copy of another token.
 */
package com.dalvarel.IProtocol.beans;

public class UsrToken {
    private long id;//token的id

    /**
     * Every constructor leaves this default in place, including the copy constructor, which does
     * not copy the source token's name.
     */
    private String tokenName = "usrToken";//默认使用usrToken

    private String tokenValue;

    private String belongToUid;

    private String ipAddressLogin;

    private String clientUA;

    private long expireTimeStamp;//过期时间

    /**
     * Copies only id, tokenValue, belongToUid and expireTimeStamp. ipAddressLogin and clientUA
     * stay null, and a null argument throws a NullPointerException.
     */
    public UsrToken(UsrToken uToken){
        this.id = uToken.getId();
        this.tokenValue = uToken.getTokenValue();
        this.belongToUid = uToken.getBelongToUid();
        this.expireTimeStamp = uToken.getExpireTimeStamp();
    }

    public UsrToken() {
    }

    /**
     * The id stays 0, and ipAddressLogin and clientUA stay null until their setters are called.
     */
    public UsrToken(String tokenValue, String belongToUid, long expireTimeStamp) {
        this.tokenValue = tokenValue;
        this.belongToUid = belongToUid;
        this.expireTimeStamp = expireTimeStamp;
    }

    public String getBelongToUid() {
        return belongToUid;
    }

    public String getClientUA() {
        return clientUA;
    }

    public long getExpireTimeStamp() {
        return expireTimeStamp;
    }

    public long getId() {
        return id;
    }

    public String getIpAddressLogin() {
        return ipAddressLogin;
    }

    public String getTokenName() {
        return tokenName;
    }

    public String getTokenValue() {
        return tokenValue;
    }

    public void setBelongToUid(String belongToUid) {
        this.belongToUid = belongToUid;
    }

    public void setClientUA(String clientUA) {
        this.clientUA = clientUA;
    }

    public void setExpireTimeStamp(long expireTimeStamp) {
        this.expireTimeStamp = expireTimeStamp;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIpAddressLogin(String ipAddressLogin) {
        this.ipAddressLogin = ipAddressLogin;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

    public void setTokenValue(String tokenValue) {
        this.tokenValue = tokenValue;
    }

    /**
     * Prints every field, including tokenValue, in plain text.
     */
    @Override
    public String toString() {
        return "UsrToken{" +
                "id=" + id +
                ", tokenName=" + tokenName +
                ", tokenValue=" + tokenValue +
                ", belongToUid=" + belongToUid +
                ", ipAddressLogin=" + ipAddressLogin +
                ", clientUA=" + clientUA +
                ", expireTimeStamp=" + expireTimeStamp +
                '}';
    }
}
