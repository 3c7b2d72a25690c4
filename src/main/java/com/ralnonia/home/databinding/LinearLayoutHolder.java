package com.ralnonia.home.databinding;

/**
 * Holder type that MainActTopicSelectBindingImpl names for its unused guard field; it carries no
 * state and is never instantiated.
 */
final class LinearLayoutHolder {
    /**
     * The private constructor keeps the holder from being instantiated.
     */
    private LinearLayoutHolder() {
    }

    static final class Placeholder {
        private Placeholder() {
        }
    }
}
