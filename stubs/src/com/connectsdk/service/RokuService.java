// Stand-in written for this project (not the library's code): a device protocol the stand-in TV does not speak.
package com.connectsdk.service;

public class RokuService extends DeviceService {
}
