package com.att.astb.lib.room;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One key of the JSON web key set fetched from the jwks uri, stored by its kid.
 */
@Entity(tableName = "jsonwebkeyset")
public class JsonWebKeySet {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "kid")
    public String kid;

    @ColumnInfo(name = "key_use")
    public String keyUse;

    @ColumnInfo(name = "key_algorithm")
    public String keyAlgorithm;

    @ColumnInfo(name = "family_algorithm")
    public String familyAlgorithm;

    @ColumnInfo(name = "modulus")
    public String modulus;

    @ColumnInfo(name = "exponent")
    public String exponent;

    @ColumnInfo(name = "key_cert")
    public String keyCert;

    @ColumnInfo(name = "cert_thumbprint")
    public String certThumbprint;

    @ColumnInfo(name = "cert_s256")
    public String certS256;
}
