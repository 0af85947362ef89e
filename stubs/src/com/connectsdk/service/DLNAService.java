// Stand-in written for this project (not the library's code): the media-renderer protocol the stand-in TV speaks.
package com.connectsdk.service;

import java.util.Collections;

import com.connectsdk.service.config.ServiceDescription;

public class DLNAService extends DeviceService {

    public static final String ID = "DLNA";

    public DLNAService() {
        super(new ServiceDescription(Collections.singletonList(
                new ServiceDescription.Service("urn:schemas-upnp-org:service:AVTransport:1"))));
    }
}
