/*
 * Shared ComponentFactory whose b passes the container straight to the registrar's getComponents
 * lambda and returns that result unchanged.
 */
package app.analytics;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.u_2;

/**
 * 通过 AnalyticsConnectorRegistrar 创建分析连接器组件
 */
public final class AnalyticsComponentFactory implements ComponentFactory {
    /**
     * It holds no state, so one instance is enough.
     */
    public static final AnalyticsComponentFactory instance = new AnalyticsComponentFactory();

    @Override
    public final Object b(u_2 container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }
}
