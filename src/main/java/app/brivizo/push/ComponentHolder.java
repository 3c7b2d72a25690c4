/*
 * Eagerly created singleton that holds a public ComponentHelper field; the field is null until
 * something assigns it.
 */
package app.brivizo.push;

import app.brivizo.push.component.ComponentHelper;

/**
 * 单例，持有 ComponentHelper
 */
public class ComponentHolder {

    public static final ComponentHolder instance = new ComponentHolder();

    public static ComponentHolder getInstance() {
        return instance;
    }

    public ComponentHelper helper;

    public ComponentHelper getHelper() {
        return helper;
    }
}
