package com.ixnotec.chat.Responses;

import com.ixnotec.profile.profilepojo.Profile;

public class ProfileResponse extends Response {

    private Profile profile;

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }
}
