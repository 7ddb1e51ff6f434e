/*
 * Declares injectApp, which ApplicationC implements to fill App's injected fields.
 */
package com.telveza.vrhouse.measurement;

public interface App_GeneratedInjector {
    void injectApp(App app);

}
