/* Stand-in for Agora RTC's engine configuration. */
package io.agora.rtc;

import android.content.Context;

public class RtcEngineConfig {

    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
}
