// Stand-in for Honor Push (com.hihonor.mcs:push, not served by the registry): no Honor push service here.
package com.hihonor.push.sdk.tasks;

/** An already finished task. */
public class Task<T> {
    private final Exception exception;

    private Task(Exception exception) {
        this.exception = exception;
    }

    public static <T> Task<T> forException(Exception exception) {
        return new Task<>(exception);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /** The failure's cause; null when the task succeeded. */
    public Exception getException() {
        return exception;
    }

    /** The task is finished, so the listener is called at once. */
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
