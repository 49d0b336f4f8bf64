package com.garsazo.zda.client.api;

public class IdentityData {
    public String identityId;
    public String identityName;
    public int identityType;
    public String identityValue;
}
