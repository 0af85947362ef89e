// Stand-in written for this project (not the library's code): a media session opened on a device.
package com.connectsdk.service.sessions;

public class LaunchSession {
    private final String message;

    public LaunchSession(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
