// Stand-in written for this project (not the library's code): one protocol a device is reached by.
package com.connectsdk.service;

import java.util.Collections;

import com.connectsdk.service.config.ServiceDescription;

public class DeviceService {

    public enum PairingType { NONE, FIRST_SCREEN, PIN_CODE }

    private final ServiceDescription serviceDescription;

    public DeviceService() {
        this(new ServiceDescription(Collections.emptyList()));
    }

    protected DeviceService(ServiceDescription serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public ServiceDescription getServiceDescription() {
        return serviceDescription;
    }
}
