// Stand-in for JPush (cn.jiguang.sdk:jpush, not served by the registry): no push server, no registration.
package cn.jpush.android.api;

import java.util.Set;

/** Result of an alias, tag or mobile number operation. */
public class JPushMessage {
    private final int sequence;
    private final int errorCode;
    private final String alias;
    private final Set<String> tags;
    private final String mobileNumber;

    JPushMessage(int sequence, int errorCode, String alias, Set<String> tags, String mobileNumber) {
        this.sequence = sequence;
        this.errorCode = errorCode;
        this.alias = alias;
        this.tags = tags;
        this.mobileNumber = mobileNumber;
    }

    public int getSequence() {
        return sequence;
    }

    /** 0 on success. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getAlias() {
        return alias;
    }

    public Set<String> getTags() {
        return tags;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    @Override
    public String toString() {
        return "JPushMessage{sequence=" + sequence + ", errorCode=" + errorCode + ", alias='" + alias + "', tags=" + tags
                + ", mobileNumber='" + mobileNumber + "'}";
    }
}
