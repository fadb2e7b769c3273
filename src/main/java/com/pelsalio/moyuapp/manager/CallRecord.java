/*
 * Process-wide record of the last ended call: the peer's user id, call type, a formLocal flag and
 * channel_id. Each setter overwrites one field of the one shared instance.
 */
package com.pelsalio.moyuapp.manager;

/** The last call that ended, for the evaluation that follows it. */
public class CallRecord {
    /**
     * Created eagerly when the class loads, and shared by every getInstance caller.
     */
    private static final CallRecord INSTANCE = new CallRecord();

    private int userId;
    private int callType;
    private boolean formLocal;
    /**
     * Null until setChannel_id is first called.
     */
    private String channel_id;

    public static CallRecord getInstance() {
        return INSTANCE;
    }

    /**
     * Setters do not lock, so values from a new call simply overwrite the old ones.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setFormLocal(boolean formLocal) {
        this.formLocal = formLocal;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }
}
