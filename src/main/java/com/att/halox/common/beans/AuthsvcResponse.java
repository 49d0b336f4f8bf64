/*
 * A token-response bean mapped to JSON through @JSONField and to table "authsvcresponse" through
 * @MyTable, @MyColumn and @MyId. The constructors record an absolute expiry in expires_in_ms.
 * loadIdToken splits id_token on dots, base64-decodes the first two segments, parses each as JSON,
 * and fills one IdTokenBean from the header and then the body. The no-argument loadIdToken
 * supplies a supporter that writes to LogUtils.
 */
package com.att.halox.common.beans;

import com.att.halox.common.utils.LogUtils;
import com.dorrira.MyDroidLib.util.json.DroidJsonHandler;
import com.dalvarel.IProtocol.json.JSONClass;
import com.dalvarel.IProtocol.json.JSONField;
import com.dalvarel.IProtocol.log.UniversalLogSupporter;
import com.dalvarel.IProtocol.sql.annotation.MyColumn;
import com.dalvarel.IProtocol.sql.annotation.MyId;
import com.dalvarel.IProtocol.sql.annotation.MyTable;
import com.dalvarel.itool.CommonUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@MyTable(tableName = "authsvcresponse")
@JSONClass
public class AuthsvcResponse {
    /**
     * myid is the table id only and is not read from JSON. appName, in contrast, is JSON-only and
     * not a column.
     */
    @MyId
    private long myid;
    @JSONField
    private String appName;
    @MyColumn
    @JSONField
    private String access_token;
    @MyColumn
    @JSONField
    private String state;
    @MyColumn
    @JSONField
    private long expires_in;
    @MyColumn
    @JSONField
    private String token_type;
    @MyColumn
    @JSONField
    private String code;
    @MyColumn
    @JSONField
    private String id_token;
    @MyColumn
    @JSONField
    private String scope;
    @MyColumn
    @JSONField
    private String refresh_token;
    /**
     * These three fields have no annotation, so they are neither stored as columns nor read from
     * JSON. expires_in_ms is set only by the two full constructors or its setter. It stays 0 after
     * the no-argument constructor.
     */
    private long expires_in_ms;
    private String fullSuccessResponse;
    private Map<String, String> httpResponseHeader;

    public AuthsvcResponse() {
    }

    /**
     * The supplied supporter sends d, i and w to the matching LogUtils methods and sends v to
     * LogUtils.e.
     */
    public IdTokenBean loadIdToken() {
        return loadIdToken(new UniversalLogSupporter() {
            @Override
            public void d(String tag, String message) {
                LogUtils.d(tag, message);
            }

            @Override
            public void e(String tag, String message) {
                LogUtils.e(tag, message);
            }

            @Override
            public void i(String tag, String message) {
                LogUtils.i(tag, message);
            }

            @Override
            public void v(String tag, String message) {
                LogUtils.e(tag, message);
            }

            @Override
            public void w(String tag, String message) {
                LogUtils.w(tag, message);
            }
        });
    }

    /**
     * Converts seconds to an absolute epoch-millisecond deadline from the moment of construction.
     * For example, expires_in 3600 at time T gives T + 3,600,000.
     */
    public AuthsvcResponse(long myid, String code, String id_token, String state, String access_token, String token_type, long expires_in, String refresh_token) {
        super();
        this.myid = myid;
        this.state = state;
        this.code = code;
        this.id_token = id_token;
        this.access_token = access_token;
        this.token_type = token_type;
        this.expires_in = expires_in;
        this.expires_in_ms = System.currentTimeMillis() + (expires_in * 1000L);
        this.refresh_token = refresh_token;
    }

    /**
     * A null or empty id_token returns null. Any segments after the second are not read. A null
     * supporter is allowed, since every log call checks it.
     */
    public IdTokenBean loadIdToken(UniversalLogSupporter supporter) {
        if (CommonUtils.isEmpty(id_token)) {
            return null;
        }
        try {
            String[] idTokens = id_token.split("\\.");
            if (supporter != null) {
                supporter.d(this.getClass().getSimpleName(), "the length of idtoken:" + idTokens.length );
            }
            String header = getJson(idTokens[0]);
            String body = getJson(idTokens[1]);
            if (supporter != null) {
                supporter.d(this.getClass().getSimpleName(), "header:" + header + "\n body:" + body);
            }
            JSONObject headerJSONObject = null;
            JSONObject bodyJSONObject = null;

            // The header is applied to the bean before the body, and both go into the same
            // IdTokenBean.
            headerJSONObject = new JSONObject(header);
            bodyJSONObject = new JSONObject(body);
            IdTokenBean idTokenBean = new IdTokenBean();
            DroidJsonHandler.ReadJson(idTokenBean, headerJSONObject,null);
            DroidJsonHandler.ReadJson(idTokenBean, bodyJSONObject,null);
            return idTokenBean;
        } catch (JSONException e) {
            if (supporter != null) {
                supporter.d(this.getClass().getSimpleName(), "JSONException:" + e.getMessage());
            }
        } catch (IllegalArgumentException e) {
            if (supporter != null) {
                supporter.d(this.getClass().getSimpleName(), "IllegalArgumentException:" + e.getMessage());
            }
        } catch (IllegalAccessException e) {
            if (supporter != null) {
                supporter.d(this.getClass().getSimpleName(), "IllegalAccessException:" + e.getMessage());
            }
        }
        return null;
    }

    /**
     * Same as the other full constructor but without myid, which keeps its default of 0.
     */
    public AuthsvcResponse(String code, String id_token, String state, String access_token, String token_type, long expires_in, String refresh_token) {
        super();
        this.state = state;
        this.code = code;
        this.id_token = id_token;
        this.access_token = access_token;
        this.token_type = token_type;
        this.expires_in = expires_in;
        this.expires_in_ms = System.currentTimeMillis() + (expires_in * 1000L);
        this.refresh_token = refresh_token;
    }

    /**
     * Returns whatever CommonUtils.decodeBase64 produces for one dot-separated segment, with no
     * further processing.
     */
    private String getJson(String strEncoded) {
        String strData = CommonUtils.decodeBase64(strEncoded);
        return strData;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getAppName() {
        return appName;
    }

    public String getCode() {
        return code;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public long getExpires_in_ms() {
        return expires_in_ms;
    }

    public String getFullSuccessResponse() {
        return fullSuccessResponse;
    }

    public Map<String, String> getHttpResponseHeader() {
        return httpResponseHeader;
    }

    public String getId_token() {
        return id_token;
    }

    public long getMyid() {
        return myid;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getScope() {
        return scope;
    }

    public String getState() {
        return state;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Changes only expires_in. expires_in_ms keeps its old value, so a caller changing expiry must
     * also call setExpires_in_ms.
     */
    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    /**
     * Expects an absolute epoch-millisecond value, the same form the constructors compute.
     */
    public void setExpires_in_ms(long expires_in_ms) {
        this.expires_in_ms = expires_in_ms;
    }

    public void setFullSuccessResponse(String fullSuccessResponse) {
        this.fullSuccessResponse = fullSuccessResponse;
    }

    public void setHttpResponseHeader(Map<String, String> httpResponseHeader) {
        this.httpResponseHeader = httpResponseHeader;
    }

    public void setId_token(String id_token) {
        this.id_token = id_token;
    }

    public void setMyid(long myid) {
        this.myid = myid;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    @Override
    public String toString() {
        return "AuthsvcResponse{" +
                "myid=" + myid +
                ", appName=" + appName +
                ", access_token=" + access_token +
                ", state=" + state +
                ", expires_in=" + expires_in +
                ", token_type=" + token_type +
                ", code=" + code +
                ", id_token=" + id_token +
                ", scope=" + scope +
                ", refresh_token=" + refresh_token +
                ", expires_in_ms=" + expires_in_ms +
                '}';
    }
}
