/* Stand-in for Agora RTC's content-inspection settings; the modules come filled in, as the app sets them in place. */
package io.agora.rtc.models;

public class ContentInspectConfig {

    public String extraInfo;
    public int moduleCount;
    public ContentInspectModule[] modules = new ContentInspectModule[32];

    public ContentInspectConfig() {
        for (int i = 0; i < modules.length; i++) {
            modules[i] = new ContentInspectModule();
        }
    }

    public static class ContentInspectModule {
        public int type;
        public int interval;
    }
}
