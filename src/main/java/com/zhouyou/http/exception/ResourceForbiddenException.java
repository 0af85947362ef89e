package com.zhouyou.http.exception;

import java.io.IOException;

/**
 * <描述>文件权限不足的异常</描述>
 */
public class ResourceForbiddenException extends IOException {
}
